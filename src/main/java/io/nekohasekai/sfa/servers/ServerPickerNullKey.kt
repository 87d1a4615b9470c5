package io.nekohasekai.sfa.servers

/**
 * Key function that returns null for any input.
 */
object ServerPickerNullKey : (Any?) -> Any? {

    override fun invoke(value: Any?): Nothing? = null

}
