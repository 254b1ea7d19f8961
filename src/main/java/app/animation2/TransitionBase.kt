/*
 * This is the sealed root of the transition kinds, so its subclasses must be declared in this
 * package and module.
 */
package app.animation2

sealed class TransitionBase
