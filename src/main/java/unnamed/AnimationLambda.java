/*
 * Runs one animation frame each time it is invoked with a frame time, then publishes the resulting
 * frame scope through the shared result reference. Each call reads the converter and target value
 * from the captured animation and builds a FrameScope with the frame time passed in two argument
 * positions. It hands that scope to ComposeRuntimeHelpers.runAnimationFrame with the captured
 * scale, owner and content callback. Only after that frame has run is the scope stored in
 * result.value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationLambda implements Function1<Object, Object> {
    public final ValueRef result;
    public final Object value;
    public final TargetAnimation state;
    public final AnimationVectorValue key;
    public final AnimationStateRef owner;
    public final float scale;
    public final Function1 content;

    public AnimationLambda(ValueRef result, Object value, TargetAnimation state, AnimationVectorValue key, AnimationStateRef owner, float scale, Function1 content) {
        this.result = result;
        this.value = value;
        this.state = state;
        this.key = key;
        this.owner = owner;
        this.scale = scale;
        this.content = content;
    }

    @Override
    public final Object invoke(Object frameTimeObject) {
        // The argument must be a Long; any other type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        long frameTime = (Long) frameTimeObject;
        TargetAnimation state = this.state;
        VectorConverter converter = state.converter();
        Object target = state.targetValue();
        AnimationStateRef owner = this.owner;
        CancelHandler onCancel = new CancelHandler(1, owner);
        Object value = this.value;
        AnimationVectorValue key = this.key;
        FrameScope scope = new FrameScope(value, converter, key, frameTime, target, frameTime, onCancel);
        ComposeRuntimeHelpers.runAnimationFrame(scope, frameTime, this.scale, state, owner, this.content);
        this.result.value = scope;
        return Unit.INSTANCE;
    }
}
