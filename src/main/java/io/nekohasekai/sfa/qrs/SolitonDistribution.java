/*
 * Draws a degree in 1..k from the ideal soliton distribution, where P(1)=1/k and P(d)=1/(d(d-1)),
 * by accumulating its CDF against one uniform draw. A k of 0 or less gives 1.
 */
package io.nekohasekai.sfa.qrs;

import kotlin.random.Random;

public final class SolitonDistribution {
    public static final int $stable = 0;
    public static final SolitonDistribution INSTANCE = new SolitonDistribution();

    private SolitonDistribution() {
    }

    public final int sample(int k, Random random) {
        random.getClass();
        if (k <= 0) {
            return 1;
        }
        double p = random.nextDouble();
        double cdf = 1.0d / k;
        if (p < cdf) {
            return 1;
        }
        int degree = 2;
        if (2 <= k) {
            while (true) {
                // For example, with k=4 and p=0.5 the CDF goes 0.25, then 0.75 > p, so the result
                // is 2. The degree == k test ends the walk at k.
                cdf += 1.0d / ((degree - 1) * degree);
                if (p < cdf || degree == k) {
                    break;
                }
                degree++;
            }
            return degree;
        }
        return k;
    }
}
