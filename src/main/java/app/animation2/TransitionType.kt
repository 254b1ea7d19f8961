/*
 * Lists the transition styles: none, or a fade.
 */
package app.animation2

enum class TransitionType{
    NONE, FADE,
}
