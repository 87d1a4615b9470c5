package io.nekohasekai.sfa.qrs

import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.random.Random

/** The soliton sampler: degrees follow the cumulative sums its comment states, within 1..k. */
class SolitonDistributionTest {
    private class Fixed(private val p: Double) : Random() {
        override fun nextBits(bitCount: Int) = 0
        override fun nextDouble() = p
    }

    @Test
    fun sampleFollowsTheCumulativeSums() {
        val soliton = SolitonDistribution.INSTANCE
        // k = 4: sums 0.25, 0.75 and 0.9167; at or past the last sum gives 4
        val cases = listOf(0.0 to 1, 0.2499 to 1, 0.25 to 2, 0.7499 to 2, 0.75 to 3, 0.9166 to 3, 0.9167 to 4, 0.99999 to 4)
        for ((p, degree) in cases) assertEquals("p=$p", degree, soliton.sample(4, Fixed(p)))
        // k = 3 sums to 1 (up to rounding): p just below 1 and p = 1 still give at most k
        assertEquals(3, soliton.sample(3, Fixed(0.9999999999999999)))
        assertEquals(3, soliton.sample(3, Fixed(1.0)))
        assertEquals(1, soliton.sample(1, Fixed(1.0)))
        assertEquals(1, soliton.sample(0, Fixed(0.5)))
        assertEquals(1, soliton.sample(-2, Fixed(0.5)))
    }
}
