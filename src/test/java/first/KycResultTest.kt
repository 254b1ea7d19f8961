/*
 * Runs KycResultActivity for a customer whose earlier forms and contracts are already saved. The
 * tests check that the final status is set, that continuing starts another activity, and that a
 * five-star rating is sent and opens the store page once. Both tests read the current fragment
 * from the activity's navigation host and the next started activities from its shadow.
 */
package first

import android.content.Intent
import backend.contractsFor
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.presentation.screen.kyc.KycResultActivity
import com.valrevia.talbero.presentation.screen.kyc.kycresult.NewIdDocCongratulationsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class KycResultTest : FirstStepsSupport() {

    private lateinit var kyc: KycResultActivity

    /**
     * accessToken and tcNo in Helper make the activity's calls act for this customer.
     */
    @Before
    fun aCustomerWithASession() {
        // The forms of the earlier steps are all saved, as the stand-in requires before the final status.
        val c = backend.customer("12345678901", "5321234567").apply {
            firstName = "Ayşe"; cityId = 34; monthlyIncomeId = 1; ibanTL = "TR000000000000000000000001"
            compliance = mapOf("1" to 1); requestedProducts = listOf(1); investmentAdvisor = false
        }
        // Adds the contracts built for this customer to its signed ones.
        c.signedContracts += contractsFor(c)
        Helper.accessToken = backend.issueToken(c)
        Helper.tcNo = c.identityNo
    }

    private fun startKycResult() {
        kyc = Robolectric.buildActivity(KycResultActivity::class.java).setup().get()
    }

    private val current: Fragment
        get() = (kyc.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    @Test
    fun theResultClosesTheApplicationAndContinuesInFlutter() {
        startKycResult()
        // Waits for both the congratulations fragment and the stored finalStatus, so the click
        // below comes after the status was written.
        waitFor { current is NewIdDocCongratulationsFragment && backend.customers["12345678901"]!!.finalStatus }

        current.requireView().findViewById<View>(R.id.btn_continue).performClick()
        val next = shadowOf(kyc).nextStartedActivity
        // Only a fixed word in the started activity's class name is checked, ignoring case.
        assertTrue(next.component!!.className.contains("Finco", ignoreCase = true))
    }

    @Test
    fun fiveStarsAreSentAndOpenTheStorePage() {
        // With showReview on, a rating dialog is shown over the congratulations fragment.
        Helper.showReview = true
        startKycResult()
        waitFor { current is NewIdDocCongratulationsFragment }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.ic_star_5).performClick()
        dialog.findViewById<View>(R.id.btn_send).performClick()

        // the store page opens once, when the rating's answer arrives
        val started = mutableListOf<Intent>()
        // nextStartedActivity removes each intent it returns. Draining into started on every poll
        // keeps earlier intents, and generateSequence stops at the first null.
        waitFor {
            generateSequence { shadowOf(kyc).nextStartedActivity }.toCollection(started)
            started.any { it.action == Intent.ACTION_VIEW }
        }
        // Draining once more after settling catches any later view intent, so a size of 1 shows
        // that the store opened only once.
        settle()
        generateSequence { shadowOf(kyc).nextStartedActivity }.toCollection(started)
        val stores = started.filter { it.action == Intent.ACTION_VIEW }
        assertEquals(1, stores.size)
        assertEquals(5, backend.customers["12345678901"]!!.storeRating)
        // Only the address prefix of the store's app-details page is checked.
        assertTrue(stores[0].data.toString().startsWith("https://play.google.com/store/apps/details"))
    }
}
