/*
 * Supplies random numbers for RandomSource by delegating each call to the calling thread's own
 * ThreadLocalRandom instance.
 */
package app.random

import app.random.base.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * [RandomSource] implementation based on [ThreadLocalRandom.current]
 */
public class ThreadLocalRandomSource : RandomSource() {
  override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

  override fun getRandom(): Random = ThreadLocalRandom.current()
}
