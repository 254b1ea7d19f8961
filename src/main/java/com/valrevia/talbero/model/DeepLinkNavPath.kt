/*
 * Lists deep-link target screens; Gson matches the JSON string in each @SerializedName rather than
 * the constant name, so only editing an annotation changes parsing.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

enum class DeepLinkNavPath {
    @SerializedName("login")
    LOGIN,
    @SerializedName("discoverApp")
    DISCOVER_APP,
    @SerializedName("createAccount")
    CREATE_ACCOUNT,
    @SerializedName("productsUpdate")
    PRODUCTS_UPDATE,
    @SerializedName("emailUpdate")
    EMAIL_UPDATE,
    @SerializedName("addressUpdate")
    ADDRESS_UPDATE,
    @SerializedName("extractUpdate")
    EXTRACT_UPDATE,
    @SerializedName("incomeUpdate")
    INCOME_UPDATE,
    @SerializedName("interestUpdate")
    INTEREST_UPDATE,
    @SerializedName("ibanUpdate")
    IBAN_UPDATE,
    @SerializedName("contractUpdate")
    CONTRACT_UPDATE,
    @SerializedName("portfolio")
    PORTFOLIO,
    @SerializedName("trade")
    TRADE,
    /**
     * Gson turns a string that matches none of these into null, and DeeplinkData.screen is
     * nullable to hold that.
     */
    @SerializedName("analysis")
    ANALYSIS;


}
