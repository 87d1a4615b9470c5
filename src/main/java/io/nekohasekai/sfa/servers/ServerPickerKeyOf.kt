package io.nekohasekai.sfa.servers

import unnamed.oq2

class ServerPickerKeyOf(
    private val key: oq2,
    private val items: List<*>,
) : oq2 {

    fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }

    /**
     * The argument is an item position; a non-Number or out-of-range index throws.
     */
    override fun invoke(value: Any?): Any? = invoke((value as Number).toInt())

}
