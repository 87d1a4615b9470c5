/*
 * Turns a per-item key function into a lookup by index over items.
 */
package io.nekohasekai.sfa.servers

class InboxItemsKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(param: Int) =
        key(items[param])
}
