/*
 * Turns whatever java.util.Random a subclass supplies into a RandomSource of small unsigned
 * values.
 */
package app.random

import java.util.Random

/**
 * A RandomSource that takes its bits from current(): the upper [bits] bits of its next Int.
 */
abstract class BaseRandomSource : RandomSource() {
    abstract fun current(): Random

    override fun nextBits(bits: Int): Int {
        // JVM shifts take the count mod 32, so bits 0 would return the whole Int; the mask -bits
        // shr 31 is 0 then and all ones for bits 1..32, e.g. bits 3 keeps ushr(29), giving 0..7.
        return current().nextInt().ushr(32 - bits) and (-bits shr 31)
    }
}
