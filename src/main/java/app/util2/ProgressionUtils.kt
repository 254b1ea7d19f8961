/*
 * Finds the last value a stepped progression from start towards end actually reaches. For example,
 * start 0, end 10 and step 3 give 9, and step -3 from 10 to 0 gives 1. A zero step throws.
 */
package app.util2

object ProgressionUtils {
  fun progressionLast(
    start: Int,
    end: Int,
    step: Int
  ): Int =
    when {
      step > 0 -> {
        if (start >= end) end
        else end - differenceModulo(
          end,
          start,
          step
        )
      }
      step < 0 -> {
        if (start <= end) end else {
          end + differenceModulo(
            start,
            end,
            -step
          )
        }
      }
      else -> throw IllegalArgumentException("Step is zero.")
    }

  /**
   * Computes (a - b) mod c as a non-negative value without overflow.
   */
  private fun differenceModulo(
    a: Int,
    b: Int,
    c: Int
  ): Int {
    // Each operand is reduced mod c first, so their difference stays between -c and c and cannot
    // overflow.
    return positiveModulo(
      positiveModulo(
        a,
        c
      ) - positiveModulo(
        b,
        c
      ),
      c
    )
  }

  private fun positiveModulo(
    number: Int,
    modulo: Int
  ): Int {
    val remainder = number % modulo
    return remainder + if (remainder < 0) modulo else 0
  }
}
