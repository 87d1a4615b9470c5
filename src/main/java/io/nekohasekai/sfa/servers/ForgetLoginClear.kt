/*
 * Resets the saved login in the server store and then empties the message inbox.
 */
package io.nekohasekai.sfa.servers

import android.content.Context

fun forgetLoginClear(context: Context) {
    // Clears the stored login fields; every other field is kept.
    ServerStore.update(context, ::withoutLogin)
    Messages.clearInbox(context)
}

/**
 * Positional copy: slots seven and eight become empty strings, nine null, eleven zero; reordering
 * State's constructor parameters would silently shift these.
 */
fun withoutLogin(it: ServerStore.State) =
        it.copy(
            it.component1(),
            it.component2(),
            it.component3(),
            it.component4(),
            it.component5(),
            it.component6(),
            "",
            "",
            null,
            it.component10(),
            0L,
        )
