/*
 * Runs the update through shared states: progress starts at 0, follows download fractions and ends
 * null; update keeps the found release; errorMessage gets any failure text.
 */
package io.nekohasekai.sfa.servers

import android.content.Context
import androidx.compose.runtime.MutableState
import io.nekohasekai.sfa.R

// Downloads and installs the next release.
suspend fun startUpdate(context: Context, updateProgress: MutableState<Float?>, update: MutableState<Updater.Update?>, errorMessage: MutableState<String?>) {
    updateProgress.value = 0f
    try {
        // A held update skips the check; if none is found, return still runs finally and clears
        // progress.
        val target = update.value ?: Updater.check(context) ?: return
        update.value = target
        val apk = Updater.download(context, target) { updateProgress.value = it }
        Updater.install(context, apk)
    } catch (e: Exception) {
        // Uses toString when the exception has no message.
        errorMessage.value = context.getString(R.string.update_failed, e.message ?: e.toString())
    } finally {
        updateProgress.value = null
    }
}
