/*
 * Provides argument-free navigation actions from the personal info screen, one to the address info
 * screen and one to the investor amount info screen, for callers to hand to a NavController.
 */
package com.valrevia.talbero.presentation.screen.personalinfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talbero.hizlihesap.R

class PersonalInfoDirections {
    companion object {
        fun toAddressInfoFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_personelInfoFragment_to_addressInfoFragment)
        }

        fun toInvestorInformationFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_personelInfoFragment_to_investorInformationPersonalAmountInfoFragment)
        }
    }
}
