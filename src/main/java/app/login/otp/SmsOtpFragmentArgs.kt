/*
 * Rebuilds the SMS OTP screen's four navigation arguments from a Bundle and throws
 * IllegalArgumentException as soon as any key is absent. Keys are checked in declaration order, so
 * the first missing one is the one reported.
 */
package app.login.otp

import android.os.Bundle
import androidx.navigation.NavArgs

data class SmsOtpFragmentArgs(
  val phoneNumber: String?,

  val otpId: String?,

  val isHaveAccount: Boolean,

  val rememberMe: Boolean,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(`bundle`: Bundle): SmsOtpFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel its values with this
      // app's classes.
      bundle.classLoader = SmsOtpFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("phoneNumber")) {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      // Only the key's presence is checked, so a key stored with a null value passes and
      // phoneNumber may be null.
      val phoneNumber = bundle.getString("phoneNumber")
      if (!bundle.containsKey("otpId")) {
        throw IllegalArgumentException("Required argument \"otpId\" is missing and does not have an android:defaultValue")
      }
      // otpId is read the same way and may also be null.
      val otpId = bundle.getString("otpId")
      if (!bundle.containsKey("isHaveAccount")) {
        throw IllegalArgumentException("Required argument \"isHaveAccount\" is missing and does not have an android:defaultValue")
      }
      val isHaveAccount = bundle.getBoolean("isHaveAccount")
      if (!bundle.containsKey("rememberMe")) {
        throw IllegalArgumentException("Required argument \"rememberMe\" is missing and does not have an android:defaultValue")
      }
      val rememberMe = bundle.getBoolean("rememberMe")

      return SmsOtpFragmentArgs(phoneNumber = phoneNumber, otpId = otpId, isHaveAccount = isHaveAccount, rememberMe = rememberMe)
    }
  }
}
