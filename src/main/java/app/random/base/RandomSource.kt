package app.random.base

import java.util.Random

/**
 * Random numbers drawn from a [Random] that a subclass supplies.
 */
abstract class RandomSource {
  abstract fun getRandom(): Random

  /**
   * The upper bound until is exclusive.
   */
  open fun nextInt(from: Int, until: Int): Int = from + getRandom().nextInt(until - from)
}
