/*
 * A transition given as a single optional scale and duration, which outside code can read but not
 * set.
 */
package app.animation2

class TransitionValues protected constructor() : TransitionBase() {
    var scale: Float? = null
        private set
    var duration: Int? = null
        private set
}
