/*
 * Request body with one boolean; it has no SerializedName, so Gson uses the property name statu as
 * the key.
 */
package com.valrevia.talbero.model.qualifiedinvestor

data class UpdateQualifiedInvestorStatuRequest (val statu: Boolean)
