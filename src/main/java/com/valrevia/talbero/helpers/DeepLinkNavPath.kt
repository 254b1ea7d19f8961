/*
 * Enumerates fourteen deep-link navigation targets, eight of which end in UPDATE.
 */
package com.valrevia.talbero.helpers

enum class DeepLinkNavPath {
    LOGIN,
    DISCOVER_APP,
    CREATE_ACCOUNT,
    PRODUCTS_UPDATE,
    EMAIL_UPDATE,
    ADDRESS_UPDATE,
    EXTRACT_UPDATE,
    INCOME_UPDATE,
    INTEREST_UPDATE,
    IBAN_UPDATE,
    CONTRACT_UPDATE,
    PORTFOLIO,
    TRADE,
    ANALYSIS,
}
