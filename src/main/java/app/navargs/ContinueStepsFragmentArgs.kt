package app.navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the continue-steps screen: the "screenName" that
 * SmsOtpFragmentDirections writes. It may be null, but the key must be present in the bundle.
 */
data class ContinueStepsFragmentArgs(
  val screenName: String?,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(`bundle`: Bundle): ContinueStepsFragmentArgs {
      bundle.classLoader = ContinueStepsFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("screenName")) {
        throw IllegalArgumentException("Required argument \"screenName\" is missing and does not have an android:defaultValue")
      }
      val screenName = bundle.getString("screenName")
      return ContinueStepsFragmentArgs(screenName = screenName)
    }
  }
}
