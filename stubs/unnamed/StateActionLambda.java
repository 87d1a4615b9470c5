// Stands in for an R8-merged lambda class of unused screens, used both as a Function0 and as a Function1
// over a screen state or a state handle: it only keeps its state and kind, and invoking it changes
// nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateActionLambda implements Function0<Object>, Function1<Object, Object> {
    private final Object state;
    private final int kind;

    public StateActionLambda(ScreenState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    public StateActionLambda(StateHandle state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
