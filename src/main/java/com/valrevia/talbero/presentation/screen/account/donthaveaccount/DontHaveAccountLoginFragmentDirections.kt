/*
 * Builds the navigation action from the login step to the SMS OTP screen. The action carries the
 * phone number, the OTP id and the two flags isHaveAccount and rememberMe as Bundle arguments.
 * Callers get it from actionToOtp and pass it to NavController.navigate; the concrete class stays
 * private.
 */
package com.valrevia.talbero.presentation.screen.account.donthaveaccount

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talbero.hizlihesap.R

class DontHaveAccountLoginFragmentDirections {
    /**
     * As a data class, two actions with the same four values are equal.
     */
    private data class ActionDontHaveAccountLoginFragmentToSmsOtpFragment(
        val phoneNumber: String?,
        val otpId: String?,
        val isHaveAccount: Boolean,
        val rememberMe: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_dontHaveAccountLoginFragment_to_smsOtpFragment

        /**
         * A new Bundle is built on every read, so editing one returned Bundle does not change the
         * action. A null phoneNumber or otpId is stored as a null string entry.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("phoneNumber", this.phoneNumber)
                result.putString("otpId", this.otpId)
                result.putBoolean("isHaveAccount", this.isHaveAccount)
                result.putBoolean("rememberMe", this.rememberMe)
                return result
            }
    }

    companion object {
        /**
         * Returns the action typed as NavDirections, so callers never depend on the private class.
         */
        fun actionToOtp(
            phoneNumber: String?,
            otpId: String?,
            isHaveAccount: Boolean,
            rememberMe: Boolean
        ): NavDirections =
            ActionDontHaveAccountLoginFragmentToSmsOtpFragment(
                phoneNumber, otpId, isHaveAccount,
                rememberMe
            )
    }
}
