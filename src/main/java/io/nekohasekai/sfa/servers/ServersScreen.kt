/*
 * Shows the stored server list with a routing-mode switch, and offers dialogs to add a server from
 * a share link or to pick free servers by country. Every change builds a copied ServerStore.State
 * and hands it to commit, which applies it through ServerProfileSync on the IO dispatcher and then
 * reloads from ServerStore, so the screen shows what was stored rather than what was requested.
 * The list state, the free-dialog flag and the error message are MutableState holders passed by
 * reference to the top-level helpers, which lets those helpers change the list, close the dialog
 * or raise the error alert. Failures from applying a change appear in an alert, while failures of
 * the background free-server update are dropped.
 */
package io.nekohasekai.sfa.servers

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.topbar.OverrideTopBar
import io.nekohasekai.sfa.compose.topbar.LocalScaffoldPadding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServersScreen(showTopBar: Boolean) {
    // The application context stays the same across recompositions, so the LaunchedEffect keyed on
    // it runs once each time the screen enters composition.
    val context = LocalContext.current.applicationContext
    val scope = rememberCoroutineScope()
    // ServerStore.load runs once, on first composition; after that the held value changes only
    // through commit or the updater effect below.
    val state = remember { mutableStateOf(ServerStore.load(context)) }
    var showLinkDialog by remember { mutableStateOf(false) }
    // The free-dialog flag is kept as a holder, not only a delegate, so importFreeServers can
    // close the dialog; showFreeDialog reads and writes the same holder.
    val freeDialog = remember { mutableStateOf(false) }
    var showFreeDialog by freeDialog
    // A non-null value here opens the alert at the end of the screen; commit sets it when applying
    // a change throws.
    val error = remember { mutableStateOf<String?>(null) }
    var errorMessage by error

    // This local overload binds the screen's scope, context and holders, so click handlers only
    // pass the next state; it calls the top-level commit, which takes five arguments.
    fun commit(next: ServerStore.State) = commit(scope, context, state, error, next)

    // Reload the stored state when the updater reports a change.
    LaunchedEffect(context) {
        try {
            // Only a true result triggers a reload, so an update run that reports no change leaves
            // the list as it is.
            if (FreeServerUpdater.run(context)) {
                state.value = ServerStore.load(context)
            }
        } catch (e: Exception) {
            // Failures leave the current list as it is.
        }
    }

    OverrideTopBar {
        TopAppBar(
            title = { Text(stringResource(R.string.servers_title)) },
            actions = {
                IconButton(onClick = { showFreeDialog = true }) {
                    Icon(Icons.Default.List, contentDescription = stringResource(R.string.servers_free_title))
                }
                IconButton(onClick = { showLinkDialog = true }) {
                    Icon(Icons.Default.Add, contentDescription = stringResource(R.string.servers_add))
                }
            },
        )
    }

    // Scaffold padding comes after verticalScroll, so it is part of the scrolled content; the
    // bottom gap is 74dp when showTopBar is true and 8dp otherwise.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface)
                .verticalScroll(rememberScrollState())
                .padding(LocalScaffoldPadding.current)
                .padding(
                    top = 8.dp,
                    bottom = if (showTopBar) 74.dp else 8.dp,
                ),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each chip commits a copy that changes only the mode; the highlight follows
            // state.value.mode after the reload, so if applying fails, the previously selected
            // chip stays highlighted.
            FilterChip(
                selected = state.value.mode == RoutingMode.BYPASS_CHINA,
                onClick = {
                    commit(state.value.copy(mode = RoutingMode.BYPASS_CHINA))
                },
                label = { Text(stringResource(R.string.servers_bypass_china)) },
            )
            FilterChip(
                selected = state.value.mode == RoutingMode.GLOBAL,
                onClick = {
                    commit(state.value.copy(mode = RoutingMode.GLOBAL))
                },
                label = { Text(stringResource(R.string.servers_global)) },
            )
        }

        // With no servers, the loop below draws nothing, and this text is the only content under
        // the chips.
        if (state.value.servers.isEmpty()) {
            Text(
                stringResource(R.string.servers_empty),
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        // Headlines are looked up by position, which assumes ConfigBuilder.tags returns one tag
        // per server in the same order as the list.
        val uniqueTags = ConfigBuilder.tags(state.value.servers)
        state.value.servers.forEachIndexed { index, entry ->
            ListItem(
                headlineContent = { Text(uniqueTags[index]) },
                supportingContent = {
                    when (entry.protocol) {
                        // Proxy protocols show a fixed protocol label followed by host:port.
                        Protocol.VLESS -> Text("VLESS \u00b7 ${entry.host}:${entry.port}")
                        Protocol.HYSTERIA2 -> Text("Hysteria2 \u00b7 ${entry.host}:${entry.port}")
                        Protocol.ANYTLS -> Text("AnyTLS \u00b7 ${entry.host}:${entry.port}")
                        // OpenVPN entries show how many remotes they have, and add the ping only
                        // when pingMs is above zero; for example, 3 remotes with pingMs 0 use the
                        // plain summary.
                        Protocol.OPENVPN -> {
                            val count =
                                pluralStringResource(R.plurals.servers_count, entry.remotes.size, entry.remotes.size)
                            val summary =
                                if (entry.pingMs > 0) {
                                    stringResource(R.string.servers_free_summary_ping, entry.pingMs, count)
                                } else {
                                    stringResource(R.string.servers_free_summary, count)
                                }
                            Text(summary)
                        }
                    }
                },
                trailingContent = { ServerItemMenu(scope, context, entry, state, error, currentComposer, 0) },
            )
        }
    }

    // The new entry is appended at the end; the dialog closes before the commit finishes, so a
    // failed apply is reported by the screen's alert, not inside the dialog.
    if (showLinkDialog) {
        AddServerDialog(
            onDismiss = { showLinkDialog = false },
            onConfirm = { entry ->
                showLinkDialog = false
                commit(state.value.copy(servers = state.value.servers + entry))
            },
        )
    }

    if (showFreeDialog) {
        // The dialog opens with a tick on each country code that already has an entry whose source
        // is "vpngate".
        val freeSet = state.value.servers.filter { it.source == "vpngate" }.map { it.countryCode }.toSet()
        FreeServersDialog(
            preselected = freeSet,
            onDismiss = { showFreeDialog = false },
            onConfirm = { countries, selected ->
                importFreeServers(freeDialog, state, scope, context, error, countries, selected)
            },
        )
    }

    // Copying the delegate into a local gives a smart-cast non-null value that the text lambda can
    // capture.
    val message = errorMessage
    if (message != null) {
        AlertDialog(
            onDismissRequest = { errorMessage = null },
            confirmButton = {
                TextButton(onClick = { errorMessage = null }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            text = { Text(message) },
        )
    }
}

// Applies the new state off the main thread, then reloads what was stored.
private fun commit(
    scope: CoroutineScope,
    context: Context,
    state: MutableState<ServerStore.State>,
    errorMessage: MutableState<String?>,
    next: ServerStore.State,
) {
    // The reload runs on the scope's own dispatcher after the IO work; if apply throws, the reload
    // is skipped, the state keeps its old value, and the message falls back to toString when it is
    // null.
    scope.launch {
        try {
            withContext(Dispatchers.IO) {
                ServerProfileSync.apply(context, next)
            }
            state.value = ServerStore.load(context)
        } catch (e: Exception) {
            errorMessage.value = e.message ?: e.toString()
        }
    }
}

/**
 * Deletes by equality: List minus element drops only the first entry equal to this one, so if two
 * entries are equal, one click removes one of them.
 */
fun ServerItemMenu(
    scope: CoroutineScope,
    context: Context,
    entry: ServerEntry,
    state: MutableState<ServerStore.State>,
    errorMessage: MutableState<String?>,
    composer: Composer,
    changed: Int,
): Any {
    // The click commits a copy of the current state without this entry, using the screen's scope,
    // context and error holder.
    IconButton(onClick = {
        commit(scope, context, state, errorMessage, state.value.copy(servers = state.value.servers - entry))
    }) {
        Icon(Icons.Default.Delete, contentDescription = stringResource(R.string.servers_delete))
    }
    return Unit
}

/**
 * Closes the free-server dialog, then rebuilds the list in this order: entries from other sources,
 * the entries of the selected loaded countries, and then the kept free entries. For example, a
 * store holding a paid A plus free JP and DE, a loaded list of JP and US, and a selection of {US}
 * produce A, US, DE; JP is dropped because it was loaded but not selected.
 */
fun importFreeServers(
    showFreeDialog: MutableState<Boolean>,
    state: MutableState<ServerStore.State>,
    scope: CoroutineScope,
    context: Context,
    errorMessage: MutableState<String?>,
    countries: List<VpnGate.Country>,
    selected: Set<String>,
): Any {
    // The dialog closes at once, before the commit runs, so errors from applying show in the
    // screen's alert.
    showFreeDialog.value = false
    val loadedCodes = countries.map { it.code }.toSet()
    val rest = state.value.servers.filter { it.source != "vpngate" }
    // Free entries of countries missing from the loaded list are kept.
    val kept =
        state.value.servers.filter { it.source == "vpngate" && it.countryCode !in loadedCodes }
    // Selected codes that do not appear in countries add nothing here; each selected country adds
    // its current entry, which replaces any earlier free entry for that code.
    val hydrated = countries.filter { it.code in selected }.map { it.entry }
    commit(
        scope, context, state, errorMessage,
        state.value.copy(
            servers = rest + hydrated + kept,
            vpnGateUpdatedAt = System.currentTimeMillis(),
        ),
    )
    return Unit
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AddServerDialog(
    onDismiss: () -> Unit,
    onConfirm: (ServerEntry) -> Unit,
) {
    // These are kept as holders so that AddServerContent reads the current link, name and tier
    // when the button is clicked, not when it was composed.
    val linkState = remember { mutableStateOf("") }
    var link by linkState
    val nameState = remember { mutableStateOf("") }
    var name by nameState
    // New servers default to the free tier unless the paid chip is chosen.
    val tierState = remember { mutableStateOf(Tier.FREE) }
    var selectedTier by tierState
    val error = remember { mutableStateOf<String?>(null) }
    var errorMessage by error

    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.servers_add_title)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedTextField(
                    value = link,
                    onValueChange = {
                        link = it
                        errorMessage = null
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.servers_link)) },
                    supportingText = {
                        errorMessage?.let { Text(it) }
                    },
                    isError = errorMessage != null,
                    maxLines = 4,
                )
                OutlinedTextField(
                    value = name,
                    onValueChange = { name = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.servers_name)) },
                    singleLine = true,
                )
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    FilterChip(
                        selected = selectedTier == Tier.FREE,
                        onClick = { selectedTier = Tier.FREE },
                        label = { Text(stringResource(R.string.servers_tier_free)) },
                    )
                    FilterChip(
                        selected = selectedTier == Tier.PAID,
                        onClick = { selectedTier = Tier.PAID },
                        label = { Text(stringResource(R.string.servers_tier_paid)) },
                    )
                }
            }
        },
        confirmButton = { AddServerContent(onConfirm, linkState, nameState, tierState, error, currentComposer, 0) },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.cancel))
            }
        },
    )
}

