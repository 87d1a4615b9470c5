/*
 * Turns a per-item content-type function into a lookup by index over items.
 */
package io.nekohasekai.sfa.servers

class InboxItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(param: Int) =
        contentType(items[param])
}
