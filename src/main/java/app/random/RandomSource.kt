/*
 * Abstract random-bit source whose companion object also acts as a ready-made instance.
 */
package app.random

import app.platform.PlatformSupport
import java.io.Serializable

abstract class RandomSource {
    abstract fun nextBits(bits: Int): Int

    companion object DefaultImpl : RandomSource(), Serializable {
        /**
         * Obtained once and shared by all calls through the companion.
         */
        private val default: RandomSource = PlatformSupport.instance.defaultRandom()

        override fun nextBits(bits: Int): Int {
            return default.nextBits(bits)
        }
    }
}
