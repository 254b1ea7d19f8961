/*
 * Request body with no SerializedName, so Gson names its one key credit.
 */
package com.valrevia.talbero.model.dravoTor

data class LoanOrderRequest(
    val credit: CreditLimit
)
