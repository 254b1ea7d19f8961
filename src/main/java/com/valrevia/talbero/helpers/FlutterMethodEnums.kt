/*
 * Maps method names sent from the Flutter side onto a fixed set of enum values, so callers can
 * branch on a constant rather than a raw string.
 */
package com.valrevia.talbero.helpers

enum class FlutterMethodEnums {
    START, CLOSE, ANALYTICS, DEPOSIT, WITHDRAW, CASH_TRANSACTION, EXTRACT, MY_PRODUCTS, INVESTMENT_CONSULTANCY, PROFILE, NOTIFICATION, NOTIFICATION_READ, NOTIFICATION_DELETED, CONTACTKEY, ERRORS, UNKNOWN, CONTRACT, UPTRADER, GEDIX, DEEPLINK, ISLOGINEDBEFORE, SAVEUSERLOGINDATA, PROFILE_PHOTO, USER_UPDATE, ERROR_LOGS, DATA_LICENSE, DOB;

    companion object {
        /**
         * Matching is exact and case-sensitive: for example "cashTransaction" gives
         * CASH_TRANSACTION, while "cash_transaction" or "Start" gives UNKNOWN.
         */
        fun convertStringToEnum(input: String): FlutterMethodEnums {
            // Any unrecognised name maps to UNKNOWN instead of throwing, so callers need a branch
            // for it; no input string selects UNKNOWN directly.
            return when (input) {
                "start" -> START
                "close" -> CLOSE
                "analytics" -> ANALYTICS
                "deposit" -> DEPOSIT
                "withdraw" -> WITHDRAW
                "cashTransaction" -> CASH_TRANSACTION
                "extract" -> EXTRACT
                "dataLicense" -> DATA_LICENSE
                "myProducts" -> MY_PRODUCTS
                "investmentConsultancy" -> INVESTMENT_CONSULTANCY
                "profile" -> PROFILE
                "notification" -> NOTIFICATION
                "notificationRead" -> NOTIFICATION_READ
                "notificationDeleted" -> NOTIFICATION_DELETED
                "contactKey" -> CONTACTKEY
                "errors" -> ERRORS
                "contract" -> CONTRACT
                "upTrader" -> UPTRADER
                "gedix" -> GEDIX
                "deeplink" -> DEEPLINK
                "isLoginedBefore" -> ISLOGINEDBEFORE
                "saveUserLoginData" -> SAVEUSERLOGINDATA
                "profilePhoto" -> PROFILE_PHOTO
                "userUpdate" -> USER_UPDATE
                "errorLogs" -> ERROR_LOGS
                "dob" -> DOB
                else -> UNKNOWN
            }
        }
    }
}
