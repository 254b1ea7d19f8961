/*
 * Builds the navigation action from the SMS OTP screen to the continue-steps destination, carrying
 * an optional screen name. Callers use the companion factory, because the private constructor
 * blocks instances of the outer class.
 */
package com.valrevia.talbero.presentation.screen.smsotp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talbero.hizlihesap.R

class SmsOtpFragmentDirections private constructor() {
  private data class ActionSmsOtpFragmentToContinueStepsFragment(
    val screenName: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_smsOtpFragment_to_continueStepsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null screenName is still written under the "screenName" key, as a null string entry.
        result.putString("screenName", this.screenName)
        return result
      }
  }

  companion object {
    fun navigateToNextMenu(screenName: String?): NavDirections =
        ActionSmsOtpFragmentToContinueStepsFragment(screenName)
  }
}
