/*
 * Supplies the shared default RandomSource, a thread-local one, through one companion instance.
 */
package app.platform

import app.random.RandomSource
import app.random.ThreadLocalRandomSource

class PlatformSupport {
    fun defaultRandom(): RandomSource = ThreadLocalRandomSource()

    companion object {
        val instance = PlatformSupport()
    }
}
