package io.nekohasekai.sfa.servers

import android.content.Context

// Replaces only the selected server code; every other field is kept.
fun selectServer(context: Context, code: String) = ServerStore.update(context) { withSelected(code, it) }

fun withSelected(code: String, it: ServerStore.State) =
    // Fields after the sixth are left out, so copy keeps their current values.
    it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), code)
