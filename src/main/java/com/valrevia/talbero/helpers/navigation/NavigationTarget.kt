/*
 * Models a navigation destination as an activity class or a fragment class, so a when over it
 * stays exhaustive.
 */
package com.valrevia.talbero.helpers.navigation

import androidx.appcompat.app.AppCompatActivity
import app.dialog.BaseFragment

sealed class NavigationTarget {
    data class ToActivity(val target: Class<out AppCompatActivity>): NavigationTarget()
    data class ToFragment(val target: Class<out BaseFragment>): NavigationTarget()
}
