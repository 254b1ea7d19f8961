/*
 * Reads a required but nullable phoneNumber navigation argument from a Bundle into an immutable
 * holder.
 */
package app.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class DontHaveAccountLoginFragmentArgs(
    val phoneNumber: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DontHaveAccountLoginFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.setClassLoader(DontHaveAccountLoginFragmentArgs::class.java.getClassLoader())
            var __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            return DontHaveAccountLoginFragmentArgs(__phoneNumber)
        }
    }
}
