// Joins the minified name to kotlin.random.Random: b is nextDouble.
package unnamed;

import kotlin.random.Random;

public abstract class ql5 extends Random {
    public final double b() {
        return nextDouble();
    }
}
