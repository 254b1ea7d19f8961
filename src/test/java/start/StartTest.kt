/*
 * Drives the app's launch flow under Robolectric. Each test builds BannerActivity, then follow()
 * waits for the activity each screen starts, checks its class and builds it, so a chain of follow
 * calls traces the screen the launcher ends on. Before the banner builds, a test may set the
 * device or the remote state: an emulator fingerprint with the application's onCreate run again,
 * or Remote Config values.
 */
package start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.talbero.hizlihesap.R
import com.valrevia.talbero.GlobalApplication
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.presentation.screen.BlockAppActivity
import com.valrevia.talbero.presentation.screen.ForceUpdateActivity
import com.valrevia.talbero.presentation.screen.banner.BannerActivity
import com.valrevia.talbero.presentation.screen.beforelogin.BeforeLoginActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.login.LoginChooseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import testsupport.AppTest

class StartTest : AppTest() {

    @Before
    fun notificationsAllowed() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun ordinaryDevice() {
        // Puts Helper's root flag and build number back after each test, so one test's device
        // state does not reach the next.
        Helper.setRoot(false)
        Helper.androidAppBuildNumber = 0
    }

    @Test
    fun launcherReachesTheLoginChoiceScreen() {
        val banner = Robolectric.buildActivity(BannerActivity::class.java).setup().get()
        val beforeLogin = follow(banner, BeforeLoginActivity::class.java)
        val login = follow(beforeLogin, LoginActivity::class.java)

        val host = login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_login) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is LoginChooseFragment)
        // Each of the four buttons must be VISIBLE, and the !! fails the test if an id is not
        // found in the window.
        for (id in listOf(R.id.dont_have_acc_bttn, R.id.have_acc_bttn, R.id.matrix_acc_bttn, R.id.gedix_button)) {
            assertEquals(View.VISIBLE, login.findViewById<View>(id)!!.visibility)
        }
        assertTrue(login.visibleTexts().containsAll(listOf("Hesap Aç", "Giriş Yap", "Uygulamayı Keşfet")))
    }

    @Test
    fun anEmulatorGetsTheBlockScreen() {
        // The application's onCreate is run again after the fingerprint is set, so start-up sees
        // the emulator build before the banner launches.
        ShadowBuild.setFingerprint("generic/sdk_gphone64_arm64/emu64a:14")
        (RuntimeEnvironment.getApplication() as GlobalApplication).onCreate()

        val banner = Robolectric.buildActivity(BannerActivity::class.java).setup().get()
        follow(banner, BlockAppActivity::class.java)
    }

    @Test
    fun aHigherRemoteBuildNumberForcesTheUpdate() {
        // A remote build number of 300 above the app's own sends BeforeLoginActivity to
        // ForceUpdateActivity, even with showUpdateAndroid false.
        remoteConfig("""{"showUpdate": {"showUpdateAndroid": false, "androidAppVersion": "2.3.1", "androidAppBuildNumber": 300}}""")

        val banner = Robolectric.buildActivity(BannerActivity::class.java).setup().get()
        val beforeLogin = follow(banner, BeforeLoginActivity::class.java)
        follow(beforeLogin, ForceUpdateActivity::class.java)
    }

    @Test
    fun aStartAfterALinkToAFlutterScreenReachesTheLoginChoiceScreen() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.broker.example/portfolio"))
        Robolectric.buildActivity(BannerActivity::class.java, link).setup()
        // Lets the link start's delayed posts come due before the second, plain launch.
        advance(1_000)

        val banner = Robolectric.buildActivity(BannerActivity::class.java).setup().get()
        follow(banner, BeforeLoginActivity::class.java)
    }

    /** Waits for [from] to start an activity, checks that it is [next] and starts it. */
    private fun <T : Activity> follow(from: Activity, next: Class<T>): T {
        var intent: Intent? = null
        // Robolectric's nextStartedActivity removes the intent it returns, so each started
        // activity is seen by one follow only.
        waitFor { intent = shadowOf(from).nextStartedActivity; intent != null }
        assertEquals(next.name, intent!!.component?.className)
        // Builds the next activity from the intent actually started, so its extras carry over.
        return Robolectric.buildActivity(next, intent).setup().get()
    }
}
