package com.valrevia.talbero.presentation.screen.propiertytest

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talbero.hizlihesap.R

/**
 * Action-only direction from the test-done screen to the evvotra start screen, with no arguments.
 */
class DalbeRixDoneDirections {
    companion object {
        fun toEvvotraStartFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_dalbeRixDoneFragment_to_evvotraStartFragment)
        }
    }
}
