/*
 * Checks the default RandomSource's nextBits range, including the zero-bit edge case.
 */
package app.random

import org.junit.Assert.assertEquals
import org.junit.Test

class RandomSourceTest {
    @Test
    fun nextBitsStaysWithinItsRangeAndZeroBitsGiveZero() {
        // 1000 draws of 3 bits must hit every value 0..7 and nothing outside it.
        assertEquals((0..7).toSet(), List(1000) { RandomSource.nextBits(3) }.toSet())
        assertEquals(0, RandomSource.nextBits(0))
    }
}
