/*
 * Backs per-thread randomness, so threads never share one Random instance.
 */
package app.random

import java.util.Random

/**
 * Holds one Random for each thread, made the first time that thread asks.
 */
class RandomHolder : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
