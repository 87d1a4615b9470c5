/*
 * Serves as a two-argument composable body chosen by index: 0 runs the optional secondary and then
 * primary with the composer and 0, while any other index wraps a new index-0 wrapper of the same
 * two functions through mt0.M and hands it to h7.b. Both paths compute flags from the changed bits
 * and call Q instead of emitting anything when composer.N rejects them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2<Object, Object, Object> {
    public final int index;

    public final Function2 secondary;
    public final Function2 primary;

    public ComposeLambdaWrapper(Function2 secondary, Function2 primary, int i) {
        this.index = i;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {

        int index = this.index;
        Unit s = Unit.INSTANCE;

        Function2 primary = this.primary;
        Function2 secondary = this.secondary;

        switch (index) {
            case 0: {
                Composer composerArg = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                Integer num = 0;

                // The low two bits of changed decide f and bit 0 gives h; both go to N.
                boolean f = (changed & 3) != 2;
                int h = changed & 1;

                gs2 composer = (gs2) composerArg;

                if (composer.N(h, f)) {
                    // Each branch passes its own constant to W, and both reach p(false) before
                    // primary runs, so primary is invoked whether secondary is null or not.
                    if (secondary == null) {
                        composer.W(-1102039173);
                    } else {
                        composer.W(795734342);
                        secondary.invoke(composer, num);
                    }

                    composer.p(false);
                    primary.invoke(composer, num);
                } else {
                    composer.Q();
                }

                return s;
            }
            default: {
                Composer composerArg = (Composer) obj;
                int changed = ((Number) obj2).intValue();

                boolean x = (changed & 3) != 2;
                int z = changed & 1;

                gs2 composer = (gs2) composerArg;

                if (composer.N(z, x)) {
                    a15 scope = h7.a;

                    // wraps the primary/secondary content in a composable lambda
                    h7.b(mt0.M(-459506658, new ComposeLambdaWrapper(secondary, primary, 0), composer), composer, 438);
                } else {
                    composer.Q();
                }

                return s;
            }
        }
    }
}
