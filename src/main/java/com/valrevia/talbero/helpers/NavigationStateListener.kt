/*
 * Single-method callback interface: implementers react when navigationState() is invoked.
 */
package com.valrevia.talbero.helpers

interface NavigationStateListener {
    fun navigationState()
}
