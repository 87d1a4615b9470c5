// Stands in for Compose's saveable-state Saver pieces used by unnamed/FieldDescriptors.java (ui-text's
// savers) and unnamed/DragSelectionController.java (the selection registrar's saver): a16 = Saver (k = save),
// b06 = SaverScope, vy2 = the Saver(save, restore) implementation (KeyedPool the same class under the
// registrar's names), d16 = the non-null value-class saver (restore first, save second).
// k51 / b16 (save) and d06 / c16 (restore) are merged lambda classes whose kind picks the saved text type
// in the library; those text types are not in this app, so every kind saves and restores a value as it is
// (ne.b0 / ot0.o0 likewise). PoolCreateLambda (save) / PoolResetLambda (restore) keep a registrar as its
// next id.
package unnamed

interface a16 {
    // save
    fun k(scope: b06?, value: Any?): Any?
}

interface b06

open class vy2(@JvmField val kind: Int, private val save: Any?, private val restore: Any?) : a16 {
    @Suppress("UNCHECKED_CAST")
    override fun k(scope: b06?, value: Any?): Any? = (save as Function2<Any?, Any?, Any?>).invoke(scope, value)
}

class KeyedPool(kind: Int, save: PoolCreateLambda, restore: PoolResetLambda) : vy2(kind, save, restore)

class d16(private val restore: Any?, private val save: Any?) : a16 {
    @Suppress("UNCHECKED_CAST")
    override fun k(scope: b06?, value: Any?): Any? = (save as Function2<Any?, Any?, Any?>).invoke(scope, value)
}

class k51(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? = value
}

class b16(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? = value
}

class d06(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = saved
}

class c16(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = saved
}

object ne {
    @JvmField
    val b0: (Any?) -> Any? = { saved -> saved }
}

object ot0 {
    @JvmField
    val o0: (Any?, Any?) -> Any? = { _, value -> value }
}

class PoolCreateLambda(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, registrar: Any?): Any? = (registrar as DragSelectionController).nextId.get()
}

class PoolResetLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = DragSelectionController(saved as Long)
}