/**
 * Parses the link with the chosen tier and name. When parsing throws InvalidLinkException, its
 * message appears under the link field, onConfirm is not called, and the dialog stays open; other
 * exception types are not caught here.
 */
fun AddServerContent(
    onConfirm: (ServerEntry) -> Any?,
    link: MutableState<String>,
    name: MutableState<String>,
    selectedTier: MutableState<Tier>,
    errorMessage: MutableState<String?>,
    composer: Composer,
    changed: Int,
): Any {
    TextButton(onClick = {
        try {
            onConfirm(ShareLinkParser.parse(link.value, selectedTier.value, name.value))
        } catch (e: InvalidLinkException) {
            errorMessage.value = e.message
        }
    }) {
        Text(stringResource(R.string.confirm))
    }
    return Unit
}

@Composable
private fun FreeServersDialog(
    preselected: Set<String>,
    onDismiss: () -> Unit,
    onConfirm: (countries: List<VpnGate.Country>, selected: Set<String>) -> Unit,
) {
    // Null countries means the load has not finished; on failure it stays null and loadError holds
    // the message.
    var countries by remember { mutableStateOf<List<VpnGate.Country>?>(null) }
    var loadError by remember { mutableStateOf<String?>(null) }
    // The selection starts from preselected, and remember has no key, so changes to preselected
    // while the dialog is open do not reset it.
    var selected by remember { mutableStateOf(preselected) }

    // The load runs once each time the dialog enters composition, so reopening the dialog fetches
    // the list again.
    LaunchedEffect(Unit) {
        try {
            countries = VpnGate.load()
        } catch (e: Exception) {
            loadError = e.message ?: e.toString()
        }
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.servers_free_title)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    stringResource(R.string.servers_free_notice, 8),
                    style = MaterialTheme.typography.bodySmall,
                )
                val list = countries
                // The error case is checked before the loading case, because a failed load also
                // leaves the list null.
                when {
                    loadError != null -> Text(
                        stringResource(R.string.servers_free_error, loadError!!),
                    )

                    list == null -> {
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            CircularProgressIndicator()
                            Text(
                                stringResource(R.string.servers_free_testing),
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }

                    list.isEmpty() -> Text(
                        stringResource(R.string.servers_free_none),
                    )

                    else -> {
                        Column(
                            modifier = Modifier.heightIn(max = 360.dp).verticalScroll(rememberScrollState()),
                        ) {
                            for (c in list) {
                                // Codes from preselected that are missing from the loaded list
                                // stay in selected and still count toward the limit of eight.
                                val checked = selected.contains(c.code)
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // Unticking is always allowed; once eight codes are selected,
                                    // unticked boxes are disabled until one is removed.
                                    Checkbox(
                                        checked = checked,
                                        onCheckedChange = { v ->
                                            selected =
                                                if (v) {
                                                    selected + c.code
                                                } else {
                                                    selected - c.code
                                                }
                                        },
                                        enabled = checked || selected.size < 8,
                                    )
                                    Column {
                                        Text(c.name)
                                        val online =
                                            pluralStringResource(
                                                R.plurals.servers_online,
                                                c.serverCount,
                                                c.serverCount,
                                            )
                                        // With no ping, only the online server count is shown.
                                        val ping = c.pingMs
                                        val summary =
                                            if (ping != null) {
                                                stringResource(R.string.servers_free_ping, ping, online)
                                            } else {
                                                online
                                            }
                                        Text(
                                            summary,
                                            style = MaterialTheme.typography.bodySmall,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    val list = countries
                    if (list != null) {
                        // Save is enabled only after the list has loaded, and the null check
                        // repeats that at click time; after a failed load the list stays null, so
                        // Save stays disabled.
                        onConfirm(list, selected)
                    }
                },
                enabled = countries != null,
            ) {
                Text(stringResource(R.string.save))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.cancel))
            }
        },
    )
}
