/*
 * toString returns rawValue, so interpolation yields "LOWER_IS_BETTER" or "HIGHER_IS_BETTER".
 */
package app.util3

enum class ScoreDirection(val rawValue: String) {
    LowerIsBetter("LOWER_IS_BETTER"),
    HigherIsBetter("HIGHER_IS_BETTER");

    override fun toString(): String {
        return rawValue;
    }
}
