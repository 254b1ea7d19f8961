package analytics

/**
 * Adjust app token and event tokens. The values are placeholders, as the app's other Adjust ids are.
 */
enum class AnalyticsAction(val key: String) {
    APP_TOKEN("a0b1c2d3e4f5"),
    ACTION_LOGIN_SCREEN_TO_SMS_OTP_SCREEN_EVENT_TOKEN("a1b2c3"),
    GO_BACK_TO_SMS_EVENT_TOKEN("b2c3d4"),
    ACTION_BACK_NFC_STATUS_SCREEN_TO_LOGIN_SCREEN("c3d4e5"),
    ACTION_BACK_NFC_READ_SCREEN_TO_LOGIN_SCREEN_EVENT_TOKEN("d4e5f6"),
    ACTION_RETRY_BUTTON_ON_THE_NFC_FAILED_SCREEN_EVENT_TOKEN("e5f6g7")
}
