/*
 * Refreshes the account, then checks messages, then checks for an app update, running the three
 * steps one after another in the caller's coroutine.
 */
package io.nekohasekai.sfa.servers

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun refreshAccountAndCheck(
    token: MutableState<String?>,
    running: Boolean,
    context: Context,
    account: MutableState<Account.Info?>,
    errorMessage: MutableState<String?>,
    scope: CoroutineScope,
    onStop: () -> Unit,
    updateDelegate: MutableState<Updater.Update?>,
) {
    refreshAccount(token, running, context, account, errorMessage, scope, onStop)
    Messages.check(context)
    // Reached only if both earlier steps return without throwing.
    updateDelegate.value = Updater.check(context)
}
