package io.nekohasekai.sfa.servers

import android.content.Context
import androidx.compose.runtime.MutableState
import io.nekohasekai.sfa.R

suspend fun applySelectionOnStart(
    running: Boolean,
    context: Context,
    errorMessage: MutableState<String?>,
) {
    // There is nothing to apply when not running.
    if (!running) return
    try {
        ServerCatalog.applySelection(context)
    } catch (e: Exception) {
        errorMessage.value =
            context.getString(R.string.home_connect_error, e.message ?: e.toString())
    }
}
