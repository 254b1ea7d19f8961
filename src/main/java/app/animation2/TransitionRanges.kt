/*
 * A transition given as optional minimum and maximum pairs for scale and duration, which outside
 * code can read but not set.
 */
package app.animation2

class TransitionRanges protected constructor() : TransitionBase() {
    var scaleRange: Pair<Float, Float>? = null
        private set
    var durationRange: Pair<Int, Int>? = null
        private set
}
