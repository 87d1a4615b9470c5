/*
 * Builds the app's main screen as a choice over the stored login: no token shows the login, a
 * WAITING account shows the waiting screen, and any other account shows home. Token, account,
 * selection and switch state load from ServerStore into remembered state. The helpers at the end
 * (saveAccount, refreshAccount, forgetLogin, select) write the store on the IO dispatcher and set
 * the same MutableState holders the screen reads. Connecting applies the stored selection through
 * ServerCatalog before BoxService.start, and changes to location, access code or apps are
 * re-applied through applySelectionOnStart with the running flag. Errors from every path land in
 * errorMessage and show in one notice dialog.
 */
package io.nekohasekai.sfa.servers

import android.content.Context
import android.text.format.Formatter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.bg.BoxService
import io.nekohasekai.sfa.compose.topbar.LocalScaffoldPadding
import io.nekohasekai.sfa.compose.topbar.OverrideTopBar
import java.io.IOException
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The cached labels, buttons and headers of the home screen. */
private val home get() = `ComposableSingletons$HomeScreenKt`.INSTANCE

/**
 * Invokes a cached slot with the current composer and no change flags, so its shared label or icon
 * is drawn in place.
 */
private fun show(slot: (Any?, Any?) -> Any?) {
    slot.invoke(currentComposer, 0)
}

/**
 * Same, for slots that take their receiver scope, such as a row or box, as the first argument.
 */
private fun show(slot: (Any?, Any?, Any?) -> Any?, scope: Any) {
    slot.invoke(scope, currentComposer, 0)
}

/**
 * Which sheet or dialog is up; sheet holds a single value, so at most one shows at a time.
 */
private enum class Sheet { INBOX, ABOUT, SUPPORT, APPS, ALWAYS_ON, USAGE }

/** List items inside sheets keep the sheet's background. */
@Composable
fun sheetItemColors(): ListItemColors = ListItemDefaults.colors(containerColor = Color.Transparent)

fun sheetItemColors(composer: Composer, changed: Int): ListItemColors = sheetItemColors()

