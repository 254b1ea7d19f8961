package forms

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import api.ApiClient
import backend.Customer
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NextMenu
import com.valrevia.talbero.helpers.NextMenuObj
import com.valrevia.talbero.model.login.LoginRequest
import com.valrevia.talbero.model.login.VerifyOtpRequest
import com.valrevia.talbero.presentation.screen.account.donthaveaccount.DontHaveAccountActivity
import org.junit.After
import org.robolectric.Robolectric
import testsupport.AppTest

/** The forms' tests: a customer signed in on the stand-in (login and the SMS code), then a host. */
abstract class FormsTest : AppTest() {

    /** Signs in as the app's SMS step does and keeps the token where ApiClient reads it. */
    protected fun signIn(identityNo: String = "10000000146", gsm: String = "5321234567"): Customer {
        val api = ApiClient()
        val otpId = api.login(LoginRequest(identityNo, gsm, "1", null)).execute().body()!!.loginData.otpId
        val code = backend.lastCodeSentTo(gsm)!!
        Helper.accessToken = api.verifyOtp(VerifyOtpRequest(otpId, code)).execute().body()!!.verifyOtpData.accessToken
        return backend.customers[identityNo]!!
    }

    /** Opens the account-opening host on the step the server's nextMenu names. */
    protected fun openAccountStep(nextMenu: String): DontHaveAccountActivity {
        NextMenuObj.nextMenu = NextMenu.None
        val intent = Intent(RuntimeEnvironment.getApplication(), DontHaveAccountActivity::class.java)
            .putExtra("nextMenu", nextMenu)
        return Robolectric.buildActivity(DontHaveAccountActivity::class.java, intent).setup().get()
    }

    protected fun FragmentActivity.nav(hostId: Int): NavController =
        (supportFragmentManager.findFragmentById(hostId) as NavHostFragment).navController

    @After
    fun signOut() {
        Helper.clearData()
        NextMenuObj.nextMenu = NextMenu.None
    }
}
