package text

object DigitParser {
    /**
     * The decimal value of a digit character; throws IllegalArgumentException for any other.
     */
    fun digitValue(c: Char): Int = c.digitToInt()
}