/**
 * The app's start once the account is known: the login while signed out, the waiting screen while
 * the account waits for activation, and home (account, location, connection, inbox, sheets) once
 * it is active.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(onOpenServers: () -> Unit) {
    // The application context outlives the activity, and it is what the store and background calls
    // receive.
    val context = LocalContext.current.applicationContext
    val scope = rememberCoroutineScope()
    // Loaded once while this call stays in composition; token and account start from it and change
    // afterwards only through the helpers.
    val stored = remember { ServerStore.load(context) }
    // An empty stored token becomes null, which the check below treats as signed out.
    val token = remember { mutableStateOf<String?>(stored.token.ifEmpty { null }) }
    val account = remember { mutableStateOf(stored.account) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val update = remember { mutableStateOf<Updater.Update?>(null) }
    // Recomposes whenever the core starts or stops; the handlers below capture this snapshot
    // value, not the live flow.
    val running = BoxService.running.collectAsState().value
    val onStop = { BoxService.stop() }

    val signedIn = token.value
    val info = account.value
    // Signed out: only the login shows. Its callback saves the new token and account, and setting
    // token makes the next recomposition skip this branch.
    if (signedIn == null) {
        LoginScreen(onLoggedIn = {
            scope.launch { saveAccountFromInfo(running, context, token, account, errorMessage, it) }
        })
        return
    }
    // A WAITING account sees only the waiting screen. Each check refreshes the account and reports
    // OFFLINE when the fetch failed, and otherwise WAITING or APPROVED from the refreshed status.
    if (info?.status == Account.Status.WAITING) {
        WaitingScreen(
            email = info.username,
            onCheck = {
                when (refreshAccount(token, running, context, account, errorMessage, scope, onStop)) {
                    Refresh.OFFLINE -> CheckResult.OFFLINE
                    else -> if (account.value?.status == Account.Status.WAITING) CheckResult.WAITING else CheckResult.APPROVED
                }
            },
            onBack = { forgetLogin(scope, context, token, account, onStop) },
        )
        return
    }

    // These remembers come after the early returns, so they are created only once home is reached,
    // and they start fresh whenever the screen leaves home and comes back.
    val showPicker = remember { mutableStateOf(false) }
    // Reads the store again instead of using stored, so it reflects a selection saved after stored
    // was loaded.
    val selected = remember { mutableStateOf<String?>(ServerStore.load(context).selected) }
    val allForeign = remember { mutableStateOf(ServerStore.load(context).allForeign) }
    val downloading = remember { mutableStateOf(false) }
    var connecting by remember { mutableStateOf(false) }
    var sheet by remember { mutableStateOf<Sheet?>(null) }
    var confirmLogout by remember { mutableStateOf(false) }
    // The inbox badge and the inbox sheet both render from this one collected list.
    val inbox = Messages.inbox.collectAsState().value
    // shopOn decides whether an out-of-plan account is offered the shop button and which notice
    // text it sees.
    val shopOn = ServerList.current.collectAsState().value.config.shopOn
    val servers = BuiltInServers.getServers()

    // While signed in: messages are checked in the background, and on each start the account, the
    // inbox and updates are fetched and a running connection takes the current selection.
    LaunchedEffect(signedIn) {
        Messages.schedule(context)
        loadInboxTask(context)
        applySelectionOnStart(running, context, errorMessage)
        // Runs last: when a rejected token makes it forget the login, signedIn changes, the screen
        // returns early to the login and this effect is cancelled.
        refreshAccountAndCheck(token, running, context, account, errorMessage, scope, onStop, update)
    }

    // Replaces the scaffold's top bar for as long as home is shown; OverrideTopBar clears it again
    // when home leaves composition.
    OverrideTopBar {
        TopAppBar(
            title = { show(home.`getLambda$1543380510$sing_box_TronixoraVPN_1_14_3_otherRelease`()) },
            actions = {
                IconButton(onClick = { sheet = Sheet.INBOX }) {
                    Box { show(home.`getLambda$1229195794$sing_box_TronixoraVPN_1_14_3_otherRelease`(), this) }
                    // Counted again on each recomposition from the collected inbox, so marking
                    // messages read clears the badge.
                    val unread = inbox.count { !it.read }
                    if (unread > 0) Text(unread.toString())
                }
                IconButton(onClick = { sheet = Sheet.ABOUT }) {
                    show(home.`getLambda$191076734$sing_box_TronixoraVPN_1_14_3_otherRelease`())
                }
            },
        )
    }

    // One scrolling column, padded by the scaffold so it starts below the top bar.
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(LocalScaffoldPadding.current),
    ) {
        if (info != null) {
            ListItem(
                headlineContent = { Text(info.username) },
                supportingContent = { Text(accountSummary(context, info)) },
                leadingContent = { show(home.`getLambda$_392742134$sing_box_TronixoraVPN_1_14_3_otherRelease`()) },
            )
            // Only DATA_USED_UP and EXPIRED get the out-of-plan notice; DISABLED does not.
            if (info.status == Account.Status.DATA_USED_UP || info.status == Account.Status.EXPIRED) {
                Text(
                    stringResource(if (shopOn) R.string.shop_out_of_plan else R.string.shop_out_of_plan_no_shop),
                    Modifier.padding(horizontal = 16.dp),
                )
                if (shopOn) {
                    Button(onClick = { Shop.INSTANCE.open(context, info.username) }, Modifier.padding(horizontal = 16.dp)) {
                        show(home.`getLambda$_1477421903$sing_box_TronixoraVPN_1_14_3_otherRelease`(), this)
                    }
                }
            }
        }

        // The banner appears only after the account refresh found an update; its button is
        // disabled while downloading is true.
        val available = update.value
        if (available != null) {
            ListItem(
                headlineContent = { Text(stringResource(R.string.update_banner, available.versionName)) },
                supportingContent = if (downloading.value) {
                    { show(home.`getLambda$_1177629988$sing_box_TronixoraVPN_1_14_3_otherRelease`()) }
                } else null,
                trailingContent = {
                    TextButton(
                        onClick = startUpdateAction(scope, downloading, context, update, errorMessage),
                        enabled = !downloading.value,
                    ) { show(home.`getLambda$_335430416$sing_box_TronixoraVPN_1_14_3_otherRelease`(), this) }
                },
            )
        }

        // Null and "" both mean automatic; a stored id that matches no listed server shows the
        // same label as automatic, but without the supporting line.
        val current = selected.value.orEmpty()
        ListItem(
            headlineContent = {
                val server = servers.find { it.id == current }
                if (server != null) Text(server.name) else show(home.`getLambda$1716654598$sing_box_TronixoraVPN_1_14_3_otherRelease`())
            },
            modifier = Modifier.clickable { showPicker.value = true },
            overlineContent = { show(home.`getLambda$_1967649016$sing_box_TronixoraVPN_1_14_3_otherRelease`()) },
            supportingContent = if (current.isEmpty()) {
                { show(home.`getLambda$_489027929$sing_box_TronixoraVPN_1_14_3_otherRelease`()) }
            } else null,
            leadingContent = { show(home.`getLambda$_1165014325$sing_box_TronixoraVPN_1_14_3_otherRelease`()) },
        )

        // connecting takes priority over running, so the status reads connecting until start
        // returns or throws.
        Text(
            stringResource(
                when {
                    connecting -> R.string.home_status_connecting
                    running -> R.string.home_status_connected
                    else -> R.string.home_status_disconnected
                },
            ),
            Modifier.padding(horizontal = 16.dp),
        )
        Button(
            onClick = {
                if (running) {
                    // Disconnecting needs no confirmation and does not touch the stored selection.
                    BoxService.stop()
                } else {
                    // Connect works like the tile: the stored selection is applied, then the core
                    // starts, and a failure in either step becomes the notice dialog.
                    scope.launch {
                        connecting = true
                        try {
                            ServerCatalog.applySelection(context)
                            BoxService.start()
                        } catch (e: Exception) {
                            errorMessage.value = context.getString(R.string.home_connect_error, e.message ?: e.toString())
                        } finally {
                            // Cleared in finally, so the button is enabled again after success or
                            // failure alike.
                            connecting = false
                        }
                    }
                }
            },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            enabled = !connecting,
        ) {
            Text(stringResource(if (running) R.string.home_disconnect else R.string.home_connect))
        }

        // Called as a plain function with this column's scope and the current composer; it draws
        // the all-foreign switch row inside the column.
        renderHomeSection(running, context, allForeign, errorMessage, this, currentComposer, 0)

        TextButton(onClick = { sheet = Sheet.USAGE }) { Text(stringResource(R.string.usage_title)) }
        TextButton(onClick = onOpenServers) { Text(stringResource(R.string.home_free_servers)) }
        // Logout asks for confirmation first; the dialog further down calls forgetLogin.
        TextButton(onClick = { confirmLogout = true }) {
            show(home.`getLambda$1935744016$sing_box_TronixoraVPN_1_14_3_otherRelease`(), this)
        }
    }

    // Dismissing only hides the picker; a chosen id goes to selectAction together with the running
    // flag from this composition.
    if (showPicker.value) {
        ServerPicker(servers, selectAction(scope, showPicker, selected, running, context, errorMessage), selected.value.orEmpty()) {
            showPicker.value = false
        }
    }

    // ABOUT moves on to SUPPORT, APPS or ALWAYS_ON by replacing sheet, so the about sheet closes
    // as the next one opens.
    when (sheet) {
        // Closing the inbox clears sheet first, then marks messages read in the screen's coroutine
        // scope.
        Sheet.INBOX -> ModalBottomSheet(onDismissRequest = {
            sheet = null
            scope.launch { markAllReadTask(context) }
        }) {
            Text(stringResource(R.string.inbox_title), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleLarge)
            if (inbox.isEmpty()) {
                Text(stringResource(R.string.inbox_empty), Modifier.padding(16.dp))
            } else {
                LazyColumn {
                    // Rows are keyed by message id, so each row keeps its state when messages are
                    // added or reordered.
                    items(
                        inbox.size,
                        InboxItemsKey({ (it as Messages.Stored).id }, inbox),
                        InboxItemsContentType(InboxItemsKeyNull, inbox),
                        inboxItemsContent(inbox),
                    )
                    item { show(home.`getLambda$96112223$sing_box_TronixoraVPN_1_14_3_otherRelease`(), this) }
                }
            }
        }
        Sheet.ABOUT -> ModalBottomSheet(onDismissRequest = { sheet = null }) {
            AboutSheetKt.AboutSheet(
                info?.username,
                { sheet = Sheet.SUPPORT },
                { sheet = Sheet.APPS },
                { sheet = Sheet.ALWAYS_ON },
                currentComposer,
                0,
            )
        }
        Sheet.SUPPORT -> ModalBottomSheet(onDismissRequest = { sheet = null }) {
            SupportSheet(signedIn, running) { sheet = null }
        }
        Sheet.APPS -> ModalBottomSheet(onDismissRequest = { sheet = null }) {
            // A change in the apps sheet is re-applied to a running connection at once.
            AppsSheet(onDismiss = { sheet = null }, onChanged = { applySelectionOnStart(running, context, errorMessage) })
        }
        // ALWAYS_ON is a dialog instead of a sheet; closing it clears sheet like the others.
        Sheet.ALWAYS_ON -> AlwaysOnDialogKt.AlwaysOnDialog({ sheet = null }, currentComposer, 0)
        Sheet.USAGE -> ModalBottomSheet(onDismissRequest = { sheet = null }) {
            // disconnected tells the usage sheet whether the core is stopped, using the running
            // value from this composition.
            UsageSheet(signedIn, disconnected = !running)
        }
        null -> {}
    }

    // Confirming stops the core and clears the login through forgetLogin; cancelling only closes
    // the dialog.
    if (confirmLogout) {
        AlertDialog(
            onDismissRequest = { confirmLogout = false },
            text = { Text(stringResource(R.string.account_logout_confirm)) },
            confirmButton = {
                TextButton(onClick = {
                    confirmLogout = false
                    forgetLogin(scope, context, token, account, onStop)
                }) { show(home.`getLambda$1063243346$sing_box_TronixoraVPN_1_14_3_otherRelease`(), this) }
            },
            dismissButton = {
                TextButton(onClick = { confirmLogout = false }) {
                    show(home.`getLambda$628737748$sing_box_TronixoraVPN_1_14_3_otherRelease`(), this)
                }
            },
        )
    }

    // One dialog serves every error: a new message replaces the text shown, and dismissing it sets
    // errorMessage back to null.
    val message = errorMessage.value
    if (message != null) {
        AlertDialog(
            onDismissRequest = { errorMessage.value = null },
            title = { Text(stringResource(R.string.home_notice)) },
            text = { Text(message) },
            confirmButton = {
                TextButton(onClick = { errorMessage.value = null }) {
                    show(home.`getLambda$859304904$sing_box_TronixoraVPN_1_14_3_otherRelease`(), this)
                }
            },
        )
    }
}

/** Automatic or one own location, in a sheet; an empty list can be fetched again. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ServerPicker(
    servers: List<BuiltInServers.OwnServer>,
    onSelect: (String) -> Unit,
    selected: String,
    onDismiss: () -> Unit,
) {
    // refreshing and failed exist only while the picker is open, so a reopened picker starts with
    // the empty status.
    val scope = rememberCoroutineScope()
    var refreshing by remember { mutableStateOf(false) }
    var failed by remember { mutableStateOf(false) }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Text(stringResource(R.string.home_choose_server), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleLarge)
        LazyColumn {
            // The first row passes "" to onSelect as the automatic choice, and it shows the check
            // when selected is empty.
            item {
                ListItem(
                    headlineContent = { show(home.`getLambda$1716654598$sing_box_TronixoraVPN_1_14_3_otherRelease`()) },
                    modifier = Modifier.clickable { onSelect("") },
                    supportingContent = { show(home.`getLambda$_939134775$sing_box_TronixoraVPN_1_14_3_otherRelease`()) },
                    trailingContent = if (selected.isEmpty()) {
                        { Icon(Icons.Default.Check, contentDescription = null) }
                    } else null,
                    colors = sheetItemColors(),
                )
            }
            // With no servers, a retry button is offered; the status reads loading, then error,
            // then empty, in that priority.
            if (servers.isEmpty()) {
                item {
                    val status = when {
                        refreshing -> R.string.home_list_loading
                        failed -> R.string.home_list_error
                        else -> R.string.home_list_empty
                    }
                    Text(stringResource(status), Modifier.padding(horizontal = 16.dp))
                    TextButton(
                        onClick = {
                            scope.launch {
                                refreshing = true
                                // failed holds the outcome of the last refresh only, so a later
                                // successful refresh clears it.
                                failed = !refreshServerList()
                                refreshing = false
                            }
                        },
                        enabled = !refreshing,
                    ) { Text(stringResource(R.string.home_refresh)) }
                }
            }
            // Rows are keyed by server id, and each row's content forwards the chosen value to
            // onSelect as a String.
            val keyOf = ServerPickerKeyOf({ (it as BuiltInServers.OwnServer).id }, servers)
            val contentTypeOf = ServerPickerContentTypeOf(ServerPickerNullKey, servers)
            val content = ServerPickerItemContent(servers, { onSelect(it as String) }, selected)
            items(servers.size, { keyOf.invoke(it)!! }, { contentTypeOf.invoke(it) }) {
                content.invoke(this, it, currentComposer, 0)
            }
            item { show(home.`getLambda$_890889059$sing_box_TronixoraVPN_1_14_3_otherRelease`(), this) }
        }
    }
}

/** Plan state, data left, valid until and devices, one per line. */
private fun accountSummary(context: Context, info: Account.Info): String {
    // ACTIVE adds no status line; every other status becomes the first line of the summary.
    val status = when (info.status) {
        Account.Status.DATA_USED_UP -> R.string.account_status_data_used_up
        Account.Status.EXPIRED -> R.string.account_status_expired
        Account.Status.DISABLED -> R.string.account_status_disabled
        Account.Status.WAITING -> R.string.account_status_waiting
        Account.Status.ACTIVE -> null
    }
    val lines = mutableListOf<String>()
    if (status != null) lines += context.getString(status)
    // A limitBytes of 0 or less counts as unlimited. Otherwise the remainder is clamped at zero,
    // so a limit of 10 GB with 12 GB used shows zero instead of a negative size.
    lines += if (info.limitBytes > 0) {
        context.getString(
            R.string.account_data_left,
            Formatter.formatShortFileSize(context, (info.limitBytes - info.usedBytes).coerceAtLeast(0)),
        )
    } else {
        context.getString(R.string.account_unlimited)
    }
    // Only a positive expiresAt adds the date line; it is multiplied by 1000 into the milliseconds
    // Date takes.
    if (info.expiresAt > 0) {
        // expires_at is in seconds.
        lines += context.getString(R.string.account_until, DateFormat.getDateInstance().format(Date(info.expiresAt * 1000L)))
    }
    // The devices line appears only when a positive maximum is set, for example 2 of 3 devices.
    if (info.maxDevices > 0) lines += context.getString(R.string.account_devices, info.devices, info.maxDevices)
    // An active account with no limit, expiry or device cap yields only the unlimited line.
    return lines.joinToString("\n")
}

