/*
 * Draws one row of a lazy server list as a clickable item. The boxed four-argument invoke unboxes
 * its arguments for the typed invoke. That method casts the item to an OwnServer and builds or
 * reuses a click handler that passes the server to onSelect. It then gives fd3.a content from
 * serverPickerName and from serverPickerCheck(server, selected).
 */
package io.nekohasekai.sfa.servers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import unnamed.fd3
import unnamed.gs2
import unnamed.gw0
import unnamed.mt0
import unnamed.qf4
import unnamed.th3

class ServerPickerItemContent(
    private val items: List<*>,
    private val onSelect: (Any?) -> Any?,
    private val selected: String,
) : (Any?, Any?, Any?, Any?) -> Any? {

    fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty: Int
        // Bits 2 and 4 of changed are filled in from f(scope) only when the caller left both
        // clear.
        if (changed and 6 == 0) {
            dirty = changed or (if ((composer as gs2).f(scope)) 4 else 2)
        } else {
            dirty = changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if ((composer as gs2).d(index)) 32 else 16)
        }
        // The mask keeps bits 1, 2, 16 and 128, so the value is false only at 146. For example,
        // 2|16|128 gives false; if f or d returned true, bit 4 or 32 replaces 2 or 16 and the
        // value is true.
        val shouldCompose = (dirty and 0x93) != 146
        val composerImpl = composer as gs2
        if (composerImpl.N(dirty and 1, shouldCompose)) {
            // Every item must be an OwnServer, or this cast throws ClassCastException.
            val server = items[index] as BuiltInServers.OwnServer
            composerImpl.W(1789685296)
            val inputsChanged = composerImpl.f(onSelect) or composerImpl.h(server)
            var onClick = composerImpl.K()
            // A new ServerPickerSelect is built and passed to g0 only when f or h reports a
            // change, or K returned gw0.a. Otherwise the value from K is reused.
            if (inputsChanged || onClick == gw0.a) {
                onClick = ServerPickerSelect({ onSelect.invoke(it) }, server)
                composerImpl.g0(onClick)
            }
            val modifier = th3.d(qf4.a, false, null, null, onClick as () -> Any?, 15)
            val sheetItemColors = sheetItemColors(composerImpl, 0)
            val headline = mt0.M(1917993033, serverPickerName(server), composerImpl)
            val singletons = `ComposableSingletons$HomeScreenKt`.INSTANCE
            fd3.a(
                headline,
                modifier,
                null,
                singletons.`getLambda$1300023116$sing_box_TronixoraVPN_1_14_3_otherRelease`(),
                singletons.`getLambda$_1769278387$sing_box_TronixoraVPN_1_14_3_otherRelease`(),
                mt0.M(-543612594, serverPickerCheck(server, selected), composerImpl),
                sheetItemColors,
                composerImpl,
                224262,
                388,
            )
            composerImpl.p(false)
            return
        }
        composerImpl.Q()
    }

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as LazyItemScope, (index as Number).toInt(), composer as Composer, (changed as Number).toInt())
        return Unit
    }

}
