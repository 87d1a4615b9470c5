// Stands in for Compose UI's modifier-node API as the bundled fragments use it (no layout runs these
// nodes here; their members work when called directly): ModifierNode = Modifier.Node (sf4 is the same
// class under its minified name, whose onAttach step is called launchAnimation), ModifierElement =
// ModifierNodeElement, wp3 = LayoutModifierNode, gb4 = MeasureScope, za4 = Measurable, p95 = Placeable,
// fb4 = MeasureResult, RemeasureListener = LayoutAwareModifierNode, PositionAwareNode =
// GlobalPositionAwareModifierNode, ContextAwareNode = CompositionLocalConsumerModifierNode,
// DrawInvalidation / NodeInvalidation = invalidateDraw / invalidate of a node (counted on the node, there
// is no renderer to tell), PackedSize = IntSize.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class ModifierNode {
    private var scope: CoroutineScope? = null

    @JvmField
    var drawInvalidations: Int = 0

    @JvmField
    var invalidations: Int = 0

    // coroutineScope: made on first use; its coroutines start at once on the calling thread.
    fun C0(): CoroutineScope = scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Unconfined).also { scope = it }

    // shouldAutoInvalidate
    open fun isTransparent(): Boolean = true

    open fun onAttach() {
        launchAnimation()
    }

    open fun launchAnimation() {
    }

    open fun onDetach() {
    }

    open fun isPointerInputEnabled(): Boolean = false
}

abstract class sf4 : ModifierNode()

abstract class ModifierElement {
    abstract fun createNode(): ModifierNode

    abstract fun updateNode(node: ModifierNode)

    abstract override fun equals(other: Any?): Boolean

    abstract override fun hashCode(): Int
}

interface wp3 {
    fun measure(scope: gb4, measurable: za4, constraints: Long): fb4
}

// d0 = Dp.toPx, T = Px.toDp, H = layout(width, height, alignmentLines, placement).
interface gb4 {
    fun getDensity(): Float

    fun d0(dp: Float): Float = dp * getDensity()

    fun T(px: Float): Float = px / getDensity()

    fun H(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Function1<Any?, Any?>): fb4 {
        val scope = this
        return object : fb4 {
            override val width = width
            override val height = height
            override val alignmentLines = alignmentLines

            override fun placeChildren() {
                placement.invoke(scope)
            }
        }
    }
}

// b = maxIntrinsicHeight(width), u = maxIntrinsicWidth(height), x = measure(constraints).
interface za4 {
    fun b(width: Int): Int

    fun u(height: Int): Int

    fun x(constraints: Long): p95
}

open class p95(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField
    var x: Int = 0

    @JvmField
    var y: Int = 0

    fun place(x: Int, y: Int) {
        this.x = x
        this.y = y
    }
}

interface fb4 {
    val width: Int
    val height: Int
    val alignmentLines: Map<*, *>

    fun placeChildren()
}

interface RemeasureListener {
    fun onRemeasured(size: Long)
}

interface PositionAwareNode {
    fun onFocusChanged(coordinates: PositionInfo?)
}

interface ContextAwareNode

object DrawInvalidation {
    @JvmStatic
    fun invalidateDraw(node: Any) {
        (node as ModifierNode).drawInvalidations++
    }
}

object NodeInvalidation {
    @JvmStatic
    fun invalidateNode(node: Any) {
        (node as ModifierNode).invalidations++
    }
}

// width in the high 32 bits, height in the low 32 bits
class PackedSize(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun sameSize(first: Long, second: Long): Boolean = first == second
    }
}
