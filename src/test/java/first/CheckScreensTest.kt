/*
 * Checks two early screens of the login graph. The device check shows one problem at a time and
 * moves on once both internet and camera are ready. The existing-account screen either places a
 * phone call or returns to the login choice.
 */
package first

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.ImageView
import android.widget.TextView
import com.talbero.hizlihesap.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

class CheckScreensTest : FirstStepsSupport() {

    /**
     * Compares the drawable resource the ImageView was given, as Robolectric records it.
     */
    private fun errorPicture() = shadowOf(view<ImageView>(R.id.iv_error_logo).drawable).createdFromResId

    @Test
    fun theDeviceCheckShowsEachErrorUntilTheDeviceIsReady() {
        camera(false)
        startLogin(openMenu = "createAccount")
        nav.navigate(R.id.devicePropertyCheckFragment)
        waitFor { nav.currentDestination?.id == R.id.devicePropertyCheckFragment }
        // The internet error comes first even though the camera is off too, so internet is checked
        // before the camera.
        assertEquals(R.drawable.internet_error, errorPicture())
        assertEquals(login.getString(R.string.internet_connection_problem_info), view<TextView>(R.id.tv_bold_error_title).text.toString())

        internet()
        click(R.id.btn_try_again)
        assertEquals(R.drawable.camera_error, errorPicture())

        camera(true)
        click(R.id.btn_try_again)
        assertEquals(R.id.dontHaveAccountPhoneFragment, nav.currentDestination?.id)
    }

    @Test
    fun alreadyHaveAnAccountCallsTheCallCentreOrGoesBackToTheChoice() {
        // Granted so the button can start ACTION_CALL directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        startLogin(openMenu = "createAccount")
        nav.navigate(R.id.alreadyAccountFragment)
        waitFor { nav.currentDestination?.id == R.id.alreadyAccountFragment }

        click(R.id.btn_start)
        val call = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:08500000000", call.data.toString())

        click(R.id.btn_continue)
        assertEquals(R.id.loginChooseFragment, nav.currentDestination?.id)
    }
}
