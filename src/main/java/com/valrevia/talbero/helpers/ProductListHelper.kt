/*
 * Shared store of requested product ids and a riskAccepted flag, false until set.
 */
package com.valrevia.talbero.helpers

object ProductListHelper {
    var requestedProductIdList = ArrayList<Int>()
    var riskAccepted = false
}
