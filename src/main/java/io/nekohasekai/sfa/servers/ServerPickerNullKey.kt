package io.nekohasekai.sfa.servers

import unnamed.oq2

object ServerPickerNullKey : oq2 {

    /**
     * Ignores the value and always returns null.
     */
    override fun invoke(value: Any?): Nothing? = null

}
