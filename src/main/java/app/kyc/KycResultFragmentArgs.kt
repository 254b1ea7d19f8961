package app.kyc

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the KYC result screen. The kyc_result_navigation graph declares none for
 * it, so the bundle is only accepted.
 */
class KycResultFragmentArgs : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(`bundle`: Bundle): KycResultFragmentArgs {
      bundle.classLoader = KycResultFragmentArgs::class.java.classLoader
      return KycResultFragmentArgs()
    }
  }
}
