/*
 * Function object that ignores its argument and always returns null.
 */
package io.nekohasekai.sfa.servers

object InboxItemsKeyNull : (Any?) -> Any? {
    override fun invoke(p1: Any?) =
        null
}
