/*
 * Turns a per-item content-type function into an index-based one: the boxed index is unboxed and
 * items[index] is passed to contentType.
 */
package io.nekohasekai.sfa.servers

class ServerPickerContentTypeOf(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Any?) -> Any? {

    fun invoke(index: Int): Any? {
        return contentType.invoke(items.get(index))
    }

    override fun invoke(value: Any?): Any? = invoke((value as Number).toInt())

}
