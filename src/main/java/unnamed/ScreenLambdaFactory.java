/*
 * Builds a three-argument composable callback from up to three captured values and a flag, with
 * the variant deciding how those values are cast and used. Variant 0 calls d on the incoming tf4
 * with a new nu6 that holds the flag, the gj4 and a PointerInputEventHandler kept across calls
 * until its inputs change. Variant 1 and every other variant delegate to a rendering function on
 * HomeScreenKt or STUNTestScreenKt. The captured fields are read only inside invoke, so a wrong
 * type shows up there as a ClassCastException, not at construction.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import io.nekohasekai.sfa.compose.screen.tools.STUNTestScreenKt;
import io.nekohasekai.sfa.servers.HomeScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ScreenLambdaFactory implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * Passed to every branch: boxed into the nu6 in case 0, and forwarded as the first argument in
     * the other two.
     */
    public final boolean flag;
    public final Object third;

    /**
     * Always variant 0, the only branch that reads first, second and third as ov2, Function0 and gj4.
     */
    public ScreenLambdaFactory(ov2 target, Function0 action, boolean z, gj4 source) {
        this.variant = 0;
        this.first = target;
        this.second = action;
        this.flag = z;
        this.third = source;
    }

    /**
     * Meant for variant 1 (Context in firstValue) or the default branch (tl4 in firstValue).
     * Passing 0 sends these fields to case 0, whose casts expect ov2, Function0 and gj4.
     */
    public ScreenLambdaFactory(boolean z, Object firstValue, MutableState firstState, MutableState secondState, int i) {
        this.variant = i;
        this.flag = z;
        this.first = firstValue;
        this.second = firstState;
        this.third = secondState;
    }

    @Override
    public final Object invoke(Object input, Object composerArg, Object flagsArg) {
        int i = this.variant;
        boolean z = this.flag;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0: {
                ov2 target = (ov2) firstValue;
                Function0 action = (Function0) secondValue;
                gj4 source = (gj4) thirdValue;
                tf4 modifier = (tf4) input;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                modifier.getClass();
                gs2 composerImpl = (gs2) composer;
                // Paired with p(false) just before the return; an exception thrown between the two
                // skips that call.
                composerImpl.W(-1128294558);
                MutableState targetState = hq5.C(target, composerImpl);
                MutableState actionState = hq5.C(action, composerImpl);
                Boolean boxedFlag = Boolean.valueOf(z);
                // Uses | rather than ||, so all four checks run on every call even when an earlier
                // one is already true.
                boolean changed = composerImpl.f(source) | composerImpl.f(actionState) | composerImpl.g(z) | composerImpl.f(targetState);
                Object remembered = composerImpl.K();
                // When changed is false and K returned an object other than gw0.a, that earlier
                // object is reused as the handler. The cast below then fails if it is not a
                // PointerInputEventHandler.
                if (changed || remembered == gw0.a) {
                    remembered = new du2(source, actionState, z, targetState);
                    composerImpl.g0(remembered);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
                ib5 pointerDefaults = pu6.a;
                tf4 result = modifier.d(new nu6(boxedFlag, source, handler, 4));
                composerImpl.p(false);
                return result;
            }
            case 1: {
                Context context = (Context) firstValue;
                MutableState firstState = (MutableState) secondValue;
                MutableState secondState = (MutableState) thirdValue;
                ColumnScope scope = (ColumnScope) input;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Reached only when the five-argument constructor was given 1, and firstValue must
                // then be a Context.
                return HomeScreenKt.renderHomeSection(z, context, firstState, secondState, scope, composer, flags);
            }
            // Any variant other than 0 and 1 lands here, so the five-argument constructor with 2,
            // or any other value, calls renderStunTestContent.
            default: {
                tl4 testState = (tl4) firstValue;
                sn6 testResult = (sn6) secondValue;
                MutableState state = (MutableState) thirdValue;
                ColumnScope scope = (ColumnScope) input;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return STUNTestScreenKt.renderStunTestContent(z, testState, testResult, state, scope, composer, flags);
            }
        }
    }
}
