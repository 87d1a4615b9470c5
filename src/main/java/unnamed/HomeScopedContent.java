package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The name ComposableSingletons$HomeScreenKt builds its row-scope bodies under (variants 16 to
 * 27). Those variants are ComposableSwitchFunction's HomeScreen cases, so this hands every call on
 * to a ComposableSwitchFunction of the same variant.
 */
public final class HomeScopedContent implements Function3<Object, Object, Object, Object> {
    private final ComposableSwitchFunction function;

    public HomeScopedContent(int i) {
        this.function = new ComposableSwitchFunction(i);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        return this.function.invoke(scopeArg, composerArg, flagsArg);
    }
}
