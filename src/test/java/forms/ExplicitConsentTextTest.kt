/*
 * Opens the account-opening host on PersonelScreen, navigates to the explicit consent text, checks
 * that the text is visible, and checks that the app bar's back button returns to
 * personelInfoFragment.
 */
package forms

import android.view.View
import com.talbero.hizlihesap.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The explicit consent text, a destination of the account-opening graph. */
class ExplicitConsentTextTest : FormsTest() {

    @Test
    fun theExplicitConsentTextIsShown() {
        signIn()
        val host = openAccountStep("PersonelScreen")
        val nav = host.nav(R.id.fragmentContainer)
        // The consent text is reached by navigating directly, not through a control on the screen.
        nav.navigate(R.id.explicitConsentTextFragment)
        waitFor { nav.currentDestination?.id == R.id.explicitConsentTextFragment }
        assertTrue(host.visibleTexts().contains(host.getString(R.string.explicit_consent_text)))

        host.findViewById<View>(R.id.custom_appbar).findViewById<View>(R.id.iv_back).performClick()
        assertEquals(R.id.personelInfoFragment, nav.currentDestination?.id)
    }
}
