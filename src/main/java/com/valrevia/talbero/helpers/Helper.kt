/*
 * Process-wide singleton that holds the session's state: identity and contact details, request and
 * OTP identifiers, the access token, account data, server-driven flags and navigation flags for
 * screens. Screens and helpers read and write these fields directly, so a value set in one step of
 * a flow is what the next step sees. clearData puts the fields back to defaults when a session
 * ends. The @JvmName functions at the end give Java-style access to the same fields.
 */
package com.valrevia.talbero.helpers

import com.valrevia.talbero.model.HavaleEFTAccount
import com.valrevia.talbero.model.SwipeObject
import com.valrevia.talbero.model.dataFeed.DataFeedAvailableItem
import com.valrevia.talbero.model.menu.MenuItem
import com.valrevia.talbero.model.dravoTor.LoanSection
import com.valrevia.talbero.model.dravoTor.Message
import com.google.firebase.perf.metrics.Trace

object Helper {
    var referenceId: Int? = null
    var identityNo: String? = null
    var name: String? = null
    var surname: String? = null
    var nameAndSurname: String? = null
    var birthDate: String? = null
    var reqGuid: String? = null
    var otpId: String? = null
    var maskedGsmNumber: String? = null
    /**
     * Starts as an empty string, but clearData sets it to null, so code that reads it must handle
     * both values.
     */
    var accessToken: String? = ""
    var contractGroupId: Int? = null
    var tcNo: String? = null
    var telNo: String? = null
    var accountNumber: String? = null
    var isRequestStart: Boolean = false
    var whereCame: String? = null
    var isBackButtonVisible: Boolean = true
    var startOver: Boolean = false
    var email: String? = null
    var accountNo: String? = null
    var accountType: String? = null
    var contactKey: String = ""
    var isVideoShowVisible: Boolean = false
    var showUpdateAndroid: Boolean = false
    var androidAppVersion: String? = null
    var photoUrl: String = ""
    var contactCheck: Boolean = false
    var atbStatu: Boolean = false
    var androidAppBuildNumber: Int = 0
    var isNewIdentity: Boolean = false
    var hasNfc: Boolean = false
    var kycEnable: Boolean = false
    var deeplinkAction : Boolean = false
    var kycCall:Boolean = false
    var faceDetectResult:Boolean = false
    var showReview :Boolean = false

    var swipeDataList : List<SwipeObject> = emptyList()

    var depositIbanType: String = "TRY"

    /**
     * Nullable, yet both the declaration and clearData give it a fresh empty map; clearData drops
     * every Trace held here without calling anything on them.
     */
    var customTraces: HashMap<String, Trace>? = HashMap()

    var bankList: List<HavaleEFTAccount> = mutableListOf()

    var nextScreen: String? = null

    var ipAddress: String = ""

    var isRoot: Boolean? = false

    var swipeDuration = 5000L

    var userAverageAge = 18L

    var loanSection: LoanSection? = null

    var menuList: List<MenuItem>? = null
    /**
     * Resets each field to its declared default, apart from accessToken (see above). Collections
     * get new empty instances rather than being cleared, so a list a caller still holds keeps its
     * contents. A field added to this object stays set across a reset unless it is also assigned
     * here; dataFeedPackagesToBePurchased and messages, declared below, are already covered.
     */
    fun clearData() {
        referenceId = null
        identityNo = null
        name = null
        surname = null
        nameAndSurname = null
        birthDate = null
        reqGuid = null
        otpId = null
        maskedGsmNumber = null
        accessToken = null
        contractGroupId = null
        tcNo = null
        telNo = null
        accountNumber = null
        isRequestStart = false
        whereCame = null
        isBackButtonVisible = true
        startOver = false
        email = null
        accountNo = null
        accountType = null
        contactKey = ""
        isVideoShowVisible = false
        showUpdateAndroid = false
        androidAppVersion = null
        photoUrl = ""
        contactCheck = false
        atbStatu = false
        androidAppBuildNumber = 0
        isNewIdentity = false
        hasNfc = false
        kycEnable = false
        deeplinkAction = false
        kycCall = false
        faceDetectResult = false
        showReview = false
        depositIbanType = "TRY"
        customTraces = HashMap()
        bankList = ArrayList()
        nextScreen = null
        ipAddress = ""
        isRoot = false
        swipeDuration = 5000L
        userAverageAge = 18L
        loanSection = null
        menuList = null
        dataFeedPackagesToBePurchased = emptySet()
        messages = null
    }
    var dataFeedPackagesToBePurchased: Set<DataFeedAvailableItem> = setOf()

    var messages: List<Message>? = null

    // Java-style accessors for callers that use getX()/setX(); the JVM names differ from the
    // property accessors'.
    @JvmName("getTcNoFun") fun getTcNo() = tcNo
    @JvmName("getIpAddressFun") fun getIpAddress() = ipAddress
    @JvmName("setIpAddressFun") fun setIpAddress(value: String) { ipAddress = value }
    @JvmName("getBankListFun") fun getBankList() = bankList
    @JvmName("setBankListFun") fun setBankList(value: List<HavaleEFTAccount>) { bankList = value }
    @JvmName("getCustomTracesFun") fun getCustomTraces() = customTraces
    @JvmName("getLoanSectionFun") fun getLoanSection() = loanSection
    @JvmName("setLoanSectionFun") fun setLoanSection(value: LoanSection?) { loanSection = value }
    @JvmName("getMessagesFun") fun getMessages() = messages
    @JvmName("setMessagesFun") fun setMessages(value: List<Message>?) { messages = value }
    @JvmName("getSwipeDataListFun") fun getSwipeDataList() = swipeDataList
    @JvmName("setContactKeyFun") fun setContactKey(value: String) { contactKey = value }
    @JvmName("setDataFeedPackagesToBePurchasedFun") fun setDataFeedPackagesToBePurchased(value: Set<DataFeedAvailableItem>) { dataFeedPackagesToBePurchased = value }
    @JvmName("setFaceDetectResultFun") fun setFaceDetectResult(value: Boolean) { faceDetectResult = value }
    /**
     * Returns the nullable field as is: setRoot(null) makes it null, whereas the declaration and
     * clearData use false.
     */
    @JvmName("isRootFun") fun isRoot() = isRoot
    @JvmName("setRootFun") fun setRoot(value: Boolean?) { isRoot = value }
    @JvmName("isVideoShowVisibleFun") fun isVideoShowVisible() = isVideoShowVisible
    @JvmName("setBackButtonVisibleFun") fun setBackButtonVisible(value: Boolean) { isBackButtonVisible = value }
    /**
     * Alias with no backing field of its own that reads and writes isRequestStart. Its setter is
     * renamed because isRequestStart's own setter already has the JVM name setRequestStart.
     */
    var requestStart: Boolean
        get() = isRequestStart
        @JvmName("setRequestStartAlias") set(value) { isRequestStart = value }
    /**
     * Same aliasing for isBackButtonVisible. The rename avoids a clash with that property's own
     * setBackButtonVisible setter, which the function above also sidesteps as
     * setBackButtonVisibleFun.
     */
    var backButtonVisible: Boolean
        get() = isBackButtonVisible
        @JvmName("setBackButtonVisibleAlias") set(value) { isBackButtonVisible = value }
}
