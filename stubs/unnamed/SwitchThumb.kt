// Stands in for the material3 Switch pieces around unnamed/AdaptiveSpacingLayout.java (the Switch thumb
// node): hh = Animatable (no frames pass here, so animateTo reaches its target at once), bv6 = the
// Switch size tokens in dp, m11 / o11 = Constraints read / made (packed here as four 16-bit fields:
// minWidth, maxWidth, minHeight, maxHeight; 0xFFFF = unbounded), lb = the thumb's placement block,
// e67 = the launched size (kind 0) / offset (kind 1) animation, u4 = the launched interaction collector
// (kind 26), pm6 = the node's content type (only held).
package unnamed

import kotlin.coroutines.Continuation

object bv6 {
    // thumb diameter with content / without, track width, track height, thumb padding
    @JvmField
    val a: Float = 24f

    @JvmField
    val b: Float = 16f

    @JvmField
    val c: Float = 52f

    @JvmField
    val d: Float = 32f

    @JvmField
    val e: Float = 4f
}

class hh(initialValue: Float) {
    // targetValue
    @JvmField
    val e: MutableValue = StateFactory.createState(initialValue)

    // value (the same as targetValue: animateTo reaches its target at once)
    fun d(): Any? = e.value

    fun animateTo(target: Float) {
        e.value = target
    }
}

interface pm6

object m11 {
    private fun field(constraints: Long, shift: Int): Int =
        ((constraints ushr shift) and 0xFFFFL).toInt().let { if (it == 0xFFFF) Int.MAX_VALUE else it }

    // maxHeight
    @JvmStatic
    fun g(constraints: Long): Int = field(constraints, 48)

    // maxWidth
    @JvmStatic
    fun h(constraints: Long): Int = field(constraints, 16)
}

object o11 {
    private fun field(value: Int): Long = if (value == Int.MAX_VALUE) 0xFFFFL else value.toLong().coerceIn(0L, 0xFFFEL)

    @JvmStatic
    fun h(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        field(minWidth) or (field(maxWidth) shl 16) or (field(minHeight) shl 32) or (field(maxHeight) shl 48)
}

// Places the thumb at the measured offset on the x axis.
class lb(private val placeable: p95, node: AdaptiveSpacingLayout, private val offset: Float) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        placeable.place(offset.toInt(), 0)
        return Unit
    }
}

class e67(private val node: AdaptiveSpacingLayout, private val target: Float, completion: Continuation<Any?>?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val animatable = if (kind == 0) {
            node.sizeAnimatable ?: hh(target).also { node.sizeAnimatable = it }
        } else {
            node.offsetAnimatable ?: hh(target).also { node.offsetAnimatable = it }
        }
        animatable.animateTo(target)
        return Unit
    }
}

// The node's interaction source (gj4) carries no interactions here, so the collector ends at once.
class u4(owner: Any?, completion: Continuation<Any?>?, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