/**
 * The all-foreign-sites switch: stored at once, and applied to a running connection
 * (toggleServer).
 */
fun renderHomeSection(
    running: Boolean,
    context: Context,
    allForeign: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    scope: ColumnScope,
    composer: Composer,
    changed: Int,
): Any {
    // A coroutine scope tied to this place in composition; switch changes launch toggleServer in
    // it.
    val coroutineScope = rememberCoroutineScope()
    ListItem(
        headlineContent = { show(home.`getLambda$1801891228$sing_box_TronixoraVPN_1_14_3_otherRelease`()) },
        supportingContent = {
            Text(stringResource(if (allForeign.value) R.string.home_all_foreign_on else R.string.home_all_foreign_off))
        },
        trailingContent = {
            Switch(checked = allForeign.value, onCheckedChange = { on ->
                allForeign.value = on
                coroutineScope.launch { toggleServer(running, context, on, errorMessage) }
            })
        },
    )
    return Unit
}

/** Picks a location (id "" = automatic), stores it and applies it to a running connection. */
fun select(
    scope: CoroutineScope,
    showPicker: MutableState<Boolean>,
    selected: MutableState<String?>,
    running: Boolean,
    context: Context,
    errorMessage: MutableState<String?>,
    id: String,
) {
    // The sheet closes and the UI shows the new choice before anything is written.
    showPicker.value = false
    selected.value = id
    scope.launch {
        // The store write finishes before applySelectionOnStart runs, which gets the running value
        // captured when select was called.
        withContext(Dispatchers.IO) { selectServer(context, id) }
        applySelectionOnStart(running, context, errorMessage)
    }
}

