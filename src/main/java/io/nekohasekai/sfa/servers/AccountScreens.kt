/*
 * Builds the account sign-up, log-in and waiting screens on one shared layout that stacks a logo,
 * title and body above a scrollable content slot. The form validates its fields live and runs
 * Account.signUp or Account.logIn in a coroutine, then passes the returned Account.Info to
 * onLoggedIn. A device-limit error comes back as Account.Error.inUse; it opens a dialog, and
 * confirming it retries the login with replaceOldest set. The waiting screen runs a
 * caller-supplied suspend check on demand and turns its result into a status line. Both screens
 * read ServerList.current to decide whether to show a button that opens Shop with the email.
 */
package io.nekohasekai.sfa.servers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.R
import kotlinx.coroutines.launch
import unnamed.wv0
import unnamed.zf7

// ---- Shared layout: logo + title + body at top, content below, scrollable ----

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AccountScaffold(
    logo: ImageVector,
    title: String,
    body: String,
    content: @Composable () -> Unit
) {
    // The top bar always shows the app name, so the title argument only appears in the centred
    // heading below the logo. Padding order matters: insets come first, then imePadding shrinks
    // the area above the keyboard, then verticalScroll lets the form scroll within what is left,
    // and the 24 dp side padding is applied inside the scrolled content.
    Scaffold(
        topBar = {
            TopAppBar(title = { Text(stringResource(R.string.app_name)) })
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .imePadding()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Equal 32 dp spacers at the top and bottom keep the first and last items off the bar
            // and the screen edge while scrolling.
            Spacer(Modifier.height(32.dp))
            Icon(
                imageVector = logo,
                contentDescription = null,
                modifier = Modifier.size(56.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = title,
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = body,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(24.dp))
            // Callers put their fields and buttons here, between the body text and the 32 dp
            // bottom spacer.
            content()
            Spacer(Modifier.height(32.dp))
        }
    }
}

// ---- LoginScreen ----
// Combined sign-in + sign-up form.

// String-shape check used by the live field validation in [LoginScreen].
private val EMAIL = Regex(
    "^[^\\s@\"(),:;<>\\[\\]\\\\]{1,64}@(?!\\.)(?!.*\\.\\.)[^\\s@\"(),:;<>\\[\\]\\\\]+\\.[^\\s@\"(),:;<>\\[\\]\\\\.]+$"
)

/** Email shape check (max 254 chars, case-insensitive, one @ + a dot in the domain). */
fun isValidEmail(raw: String): Boolean {
    val v = raw.trim().lowercase()
    // The length check runs before the regex, so overlong input never reaches the matcher.
    if (v.length > 254) return false
    return EMAIL.matches(v)
}

/**
 * This minimum applies to sign-up only. Log-in accepts any non-empty password, as canSubmit below
 * shows.
 */
private const val MIN_PASSWORD = 6

/**
 * Holds the mode and field state, derives validation flags from them on each recomposition, and
 * submits through one local submit function shared by the button, the keyboard Done action and the
 * device-limit dialog.
 */
@Composable
fun LoginScreen(onLoggedIn: (Account.Info) -> Unit) {
    val scope = rememberCoroutineScope()
    val ctx = LocalContext.current

    // The mode and email use rememberSaveable, so they survive activity recreation. The password
    // fields, the reveal toggle, the busy flag and the error use remember, so they reset to their
    // defaults when that happens.
    var isSignUp by rememberSaveable { mutableStateOf(true) }
    var emailInput by rememberSaveable { mutableStateOf("") }
    var passwordInput by remember { mutableStateOf("") }
    var passwordConfirmInput by remember { mutableStateOf("") }
    var revealPassword by remember { mutableStateOf(false) }
    // While true, this blocks canSubmit and disables the mode toggle and the shop link, so a
    // second request can't start mid-flight.
    var submitBusy by remember { mutableStateOf(false) }
    // Holds a server or network message shown under the fields. Null hides it, and it is cleared
    // at the start of each submit and on each mode flip.
    var error by remember { mutableStateOf<String?>(null) }

    /** Devices reported by a login that hit the device limit. Drives the
     *  replace-oldest dialog. Null = no pending prompt. */
    var replaceOldestDevices by remember { mutableStateOf<List<String>?>(null) }

    // The error is only shown once the address looks complete (has `@` and a dot after it).
    val emailHasError = emailInput.isNotBlank() &&
        emailInput.contains('@') &&
        emailInput.substringAfter('@').contains('.') &&
        !isValidEmail(emailInput)
    // Flags only once typing has started, so an empty field shows no error. For example, "abc" has
    // length 3, below 6, and is flagged in sign-up but not in log-in.
    val passwordTooShort = isSignUp && passwordInput.isNotEmpty() && passwordInput.length < MIN_PASSWORD
    // Stays silent until the confirm field has text. After that, any difference from the password
    // flags it.
    val passwordMismatch = isSignUp && passwordConfirmInput.isNotEmpty() && passwordConfirmInput != passwordInput
    val canSubmit = isValidEmail(emailInput) &&
        passwordInput.length >= (if (isSignUp) MIN_PASSWORD else 1) &&
        (!isSignUp || passwordConfirmInput == passwordInput) &&
        !submitBusy

    // When replaceOldest is false, the canSubmit guard also covers the keyboard Done path, which
    // has no enabled flag of its own.
    fun submit(replaceOldest: Boolean = false) {
        // A confirmed replace-oldest retry goes through even when the form state would block it.
        if (!canSubmit && !replaceOldest) {
            return
        }
        scope.launch {
            // The flag is set inside the coroutine, so it flips on the first dispatch, not at the
            // call.
            submitBusy = true
            error = null
            try {
                // Only the log-in call receives replaceOldest. Sign-up always goes through
                // Account.signUp with the email and password alone.
                val r = if (isSignUp) Account.signUp(emailInput, passwordInput)
                        else Account.logIn(emailInput, passwordInput, replaceOldest)
                // onLoggedIn runs only when the call returns without throwing.
                onLoggedIn(r)
            } catch (e: Account.Error) {
                // A non-null inUse list sets replaceOldestDevices, which opens the dialog instead
                // of setting the error text.
                if (e.inUse != null) {
                    // Hand off to the replace-oldest dialog; the visitor confirms explicitly.
                    replaceOldestDevices = e.inUse
                } else {
                    error = e.message
                }
            } catch (e: Exception) {
                // Catch clauses are tried in order, so Account.Error is matched before this
                // catch-all. Any other failure shows the generic network string in place of the
                // exception's own message.
                error = ctx.getString(R.string.account_network_error)
            } finally {
                // Runs on success and on both catch paths, so the button and links always
                // re-enable.
                submitBusy = false
            }
        }
    }

    // Both the heading and the body text swap with the mode. They are resolved here because
    // AccountScaffold takes plain strings.
    val mTitle = if (isSignUp) stringResource(R.string.account_signup_title) else stringResource(R.string.account_login_title)
    val mBody = if (isSignUp) stringResource(R.string.account_signup_body) else stringResource(R.string.account_login_body)
    AccountScaffold(
        logo = zf7.n(),
        title = mTitle,
        body = mBody
    ) {
        // ---- Email ----
        OutlinedTextField(
            value = emailInput,
            onValueChange = { emailInput = it.trim() },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.account_email)) },
            supportingText = if (isSignUp || emailHasError) {
                {
                    // In sign-up mode the field always has supporting text: help while valid, the
                    // invalid message once emailHasError is true. In log-in mode it shows only the
                    // invalid message.
                    Text(
                        stringResource(
                            if (emailHasError) R.string.account_email_invalid else R.string.account_email_help
                        )
                    )
                }
            } else null,
            isError = emailHasError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                capitalization = KeyboardCapitalization.None,
                imeAction = ImeAction.Next
            ),
            singleLine = true
        )

        Spacer(Modifier.height(8.dp))

        // ---- Password ----
        val passwordTransformation =
            if (revealPassword) VisualTransformation.None else PasswordVisualTransformation()
        // Pressing Done here submits only in log-in mode. In sign-up mode the IME action is Next,
        // so onDone never fires from this field.
        OutlinedTextField(
            value = passwordInput,
            onValueChange = { passwordInput = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.account_password)) },
            trailingIcon = {
                IconButton(onClick = { revealPassword = !revealPassword }) {
                    // The icon shows the action a tap will take: VisibilityOff while the password
                    // is shown, Visibility while it is hidden.
                    Icon(
                        imageVector = if (revealPassword)
                            Icons.Rounded.VisibilityOff else Icons.Rounded.Visibility,
                        contentDescription = stringResource(
                            if (revealPassword) R.string.account_hide_password
                            else R.string.account_show_password
                        )
                    )
                }
            },
            supportingText = if (passwordTooShort) {
                { Text(stringResource(R.string.account_password_too_short)) }
            } else null,
            isError = passwordTooShort,
            visualTransformation = passwordTransformation,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                // Sign-up continues to the confirm field; login submits from here.
                imeAction = if (isSignUp) ImeAction.Next else ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { submit() }
            ),
            singleLine = true
        )

        // ---- Device limit dialog ----
        // The visitor must explicitly confirm "replace oldest"; only then is the login
        // retried with replaceOldest=true.
        replaceOldestDevices?.let { devices ->
            AlertDialog(
                onDismissRequest = { replaceOldestDevices = null },
                confirmButton = {
                    TextButton(onClick = {
                        replaceOldestDevices = null
                        submit(replaceOldest = true)
                    }) {
                        // The list is cleared before retrying, so the dialog closes at once.
                        // submit(replaceOldest = true) then skips the canSubmit guard and calls
                        // Account.logIn with replaceOldest set.
                        Text(stringResource(R.string.account_replace_oldest))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { replaceOldestDevices = null }) {
                        // Cancel and outside dismissal both clear the list and send no request, so
                        // the form returns to its normal state.
                        Text(stringResource(R.string.account_cancel))
                    }
                },
                title = {
                    Text(stringResource(R.string.account_devices_full_title))
                },
                text = {
                    Text(
                        stringResource(
                            R.string.account_devices_full_body,
                            devices.joinToString(", ")
                        )
                    )
                }
            )
        }

        // ---- Confirm password (sign-up only) ----
        if (isSignUp) {
            // The confirm field shares passwordTransformation, so the single reveal toggle shows
            // or hides both password fields together.
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(
                value = passwordConfirmInput,
                onValueChange = { passwordConfirmInput = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.account_password_confirm)) },
                supportingText = if (passwordMismatch) {
                    { Text(stringResource(R.string.account_passwords_no_match)) }
                } else null,
                isError = passwordMismatch,
                visualTransformation = passwordTransformation,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { submit() }
                ),
                singleLine = true
            )
        }

        // The message shows whatever the last failed submit set: either Account.Error.message or
        // the network string.
        error?.let {
            Spacer(Modifier.height(8.dp))
            Text(
                it,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )
        }

        // ---- Submit button (wide, 52 dp) ----
        Spacer(Modifier.height(16.dp))
        // Because enabled is canSubmit, a tap can't reach submit while the form is invalid or a
        // request is running.
        Button(
            onClick = {
                submit()
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            enabled = canSubmit
        ) {
            // The spinner replaces the label while a request runs. The button keeps its 52 dp
            // height, so the layout doesn't jump.
            if (submitBusy) {
                CircularProgressIndicator(
                    modifier = Modifier.size(22.dp),
                    strokeWidth = 2.dp
                )
            } else {
                // The label follows isSignUp, so it flips to the log-in wording at the same moment
                // the mode toggle below is tapped.
                Text(
                    stringResource(
                        if (isSignUp) R.string.account_signup else R.string.account_login
                    )
                )
            }
        }

        // ---- Sign-in / sign-up toggle link ----
        // Flipping the mode clears any server error and the confirm field.
        TextButton(
            onClick = {
                isSignUp = !isSignUp
                error = null
                passwordConfirmInput = ""
            },
            enabled = !submitBusy
        ) {
            // The link names the other mode, not the current one, so tapping it switches to what
            // it says.
            Text(stringResource(if (isSignUp) R.string.account_to_login else R.string.account_to_signup))
        }

        // ---- Shop link, only when the current server config enables it ----
        if (ServerList.current.collectAsState().value.config.shopOn) {
            // This passes the current field text, which may be empty or not yet valid, to
            // Shop.INSTANCE.open.
            TextButton(
                onClick = { Shop.INSTANCE.open(ctx, emailInput) },
                enabled = !submitBusy
            ) {
                Text(stringResource(R.string.account_plan_buy))
            }
        }
    }
}

