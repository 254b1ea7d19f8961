package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

enum class DeepLinkNavPath {
    @c("login")
    LOGIN,
    @c("discoverApp")
    DISCOVER_APP,
    @c("createAccount")
    CREATE_ACCOUNT,
    @c("productsUpdate")
    PRODUCTS_UPDATE,
    @c("emailUpdate")
    EMAIL_UPDATE,
    @c("addressUpdate")
    ADDRESS_UPDATE,
    @c("extractUpdate")
    EXTRACT_UPDATE,
    @c("incomeUpdate")
    INCOME_UPDATE,
    @c("interestUpdate")
    INTEREST_UPDATE,
    @c("ibanUpdate")
    IBAN_UPDATE,
    @c("contractUpdate")
    CONTRACT_UPDATE,
    @c("portfolio")
    PORTFOLIO,
    @c("trade")
    TRADE,
    @c("analysis")
    ANALYSIS;


}
