/*
 * Keeps the user's session values in a process-wide singleton: callers set the fields, read a
 * joined identifier through getFormattedCustomerNo, and reset everything with clearData.
 */
package com.valrevia.talbero.helpers

object ProfileData {



    var tckn: String? = null
    var customerNo: String? = null
    var password: String? = null
    var tokenId: String? = null
    var fullName:String? = null
    var isLoginedBefore:Boolean? = false
    var deepLinkPath: DeepLinkNavPath? = null

    /**
     * Returns each field to its initial value, with isLoginedBefore set back to false rather than
     * null.
     */
    fun clearData(){
        tckn = null
        tokenId = null
        customerNo = null
        password = null
        fullName = null
        deepLinkPath = null
        isLoginedBefore = false
    }

    fun getFormattedCustomerNo(): String {
        val sp = "\\u0001"
        // Joins the values in this order with sp between them, so customerNo "2", password "p" and
        // tokenId "t" give 2, sp, p, sp, t, which tckn and another sp then precede.
        val ids = listOf(customerNo,password,tokenId).joinToString(sp)
        val returnStr:String
        if(ids.isNotEmpty() == true){
            returnStr = "${tckn ?: ""}$sp$ids"
        }else{
            returnStr = "${tckn ?: ""}"
        }
        return returnStr
    }

    // Java-style accessors for callers that use getX(); the JVM names differ from the properties'.
    @JvmName("getCustomerNoFun") fun getCustomerNo() = customerNo
    @JvmName("getFullNameFun") fun getFullName() = fullName
    /**
     * Recomputed on every read; nothing is cached.
     */
    val formattedCustomerNo: String @JvmName("formattedCustomerNoValue") get() = getFormattedCustomerNo()
}
