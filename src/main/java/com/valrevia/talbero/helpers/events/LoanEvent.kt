/*
 * Defines loan events as constants, each carrying an event name, a screen class and a screen name;
 * all eight share one screen name.
 */
package com.valrevia.talbero.helpers.events

enum class LoanEvent( val eventName: String, val screenClass: String, val screenName: String) {
    STOCK_LOAN("stock_loan", "Talepler", "Hisse Senedi Kredi"),
    STOCK_LOAN_REQUEST_SUCCESS("stock_loan_request_success", "Talepet", "Hisse Senedi Kredi"),
    /**
     * Event names are kept exactly as written, so their mixed casing reaches any reader of
     * eventName unchanged.
     */
    STOCK_LOAN_UPDATE_SUCCESS("Stock_loan_update_success", "Güncelle", "Hisse Senedi Kredi"),
    STOCK_LOAN_CLOSING("Stock_loan_closing", "Kapatma", "Hisse Senedi Kredi"),
    LOAN_LIMIT_WARNING("loan_limit_warning", "Uyarı", "Hisse Senedi Kredi"),
    SECOND_LOAN_REQUEST_WARNING("second_loan_request_warning", "Uyarı", "Hisse Senedi Kredi"),
    LOAN_CONTRACT_NOT_UPDATE("loan_contrat_notupdate", "Uyarı", "Hisse Senedi Kredi"),
    LOAN_INCOME_WARNING("loan_income_warning", "Uyarı", "Hisse Senedi Kredi")
}
