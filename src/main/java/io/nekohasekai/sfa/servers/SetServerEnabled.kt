package io.nekohasekai.sfa.servers

import android.content.Context

internal suspend fun setServerEnabled(context: Context, on: Boolean) {
    // copy replaces only the all-foreign flag and keeps the other stored fields.
    ServerStore.update(context) { it.copy(allForeign = on) }
}
