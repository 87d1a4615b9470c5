// Stands in for Compose animation-core's types around unnamed/AnimationLambda.java (the first-frame
// callback of a running animation): FrameScope = AnimationScope (the state of one running animation at a
// frame), TargetAnimation = Animation (its converter and target), VectorConverter = TwoWayConverter,
// AnimationVectorValue = AnimationVector, AnimationStateRef = AnimationState, CancelHandler = the merged
// onCancel lambda (kind 1: the state stops running), ValueRef = kotlin.jvm.internal.Ref.ObjectRef.
package unnamed

interface VectorConverter

interface TargetAnimation {
    fun converter(): VectorConverter?

    fun targetValue(): Any?
}

open class AnimationVectorValue

class AnimationStateRef {
    @JvmField
    var isRunning: Boolean = true
}

class CancelHandler(@JvmField val kind: Int, private val state: AnimationStateRef) : () -> Any? {
    override fun invoke(): Any? {
        state.isRunning = false
        return Unit
    }
}

class FrameScope(
    @JvmField val value: Any?,
    @JvmField val converter: VectorConverter?,
    @JvmField val velocityVector: AnimationVectorValue?,
    @JvmField val lastFrameTimeNanos: Long,
    @JvmField val targetValue: Any?,
    @JvmField val startTimeNanos: Long,
    @JvmField val onCancel: CancelHandler?,
)

class ValueRef {
    @JvmField
    var value: Any? = null
}
