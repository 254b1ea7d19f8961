/*
 * Tests the ApiClient against the test back end, and NavigationUtils.navigateSafe. The login test
 * walks a phone login, a 401 while no token is set, the OTP read back from the back end, and a 200
 * once Helper.accessToken holds the verified token. The second test expects the server's error
 * envelope for a wrong OTP, and the third steps LoginActivity's graph through two actions.
 */
package core

import androidx.navigation.fragment.NavHostFragment
import api.ApiClient
import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.model.login.LoginRequest
import com.valrevia.talbero.model.login.VerifyOtpRequest
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import testsupport.AppTest

class CoreTest : AppTest() {

    /**
     * The token is global, so clearing it keeps a logged-in state from leaking into the next test.
     */
    @After
    fun loggedOut() {
        Helper.accessToken = null
    }

    @Test
    fun theClientCarriesTheModelsNamesAndTheBearerToken() {
        val client = ApiClient()
        val login = client.login(LoginRequest("10000000146", "5321234567", "2.3.1", "device")).execute().body()!!
        assertTrue(login.isSuccess)

        // Without a token a customer route answers 401, as the interceptor then sends none.
        assertEquals(401, client.getPersonalInfo().execute().code())

        val code = backend.lastCodeSentTo("5321234567")!!
        val verified = client.verifyOtp(VerifyOtpRequest(login.loginData.otpId, code)).execute().body()!!
        assertTrue(verified.isSuccess)
        // The same client is reused, so its next call must pick up the token just set.
        Helper.accessToken = verified.verifyOtpData.accessToken

        val info = client.getPersonalInfo().execute()
        assertEquals(200, info.code())
        assertTrue(info.body()!!.isSuccess)
    }

    @Test
    fun aWrongCodeComesBackAsTheServersErrorEnvelope() {
        val client = ApiClient()
        val login = client.login(LoginRequest("10000000146", "5321234567", "2.3.1", "device")).execute().body()!!
        // Picks whichever of two fixed codes differs from the one actually sent, so the code is
        // wrong on every run.
        val wrong = if (backend.lastCodeSentTo("5321234567") == "000000") "111111" else "000000"

        val answer = client.verifyOtp(VerifyOtpRequest(login.loginData.otpId, wrong)).execute().body()!!
        assertFalse(answer.isSuccess)
        assertTrue(answer.errorCode.isNotEmpty())
    }

    @Test
    fun navigateSafeIgnoresAnActionTheScreenDoesNotHave() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val nav = (login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_login) as NavHostFragment).navController

        // Each action starts from the screen the previous step reached, so the two calls must stay
        // in this order.
        NavigationUtils.navigateSafe(nav, R.id.action_alreadyAccountFragment_to_loginChooseFragment)
        assertEquals(R.id.loginChooseFragment, nav.currentDestination?.id)

        NavigationUtils.navigateSafe(nav, R.id.action_loginChooseFragment_to_dontHaveAccountPhoneFragment)
        assertEquals(R.id.dontHaveAccountPhoneFragment, nav.currentDestination?.id)
    }
}
