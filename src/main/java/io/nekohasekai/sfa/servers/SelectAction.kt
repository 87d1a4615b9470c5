/*
 * Builds a callback that takes a server id and passes it to select, together with the captured
 * scope, picker flag, selection and error state.
 */
package io.nekohasekai.sfa.servers

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * running is copied when the callback is built, so a later change needs a rebuilt callback.
 */
fun selectAction(
    scope: CoroutineScope,
    showPicker: MutableState<Boolean>,
    selected: MutableState<String?>,
    running: Boolean,
    context: Context,
    errorMessage: MutableState<String?>,
): (String) -> Unit =
    { id ->
        select(
            scope,
            showPicker,
            selected,
            running,
            context,
            errorMessage,
            id,
        )
    }
