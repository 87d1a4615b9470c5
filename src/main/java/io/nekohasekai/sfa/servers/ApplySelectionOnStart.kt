/*
 * Applies the stored server selection only while the service is running, and turns any failure
 * other than cancellation into a localized error message held in shared UI state.
 */
package io.nekohasekai.sfa.servers

import android.content.Context
import androidx.compose.runtime.MutableState
import io.nekohasekai.sfa.R
import kotlinx.coroutines.CancellationException

suspend fun applySelectionOnStart(
    running: Boolean,
    context: Context,
    errorMessage: MutableState<String?>,
) {
    // When stopped, the selection is neither applied nor reported.
    if (!running) return
    try {
        ServerCatalog.applySelection(context)
    } catch (e: CancellationException) {
        // A caller's restart (a newer change) is not a failure to report.
        throw e
    } catch (e: Exception) {
        errorMessage.value =
            context.getString(R.string.home_connect_error, e.message ?: e.toString())
    }
}
