/*
 * Supplies BaseRandomSource with the Random held by a per-instance RandomHolder.
 */
package app.random

import java.util.Random

class ThreadLocalRandomSource : BaseRandomSource() {
  private val randomHolder = RandomHolder()

  override fun current(): Random {
    return randomHolder.get()
  }
}
