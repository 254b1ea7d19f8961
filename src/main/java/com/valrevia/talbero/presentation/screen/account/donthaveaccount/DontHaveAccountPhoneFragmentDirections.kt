/*
 * Wraps the navigation action from the phone entry step to the login step, carrying only the phone
 * number. createAction returns it as NavDirections, and each read of arguments builds a new Bundle
 * holding the single "phoneNumber" key.
 */
package com.valrevia.talbero.presentation.screen.account.donthaveaccount

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talbero.hizlihesap.R

class DontHaveAccountPhoneFragmentDirections {
    private data class
    ActionDontHaveAccountPhoneFragmentToDontHaveAccountLoginFragment(
        val phoneNumber: String?
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_dontHaveAccountPhoneFragment_to_dontHaveAccountLoginFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("phoneNumber", this.phoneNumber)
                return result
            }
    }

    companion object {
        /**
         * A null number is allowed and ends up as a null string entry in the Bundle.
         */
        fun createAction(phoneNumber: String?): NavDirections =
            ActionDontHaveAccountPhoneFragmentToDontHaveAccountLoginFragment(phoneNumber)
    }
}