/** Runs the update in scope; updateProgress is true while it downloads and installs. */
fun startUpdate(
    scope: CoroutineScope,
    updateProgress: MutableState<Boolean>,
    context: Context,
    update: MutableState<Updater.Update?>,
    errorMessage: MutableState<String?>,
) {
    // Set before launching, so the button disables at once; the finally clears it even if the
    // update throws or is cancelled.
    updateProgress.value = true
    scope.launch {
        try {
            // Delegates to the other startUpdate overload, with a fresh progress holder that
            // nothing here reads.
            startUpdate(context, mutableStateOf<Float?>(null), update, errorMessage)
        } finally {
            updateProgress.value = false
        }
    }
}

/**
 * Fetches the account and saves it; a rejected token forgets the login.
 */
suspend fun refreshAccount(
    token: MutableState<String?>,
    running: Boolean,
    context: Context,
    account: MutableState<Account.Info?>,
    errorMessage: MutableState<String?>,
    scope: CoroutineScope,
    onStop: () -> Unit,
): Refresh {
    // Without a token there is nothing to fetch, so the result is LOGGED_OUT with no network call.
    val current = token.value ?: return Refresh.LOGGED_OUT
    return try {
        // The account is fetched with the current token, and on success it is saved together with
        // that same token.
        saveAccount(running, context, token, account, errorMessage, Account.me(current), current)
        Refresh.DONE
    } catch (e: Account.Error) {
        // Only an Account.Error flagged loggedOut drops the login; other errors of that kind and
        // any IOException give OFFLINE and keep the stored login.
        if (!e.loggedOut) return Refresh.OFFLINE
        forgetLogin(scope, context, token, account, onStop)
        Refresh.LOGGED_OUT
    } catch (e: IOException) {
        Refresh.OFFLINE
    }
}

