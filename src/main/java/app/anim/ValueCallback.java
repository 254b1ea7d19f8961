package app.anim;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieFrameInfo;

/**
 * Supplies the value of a property for a frame. By default it returns a fixed value;
 * subclasses can override {@link #getValueForFrame(FrameInfo)} to compute one per frame.
 */
public class ValueCallback<T> {
  /**
   * Value returned when {@link #getValueForFrame(FrameInfo)} is not overridden.
   */
  @Nullable
  protected T value;
  @Nullable
  private BaseKeyframeAnimation<?, ?> animation;
  /**
   * There is one instance per callback, and getValueAtFrame overwrites it before each call.
   * Concurrent calls would see each other's frame data.
   */
  private final LottieFrameInfo<T> frameInfo = new LottieFrameInfo<>();

  /**
   * With no value set, the default getValueForFrame returns null.
   */
  public ValueCallback() {
    value = null;
  }

  public ValueCallback(@Nullable T value) {
    this.value = value;
  }

  /**
   * Override this to return a new value every frame.
   *
   * @param frameInfo Contains keyframe information about the current frame. The same instance is
   *                  reused for every call.
   */
  @Nullable
  public T getValueForFrame(LottieFrameInfo<T> frameInfo) {
    return value;
  }

  /**
   * Internally, this just wraps getValueForFrame so that we can update the frame info.
   */
  @Nullable
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final T getValueAtFrame(
          float startFrame,
          float endFrame,
          T startValue,
          T endValue,
          float linearKeyframeProgress,
          float interpolatedKeyframeProgress,
          float overallProgress) {
    // This is final so every call refreshes frameInfo before getValueForFrame runs. Overriding
    // getValueForFrame is the intended extension point.
    return getValueForFrame(frameInfo.set(
            startFrame,
            endFrame,
            startValue,
            endValue,
            linearKeyframeProgress,
            interpolatedKeyframeProgress,
            overallProgress));
  }

  /**
   * Only library code may attach the animation that drives this callback.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final void setAnimation(@Nullable BaseKeyframeAnimation<?, ?> animation) {
    this.animation = animation;
  }
}
