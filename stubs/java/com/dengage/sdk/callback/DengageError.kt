/*
 * Stand-in for the Dengage SDK (com.dengage.sdk, not served by any registry here): only the members
 * the app calls, doing the local work (no Dengage server).
 */
package com.dengage.sdk.callback

class DengageError(val errorMessage: String? = null)
