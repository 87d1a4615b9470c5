// Stands in for two Compose helpers under a readable name: updateChangedFlags (= nn5.W) and
// animation-core's per-frame step of a running animation (doAnimationFrameWithScale), which here only
// hands the frame's scope to the animation block (the stand-in renderer does not animate).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeRuntimeHelpers {
    private ComposeRuntimeHelpers() {
    }

    public static int updateChangedFlags(int flags) {
        return nn5.W(flags);
    }

    public static void runAnimationFrame(FrameScope scope, long frameTimeNanos, float durationScale,
            TargetAnimation animation, AnimationStateRef state, Function1 block) {
        block.invoke(scope);
    }
}
