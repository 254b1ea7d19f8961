/*
 * A single shared object that stands for the default transition and carries no values.
 */
package app.animation2

object DefaultTransition : TransitionBase()
