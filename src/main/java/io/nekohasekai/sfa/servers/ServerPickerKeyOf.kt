/*
 * Turns a per-item key function into an index-based one by unboxing the index and passing
 * items[index] to key.
 */
package io.nekohasekai.sfa.servers

class ServerPickerKeyOf(
    private val key: (Any?) -> Any?,
    private val items: List<*>,
) : (Any?) -> Any? {

    fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }

    override fun invoke(value: Any?): Any? = invoke((value as Number).toInt())

}