// ---- WaitingScreen ----
// Shows the waiting message for [email] and lets the visitor re-run [onCheck] manually.
@Composable
fun WaitingScreen(
    email: String,
    onCheck: suspend () -> CheckResult,
    onBack: () -> Unit
) {
    // Each tap on the check button runs onCheck in a coroutine and stores its CheckResult in
    // lastCheck. While it runs, the check, shop and back buttons are all disabled.
    val scope = rememberCoroutineScope()
    val ctx = LocalContext.current
    var checking by remember { mutableStateOf(false) }
    var lastCheck by remember { mutableStateOf<CheckResult?>(null) }
    // This is collected as state, so the body text and the shop button update when the current
    // server's config changes.
    val shopOn = ServerList.current.collectAsState().value.config.shopOn

    // Both body variants are formatted with the email, so the address appears in the text whether
    // or not the shop is on.
    AccountScaffold(
        logo = wv0.D(),
        title = stringResource(R.string.account_waiting_title),
        body = if (shopOn) stringResource(R.string.account_waiting_body, email)
        else stringResource(R.string.account_waiting_body_no_shop, email)
    ) {
        // Only WAITING and OFFLINE produce a status line. Null, before the first check, and any
        // other result show nothing.
        val message = when (lastCheck) {
            CheckResult.WAITING -> R.string.account_still_waiting
            CheckResult.OFFLINE -> R.string.account_network_error
            else -> null
        }
        if (message != null) {
            Text(
                stringResource(message),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(12.dp))
        }

        Button(
            onClick = {
                scope.launch {
                    checking = true
                    try {
                        // No exception is caught here. The finally block still resets checking, so
                        // the buttons re-enable when onCheck throws.
                        lastCheck = onCheck()
                    } finally {
                        checking = false
                    }
                }
            },
            enabled = !checking,
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
        ) {
            if (checking) {
                CircularProgressIndicator(
                    modifier = Modifier.size(22.dp),
                    strokeWidth = 2.dp
                )
            } else {
                Text(stringResource(R.string.account_check_again))
            }
        }

        Spacer(Modifier.height(8.dp))

        if (shopOn) {
            // This button calls Shop.INSTANCE.open with the email this screen was given, the same
            // call the log-in screen's shop link makes.
            OutlinedButton(
                onClick = {
                    Shop.INSTANCE.open(ctx, email)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !checking
            ) {
                Text(stringResource(R.string.account_open_email))
            }
        }

        // onBack is passed straight through, and the button is disabled while a check runs.
        TextButton(
            onClick = onBack,
            enabled = !checking
        ) {
            Text(stringResource(R.string.account_back))
        }
    }
}
