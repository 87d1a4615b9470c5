// Stands in for small library types that the bundled fragments only name (as a base, a field or a
// parameter type) or barely use: BaseComponent / BaseHolder = base classes, ValueCell = a value cell,
// bx0 = ResultCallback's result, d86 / ug3 = LayoutPair's parts, bi6 = the key of a fade-in/fade-out
// item, n93 = CameraX's ImageCapture.ScreenFlash (clear), FlagNode = an element with flag bits and a
// type (IndexPredicate), RangeSets = a factory of int-range sets, ContextElement / DispatchSupport /
// DispatchTarget / PendingTask = a coroutine-context element that dispatches tasks to a target.
package unnamed

open class BaseComponent

open class BaseHolder

open class ValueCell

open class bx0

open class d86

open class ug3

interface bi6

interface n93 {
    fun clear()
}

open class FlagNode(@JvmField val flags: Int, @JvmField val type: Int) {
    fun matchesFlag(flag: Int): Boolean = flags and flag != 0

    fun matchesType(type: Int): Boolean = this.type == type
}

object RangeSets {
    @JvmStatic
    fun create(): MutableSet<IntArray> = LinkedHashSet()
}

interface ContextElement

interface PendingTask

enum class DispatchTarget {
    Main,
}

interface DispatchSupport {
    fun dispatchTo(target: DispatchTarget, task: PendingTask?): Any?
}