/**
 * Stores the login and account and starts the message checks; a changed access code is applied
 * to a running connection.
 */
suspend fun saveAccount(
    running: Boolean,
    context: Context,
    tokenDelegate: MutableState<String?>,
    accountDelegate: MutableState<Account.Info?>,
    errorMessage: MutableState<String?>,
    info: Account.Info,
    token: String,
) {
    // Reads the old access code and writes token, account and new code in one IO step, then
    // returns the old code for the comparison below.
    val before = withContext(Dispatchers.IO) {
        val old = ServerStore.load(context).accessCode
        ServerStore.update(context) { it.copy(token = token, account = info, accessCode = info.code) }
        old
    }
    // The UI state is set only after the store write has finished, back on the caller's context.
    tokenDelegate.value = token
    accountDelegate.value = info
    Messages.schedule(context)
    // Re-applies only when the access code changed: a stored "A" and a fetched "B" re-apply, while
    // "A" and "A" do not.
    if (before != info.code) applySelectionOnStart(running, context, errorMessage)
}

/** Logs out: the core stops, the stored login and inbox are cleared, the server is told. */
fun forgetLogin(
    scope: CoroutineScope,
    context: Context,
    token: MutableState<String?>,
    account: MutableState<Account.Info?>,
    onStop: () -> Unit,
) {
    // The old token is kept so the server can still be told after the local state is cleared.
    val old = token.value
    // Clearing the token first makes the next recomposition show the login, before any IO runs.
    token.value = null
    account.value = null
    // The core and the message checks stop synchronously; the storage clear and the server call
    // follow in the background.
    onStop()
    Messages.cancel(context)
    scope.launch {
        withContext(Dispatchers.IO) { forgetLoginClear(context) }
        // The server is told only when a token existed, and only after the local data is cleared,
        // so the local logout is already complete when this call runs.
        if (old != null) forgetLoginLogOut(old)
    }
}
