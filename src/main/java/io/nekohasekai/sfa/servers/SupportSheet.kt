/*
 * Shows a support form where the user writes a message of up to 2000 characters, chooses whether
 * to attach a diagnostic report, and sends it with Account.support using the given token. While a
 * send runs, the busy flag disables the button and shows a spinner. On success the form is
 * replaced by a confirmation whose OK button calls onHide. diagnosticReport runs on Dispatchers.IO
 * and collects stored settings, server-list counts and account usage into text. When the VPN is
 * not running, it also adds per-location TCP timings from locationPings.
 */
package io.nekohasekai.sfa.servers

import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun SupportSheet(
    token: String,
    vpnRunning: Boolean,
    onHide: () -> Unit,
) {
    val context = LocalContext.current
    // The send coroutine is launched in this scope, so it is cancelled if the sheet leaves
    // composition.
    val scope = rememberCoroutineScope()
    // This state uses remember, not rememberSaveable, so the typed text and flags are lost if the
    // activity is recreated.
    var body by remember { mutableStateOf("") }
    // Starts checked, so the report is attached unless the user unticks the box.
    var attach by remember { mutableStateOf(true) }
    var busy by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    // Once set, nothing here clears it, so the sheet keeps showing the confirmation until it is
    // removed.
    var sent by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(start = 20.dp, end = 20.dp, top = 8.dp, bottom = 8.dp),
    ) {
        Text(
            text = stringResource(R.string.support_title),
            style = MaterialTheme.typography.titleLarge,
        )
        Spacer(modifier = Modifier.height(8.dp))

        if (sent) {
            Text(
                text = stringResource(R.string.support_sent),
            )
            TextButton(
                onClick = onHide,
            ) {
                Text(
                    text = stringResource(android.R.string.ok),
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        } else {
            Text(
                text = stringResource(R.string.support_body),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(modifier = Modifier.height(8.dp))

            // With a 1995-character body, a paste that would make it 2010 characters is dropped
            // entirely and the field keeps its 1995 characters.
            OutlinedTextField(
                value = body,
                onValueChange = { text ->
                    // Longer input is ignored rather than truncated
                    if (text.length <= 2000) body = text
                },
                modifier = Modifier.fillMaxWidth(),
                label = {
                    Text(
                        text = stringResource(R.string.support_hint),
                    )
                },
                minLines = 4,
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(
                    checked = attach,
                    onCheckedChange = { v -> attach = v },
                )
                Column {
                    Text(
                        text = stringResource(R.string.support_attach),
                    )
                    Text(
                        text = stringResource(R.string.support_attach_detail),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }

            // Copied to a local because error is a delegated var, which Kotlin cannot smart-cast
            // to non-null.
            val currentError = error
            if (currentError != null) {
                Text(
                    text = currentError,
                    color = MaterialTheme.colorScheme.error,
                )
            }

            Spacer(modifier = Modifier.height(8.dp))
            Button(
                onClick = {
                    scope.launch {
                        // Set before any slow work, so a second tap cannot start a parallel send
                        // and any old error disappears during a retry.
                        busy = true
                        error = null
                        try {
                            var report = ""
                            // The report is built only when the box is checked, and building it
                            // may include network route tests.
                            if (attach) {
                                report = diagnosticReport(context, vpnRunning)
                            }
                            // Only the trimmed body is sent; the enabled check below guarantees it
                            // was not blank when the button was tapped.
                            Account.support(token, body.trim(), report)
                            sent = true
                        } catch (e: Account.Error) {
                            error = e.message
                        } catch (e: Exception) {
                            error = context.getString(R.string.account_network_error)
                        } finally {
                            // Runs on success and on every caught failure, so the button is always
                            // re-enabled afterwards.
                            busy = false
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                enabled = !body.isBlank() && !busy,
            ) {
                if (busy) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text(
                        text = stringResource(R.string.support_send),
                    )
                }
            }

            TextButton(
                onClick = {
                    About.INSTANCE.mail(context, "Orbitline Tunnel 1.14.3-1006801")
                },
            ) {
                Text(
                    text = stringResource(R.string.help_contact_title),
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

// Builds the plain-text diagnostic report attached to a support message
suspend fun diagnosticReport(context: Context, vpnRunning: Boolean): String = withContext(Dispatchers.IO) {
    val state = ServerStore.load(context)
    val data = ServerList.current.value
    val builder = StringBuilder()
    // Locale.US keeps the digits ASCII on any device, and Z adds the numeric zone offset, such as
    // +0300.
    builder.append("Time: " + SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).format(Date()))
    builder.append("\nApp: 1.14.3-1006801 (1006801)\n")
    builder.append("Android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + "), " + Account.deviceName)
    builder.append('\n')
    builder.append("Language: " + Locale.getDefault().toLanguageTag())
    builder.append('\n')
    builder.append("VPN: " + if (vpnRunning) "connected" else "not connected")
    builder.append('\n')
    val selected = state.selected
    // An empty selection is reported as automatic.
    builder.append("Location: " + selected.ifEmpty { "automatic" } + "; all foreign sites: " + state.allForeign)
    builder.append('\n')
    // Only the sizes of the two app lists are reported, not the app names.
    builder.append("Apps always/never through the VPN: " + state.alwaysVpn.size + "/" + state.neverVpn.size)
    builder.append('\n')
    // Combines the live server list held by ServerList with the endpoint count from Account, not
    // only the state stored on disk.
    builder.append(
        "Server list version: " + data.version + "; routes: " + data.links.size +
            "; account servers: " + Account.endpoints().size
    )
    builder.append('\n')
    val account = state.account
    // The account line is written only when the stored state holds account details.
    if (account != null) {
        builder.append(
            "Account: " + account.status + ", used " + account.usedBytes + " of " + account.limitBytes +
                " bytes, ends " + account.expiresAt + ", devices " + account.devices + "/" + account.maxDevices
        )
        builder.append('\n')
    }
    // With the VPN connected, the report ends here without running any route test, and the result
    // is returned early from withContext.
    if (vpnRunning) {
        builder.append("Route test: skipped (VPN connected)\n")
        return@withContext builder.toString()
    }
    builder.append("Route test (TCP connect from this phone):\n")
    // Each entry pairs a location name with a nullable time in milliseconds. For example, 42
    // becomes "42 ms" and null becomes "no answer".
    for ((name, ms) in locationPings(BuiltInServers.getServers())) {
        builder.append("  " + name + ": " + (if (ms != null) "$ms ms" else "no answer"))
        builder.append('\n')
    }
    builder.toString()
}
