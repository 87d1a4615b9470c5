// Stands in for Compose foundation's text-selection pieces around unnamed/SelectionDragHandler.java (a
// selection handle's drag observer) and unnamed/DragSelectionController.java (the selection registrar):
// SelectionControllerCore = SelectionManager (g76 is the same class under its minified names),
// LayoutCoordinatesRef = LayoutCoordinates (np3, PositionInfo: the same under other names),
// SelectionLayoutRef = SelectionAdjustment (e66; yb3.I0 one of them), d66 = Selection (a start, b end),
// c66 = its AnchorInfo (c the selectable id), ri4 = Selectable, n17 = the drag observer, k03 = Handle,
// PackedOffset = Offset boxed (qt4 the same; x and y are float bits in the high and low 32 bits),
// a76 = the handle's adjusted position, IdMap = a long-keyed map (a java.util.HashMap),
// SelectionLayerHolder / SelectionUpdateCallback / AnchorHolder = the registrar's callback holders,
// CoordinatesComparatorLambda / ComparatorAdapter / ListSorting = sorting selectables by their position
// in the container (top to bottom, then left to right; handed on to kotlin.collections.sortWith).
package unnamed

interface LayoutCoordinatesRef {
    // localPositionOf: offset in source's space, as a position in this one
    fun N(source: LayoutCoordinatesRef, offset: Long): Long
}

interface np3 : LayoutCoordinatesRef

interface PositionInfo : LayoutCoordinatesRef

interface SelectionLayoutRef

interface e66 : SelectionLayoutRef

object yb3 {
    @JvmField
    val I0: e66 = object : e66 {}
}

enum class k03 {
    SelectionStart,
    SelectionEnd,
}

open class PackedOffset(@JvmField val packedValue: Long)

class qt4(packedValue: Long) : PackedOffset(packedValue) {
    companion object {
        @JvmStatic
        fun x(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())

        @JvmStatic
        fun y(offset: Long): Float = Float.fromBits(offset.toInt())

        @JvmStatic
        fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        // plus
        @JvmStatic
        fun g(first: Long, second: Long): Long = of(x(first) + x(second), y(first) + y(second))
    }
}

object a76 {
    // The handle is drawn below the line: its position is taken one pixel up.
    @JvmStatic
    fun a(position: Long): Long = qt4.of(qt4.x(position), qt4.y(position) - 1f)
}

class c66(@JvmField val c: Long)

class d66(@JvmField val a: c66, @JvmField val b: c66)

interface ri4 {
    // getHandlePosition
    fun a(selection: d66, isStartHandle: Boolean): Long

    // getLayoutCoordinates
    fun c(): np3?
}

interface n17 {
    fun onStart(startPoint: Long, adjustment: e66)

    fun onStop()

    fun onReset()

    fun updateSelection()

    fun onDrag(delta: Long)

    fun onCancel()
}

class IdMap : HashMap<Long, Any?>() {
    fun e(key: Long): Any? = get(key)
}

object EmptyIdMaps {
    @JvmField
    val EMPTY = IdMap()
}

// Holds the selection, the selectables by id, the container's coordinates and the handle states.
// updateSelection moves the dragged handle; it reports a change when the handle moved.
open class SelectionControllerCore {
    @JvmField
    var selection: d66? = null

    @JvmField
    val selectables = IdMap()

    @JvmField
    var containerCoordinates: np3? = null

    @JvmField
    val startHandlePosition: MutableValue = StateFactory.createState(null)

    @JvmField
    val endHandlePosition: MutableValue = StateFactory.createState(null)

    @JvmField
    val draggingHandle: MutableValue = StateFactory.createState(null)

    @JvmField
    val currentDragPosition: MutableValue = StateFactory.createState(null)

    @JvmField
    var showToolbar: Boolean = false

    @JvmField
    var inTouchMode: Boolean = true

    // convertToContainerCoordinates; unspecified when there is no container yet
    open fun positionInRoot(coordinates: LayoutCoordinatesRef, offset: Long): Long =
        containerCoordinates?.N(coordinates, offset) ?: 0x7fc000007fc00000L

    open fun prepare(touchMode: Boolean) {
        inTouchMode = touchMode
    }

    open fun updateSelection(newPosition: Long, previousPosition: Long, isStartHandle: Boolean, adjustment: SelectionLayoutRef?): Boolean {
        if (newPosition == previousPosition) return false
        (if (isStartHandle) startHandlePosition else endHandlePosition).value = qt4(newPosition)
        return true
    }
}

open class g76 : SelectionControllerCore() {
    @JvmField
    val X = Registrar(selectables)

    @JvmField
    val k0: MutableValue = startHandlePosition

    @JvmField
    val l0: MutableValue = endHandlePosition

    @JvmField
    val m0: MutableValue = draggingHandle

    @JvmField
    val n0: MutableValue = currentDragPosition

    fun h(): Any? = selection

    fun i(): d66? = selection

    // getAnchorSelectable
    fun f(anchor: c66): ri4? = selectables.e(anchor.c) as ri4?

    // requireContainerCoordinates
    fun m(): np3 = checkNotNull(containerCoordinates) { "null coordinates" }

    fun p(show: Boolean) {
        showToolbar = show
    }

    fun s(newPosition: Long, previousPosition: Long, isStartHandle: Boolean, adjustment: e66?): Boolean =
        updateSelection(newPosition, previousPosition, isStartHandle, adjustment)

    // the selection registrar as the manager sees it: c = its selectables by id
    class Registrar(@JvmField val c: IdMap)
}

class SelectionLayerHolder(@JvmField val controller: SelectionControllerCore)

interface SelectionUpdateCallback {
    fun invoke(isInTouchMode: Boolean?, coordinates: LayoutCoordinatesRef?, position: PackedOffset, adjustment: SelectionLayoutRef?)
}

open class AnchorHolder

// Orders two selectables (ri4) by their position in the container: y first, then x.
class CoordinatesComparatorLambda(kind: Int, private val container: LayoutCoordinatesRef) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        val a = position(first as ri4)
        val b = position(second as ri4)
        val byY = qt4.y(a).compareTo(qt4.y(b))
        return if (byY != 0) byY else qt4.x(a).compareTo(qt4.x(b))
    }

    private fun position(selectable: ri4): Long = selectable.c()?.let { container.N(it, 0L) } ?: 0L
}

class ComparatorAdapter(kind: Int, private val compare: Any?) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(first: Any?, second: Any?): Int = ((compare as Function2<Any?, Any?, Any?>).invoke(first, second) as Int)
}

object ListSorting {
    @JvmStatic
    fun sortWith(list: MutableList<Any?>, comparator: Comparator<Any?>) {
        list.sortWith(comparator)
    }
}
