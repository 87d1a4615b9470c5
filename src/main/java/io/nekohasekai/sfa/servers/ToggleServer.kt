/*
 * Stores the all-foreign flag on the IO dispatcher, then reapplies the server selection only if
 * the service is running, reporting failures as a localized error.
 */
package io.nekohasekai.sfa.servers

import android.content.Context
import androidx.compose.runtime.MutableState
import io.nekohasekai.sfa.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun toggleServer(
    running: Boolean,
    context: Context,
    on: Boolean,
    errorMessage: MutableState<String?>,
) {
    withContext(Dispatchers.IO) {
        setServerEnabled(context, on)
    }
    // The flag stays saved even when stopped, so a later start picks it up.
    if (!running) return
    try {
        ServerCatalog.applySelection(context)
    } catch (e: Exception) {
        errorMessage.value =
            context.getString(R.string.home_connect_error, e.message ?: e.toString())
    }
}
