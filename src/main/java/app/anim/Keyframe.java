/*
 * Holds one segment of an animated property: start and end values, a start frame with an optional
 * end frame, and either one interpolator or a separate x and y pair. Its span on the timeline is
 * derived lazily from the composition's start frame and frame count, then cached. containsProgress
 * tests a progress value against that half-open span. The typed getters unbox the start and end
 * values once and cache them. Without a composition the span is always 0 to 1, which is how static
 * values and withValues copies cover the whole timeline.
 */
package app.anim;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

/**
 * Start and end values of an animated property between two frames, with optional
 * interpolators and path control points.
 */
public class Keyframe<T> {
  /**
   * When null, getStartProgress and getEndProgress skip all frame math and return 0 and 1.
   */
  @Nullable private final LottieComposition composition;

  public final float startFrame;
  @Nullable public final T startValue;
  /**
   * endValue and endFrame stay mutable, but getEndProgress caches its result on its first call, so
   * endFrame must be set before that call to change the span.
   */
  @Nullable public T endValue;
  @Nullable public final Interpolator interpolator;
  @Nullable public final Interpolator xInterpolator;
  @Nullable public final Interpolator yInterpolator;
  @Nullable public Float endFrame;

  /**
   * Float.MIN_VALUE marks a progress that has not been computed yet; it is the smallest positive
   * float, not a negative one.
   */
  private float startProgress = Float.MIN_VALUE;
  private float endProgress = Float.MIN_VALUE;
  /**
   * These constants only mark a cached value as not read yet; a real value equal to one of them is
   * simply read again from the boxed field on each call.
   */
  private float cachedStartFloat = -3987645.8f;
  private float cachedEndFloat = -3987645.8f;
  private int cachedStartInt = 784923401;
  private int cachedEndInt = 784923401;
  /**
   * Path control points stay null unless a caller assigns them after construction.
   */
  public PointF pathCp1 = null;
  public PointF pathCp2 = null;

  public Keyframe(
      LottieComposition composition,
      @Nullable T startValue,
      @Nullable T endValue,
      @Nullable Interpolator interpolator,
      float startFrame,
      @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(
      LottieComposition composition,
      @Nullable T startValue,
      @Nullable T endValue,
      @Nullable Interpolator xInterpolator,
      @Nullable Interpolator yInterpolator,
      float startFrame,
      @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  protected Keyframe(
      LottieComposition composition,
      @Nullable T startValue,
      @Nullable T endValue,
      @Nullable Interpolator interpolator,
      @Nullable Interpolator xInterpolator,
      @Nullable Interpolator yInterpolator,
      float startFrame,
      @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * A null composition makes the span 0 to 1 whatever the frame fields hold.
   */
  public Keyframe(T value) {
    composition = null;
    startValue = value;
    endValue = value;
    interpolator = null;
    xInterpolator = null;
    yInterpolator = null;
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  private Keyframe(T startValue, T endValue) {
    composition = null;
    this.startValue = startValue;
    this.endValue = endValue;
    interpolator = null;
    xInterpolator = null;
    yInterpolator = null;
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  /**
   * Builds a new static keyframe, so this keyframe's frames, composition and interpolators are not
   * carried over and the copy counts as a hold frame.
   */
  public Keyframe<T> withValues(T startValue, T endValue) {
    return new Keyframe<T>(startValue, endValue);
  }

  /** Whether this keyframe has no interpolators. */
  public boolean isHoldFrame() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  /** Whether this keyframe contains the values of the progress on the timeline of the animation. */
  public boolean containsProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
    // The span is half-open: with start 0.25 and end 0.5, progress 0.5 is outside it and belongs
    // to the next keyframe.
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    }
    if (startProgress == Float.MIN_VALUE) {
      // Example: a composition start frame of 0, 60 frames and startFrame 15 give 15 / 60 = 0.25.
      startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
    }

    return startProgress;
  }

  public float getStartFloatValue() {
    if (cachedStartFloat == -3987645.8f) {
      // The unboxing cast is valid only when T is Float, and a null startValue throws.
      cachedStartFloat = (Float) startValue;
    }
    return cachedStartFloat;
  }

  public int getStartIntValue() {
    if (cachedStartInt == 784923401) {
      cachedStartInt = (Integer) startValue;
    }
    return cachedStartInt;
  }

  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    if (endProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        // With no end frame, the keyframe runs to the end of the timeline.
        endProgress = 1f;
      } else {
        float startProgress = getStartProgress();
        float durationFrames = endFrame - startFrame;
        float durationProgress = durationFrames / composition.getDurationFrames();
        // Example: startFrame 15 and endFrame 45 over 60 frames give 0.25 + 30 / 60 = 0.75.
        endProgress = startProgress + durationProgress;
      }
    }

    return endProgress;
  }

  public float getEndFloatValue() {
    if (cachedEndFloat == -3987645.8f) {
      cachedEndFloat = (Float) endValue;
    }
    return cachedEndFloat;
  }

  public int getEndIntValue() {
    if (cachedEndInt == 784923401) {
      cachedEndInt = (Integer) endValue;
    }
    return cachedEndInt;
  }

  @Override
  public String toString() {
    return "Keyframe{"
        + "startValue="
        + startValue
        + ", endValue="
        + endValue
        + ", startFrame="
        + startFrame
        + ", endFrame="
        + endFrame
        + ", interpolator="
        + interpolator
        + '}';
  }
}
