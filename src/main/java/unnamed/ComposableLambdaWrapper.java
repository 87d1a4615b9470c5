/*
 * Composable content for a screen state, with the arity chosen at construction picking one of
 * three bodies. Case 0 re-invokes the whole screen composable with the flag value 1 passed through
 * updateChangedFlags. Cases 1 and the default each render an icon button. Their click handler is a
 * StateActionLambda that is remembered in the composition and rebuilt only when the state changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2<Object, Object, Object> {
    public final int arity;
    public final ScreenState state;

    /**
     * Always selects case 0; the arity argument is accepted but not stored.
     */
    public ComposableLambdaWrapper(ScreenState param0, int arity) {
        this.arity = 0;
        this.state = param0;
    }

    /**
     * The unused byte only distinguishes this signature, which keeps the given arity.
     */
    public ComposableLambdaWrapper(ScreenState param0, int arity, byte marker) {
        this.arity = arity;
        this.state = param0;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int arity = this.arity;
        EmptyMarker empty = ComposeSentinels.EMPTY;
        Unit unit = Unit.INSTANCE;
        ScreenState state = this.state;
        switch (arity) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ScreenComposables.screen(state, composer, ComposeRuntimeHelpers.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // For changed = 2, active is false and forced is 0, and shouldExecute decides
                // whether to compose or skip to the group end.
                boolean active = (changed & 3) != 2;
                int forced = 1 & changed;
                ComposeContextImpl context = (ComposeContextImpl) composer;
                if (context.shouldExecute(forced, active)) {
                    boolean stateChanged = context.changed(state);
                    Object onClick = context.rememberedValue();
                    // Reusing the remembered lambda keeps the same onClick instance across
                    // recompositions until the state changes or nothing is remembered yet.
                    if (stateChanged || onClick == empty) {
                        onClick = new StateActionLambda(state, 2);
                        context.updateRememberedValue(onClick);
                    }
                    ButtonComposables.iconButton((Function0) onClick, null, false, null, null, null, IconSlots.primaryIcon, context, 805306368, 510);
                } else {
                    context.skipToGroupEnd();
                }
                return unit;
            }
            // Same as case 1 but builds the action with code 1 and shows the secondary icon.
            default: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean active = (changed & 3) != 2;
                int forced = changed & 1;
                ComposeContextImpl context = (ComposeContextImpl) composer;
                if (context.shouldExecute(forced, active)) {
                    boolean stateChanged = context.changed(state);
                    Object onClick = context.rememberedValue();
                    if (stateChanged || onClick == empty) {
                        onClick = new StateActionLambda(state, 1);
                        context.updateRememberedValue(onClick);
                    }
                    ButtonComposables.iconButton((Function0) onClick, null, false, null, null, null, IconSlots.secondaryIcon, context, 805306368, 510);
                } else {
                    context.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
