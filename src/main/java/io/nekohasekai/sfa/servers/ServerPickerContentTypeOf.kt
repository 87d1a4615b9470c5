package io.nekohasekai.sfa.servers

import unnamed.oq2

class ServerPickerContentTypeOf(
    private val contentType: oq2,
    private val items: List<*>,
) : oq2 {

    fun invoke(index: Int): Any? {
        return contentType.invoke(items.get(index))
    }

    /**
     * The argument is an item position; a non-Number or out-of-range index throws.
     */
    override fun invoke(value: Any?): Any? = invoke((value as Number).toInt())

}
