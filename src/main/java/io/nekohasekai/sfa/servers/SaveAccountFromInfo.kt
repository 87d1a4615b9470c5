/*
 * Forwards to saveAccount, taking the token from the given Account.Info so the stored token and
 * the account details come from one object.
 */
package io.nekohasekai.sfa.servers

import android.content.Context
import androidx.compose.runtime.MutableState

suspend fun saveAccountFromInfo(
    running: Boolean,
    context: Context,
    tokenDelegate: MutableState<String?>,
    accountDelegate: MutableState<Account.Info?>,
    errorMessage: MutableState<String?>,
    info: Account.Info,
) = saveAccount(running, context, tokenDelegate, accountDelegate, errorMessage, info, info.token)
