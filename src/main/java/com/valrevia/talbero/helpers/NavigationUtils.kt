package com.valrevia.talbero.helpers

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController

object NavigationUtils {

    /**
     * Navigates only when the current destination has the action [destinationId], so a second tap
     * after the first navigation (or an id of 0) does nothing instead of throwing.
     */
    fun navigateSafe(navController: NavController, @IdRes destinationId: Int, args: Bundle? = null) {
        if (navController.currentDestination?.getAction(destinationId) != null) {
            navController.navigate(destinationId, args)
        }
    }
}
