package app.animation

import android.view.animation.Animation

/**
 * An animation that does nothing.
 */
class NoOpAnimation : Animation()
