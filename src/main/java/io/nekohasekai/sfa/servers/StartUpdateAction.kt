/*
 * Wraps startUpdate in a no-argument callback that captures the scope, progress flag, update state
 * and error state.
 */
package io.nekohasekai.sfa.servers

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

fun startUpdateAction(
    scope: CoroutineScope,
    updateProgress: MutableState<Boolean>,
    context: Context,
    update: MutableState<Updater.Update?>,
    errorMessage: MutableState<String?>,
): () -> Unit =
    { startUpdate(scope, updateProgress, context, update, errorMessage) }
