/*
 * Static helper that returns RangeSets.create() typed as a set of int arrays.
 */
package unnamed;

import java.util.Set;

public abstract class IntRangeSets {
    public static Set<int[]> emptyRanges() {
        return RangeSets.create();
    }
}
