/*
 * Checks the suitability test's six steps and the answers they send to the customer's compliance
 * record. It also covers the result screen, which lists products and passes the chosen ones and
 * the risk acceptance on to contracts. Other tests check how a reopened step restores either this
 * session's answer or the server's earlier one, and that a server error on the last step keeps the
 * user there. SuitabilityHelper holds the answers across steps, so every field is nulled before
 * each test. answers builds a stored record with the same knowledge, frequency and volume answer
 * at each risk level.
 */
package forms

import android.view.View
import android.widget.CompoundButton
import backend.BrokerBackend
import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.ProductListHelper
import com.valrevia.talbero.helpers.SuitabilityHelper
import com.valrevia.talbero.presentation.screen.account.donthaveaccount.DontHaveAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The suitability test's six steps, the test result and the restore rule. */
class SuitabilityTestTest : FormsTest() {

    /**
     * SuitabilityHelper keeps its values between tests in the same process, so the restore checks
     * below depend on every field starting at null.
     */
    @Before
    fun clearAnswers() = with(SuitabilityHelper) {
        educationId = null; investmentDurationId = null; riskLevelId = null
        veryLowRiskProductKnowledge = null; lowRiskProductKnowledge = null; midRiskProductKnowledge = null
        highRiskProductKnowledge = null; veryHighRiskProductKnowledge = null
        veryLowRiskProductFrequency = null; lowRiskProductFrequency = null; midRiskProductFrequency = null
        highRiskProductFrequency = null; veryHighRiskProductFrequency = null
        veryLowRiskProductVolume = null; lowRiskProductVolume = null; midRiskProductVolume = null
        highRiskProductVolume = null; veryHighRiskProductVolume = null
    }

    @Test
    fun theSixStepsSendTheirAnswersAndLeadToTheResult() {
        val customer = signIn()
        val host = openAccountStep("ComplianceScreen")
        val nav = host.nav(R.id.fragmentContainer)
        // The test starts from the info screen, whose btn_verify opens step one.
        nav.navigate(R.id.suitabilityTestInfoFragment)
        settle()
        host.click(R.id.btn_verify)
        // Each pair is a step's destination and the buttons tapped on it. Steps four to six take
        // five taps each, one per risk level from very low to very high, matching the five entries
        // per kind in the expected map.
        val steps = listOf(
            R.id.suitabilityTestStep1Fragment to listOf(R.id.select2Rb),
            R.id.suitabilityTestStep2Fragment to listOf(R.id.select2_radio),
            R.id.suitabilityTestStep3Fragment to listOf(R.id.select3Rb),
            R.id.suitabilityTestStep4Fragment to listOf(R.id.rd1, R.id.rd11, R.id.rd15, R.id.rd3, R.id.rd6),
            R.id.suitabilityTestStep5Fragment to listOf(R.id.rd1, R.id.rd5, R.id.rd9, R.id.rd10, R.id.rd14),
            R.id.suitabilityTestStep6Fragment to
                listOf(R.id.radio_button1, R.id.radio_button5, R.id.radio_button9, R.id.radio_button10, R.id.radio_button14)
        )
        for ((step, answers) in steps) {
            waitFor { nav.currentDestination?.id == step }
            settle()
            answers.forEach { host.click(it) }
            // Step two's confirm button has a different id from the other steps'.
            host.click(if (step == R.id.suitabilityTestStep2Fragment) R.id.verify_button else R.id.btn_verify)
        }
        // The expected map pairs each answer field with the id its tap sends. For example, the
        // five step-four taps give knowledge 13, 14, 15, 14, 14 from very low to very high risk.
        waitFor { nav.currentDestination?.id == R.id.suitabilityTestDoneUnitedFragment }
        assertEquals(
            mapOf("educationId" to 2, "investmentDurationId" to 5, "riskLevelId" to 10,
                "veryLowRiskProductKnowledge" to 13, "lowRiskProductKnowledge" to 14, "midRiskProductKnowledge" to 15,
                "highRiskProductKnowledge" to 14, "veryHighRiskProductKnowledge" to 14,
                "veryLowRiskProductFrequency" to 16, "lowRiskProductFrequency" to 17, "midRiskProductFrequency" to 18,
                "highRiskProductFrequency" to 16, "veryHighRiskProductFrequency" to 17,
                "veryLowRiskProductVolume" to 19, "lowRiskProductVolume" to 20, "midRiskProductVolume" to 21,
                "highRiskProductVolume" to 19, "veryHighRiskProductVolume" to 20),
            customer.compliance
        )
    }

    @Test
    fun theResultAcceptsTheRiskAndSendsTheChosenProductsThenTheContracts() {
        val customer = signIn()
        customer.compliance = answers(riskLevelId = 10)  // suitable up to mid risk: products 1 to 3
        // Emptied so that the single box ticked below is all that ends up in requestedProducts.
        ProductListHelper.requestedProductIdList = arrayListOf()
        val host = openAccountStep("ComplianceScreen")
        val nav = host.nav(R.id.fragmentContainer)
        nav.navigate(R.id.suitabilityTestDoneUnitedFragment)
        // Waiting on a product title means the list has been filled before anything is checked or
        // ticked.
        waitFor { host.visibleTexts().contains("Hisse Senetleri") }
        assertTrue(host.visibleTexts().contains("Eurobond"))

        // The fund is the only product ticked, which is why requestedProducts is expected to be
        // just id 1.
        host.checkBox("Yatırım Fonları").performClick()
        host.click(R.id.riskCheckBox)
        // Ticking the risk box opens a dialog. Its apply button is what sends the products and
        // moves on to the identity contracts.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_apply).performClick()
        waitFor { nav.currentDestination?.id == R.id.identityContractsFragment }
        assertEquals(listOf(1), customer.requestedProducts)
        assertTrue(customer.riskAccepted)
    }

    @Test
    fun anAnswerOfThisSessionIsRestoredWhenItsStepReopens() {
        signIn().compliance = answers(riskLevelId = 9)  // the server's earlier duration is 4
        val host = openAccountStep("ComplianceScreen")
        val nav = host.nav(R.id.fragmentContainer)
        // Step two opens with no answer from this session, so the server's earlier duration shows
        // as select1_radio.
        nav.navigate(R.id.suitabilityTestStep2Fragment)
        settle()
        assertTrue(host.findViewById<CompoundButton>(R.id.select1_radio).isChecked)

        // Choosing select3_radio stores investmentDurationId 6. When step two is shown again after
        // popping back, this session's 6 wins over the server's 4.
        host.click(R.id.select3_radio)
        host.click(R.id.verify_button)
        waitFor { nav.currentDestination?.id == R.id.suitabilityTestStep3Fragment }
        settle()
        nav.popBackStack()
        waitFor { nav.currentDestination?.id == R.id.suitabilityTestStep2Fragment }
        settle()
        assertEquals(6, SuitabilityHelper.investmentDurationId)
        assertTrue(host.findViewById<CompoundButton>(R.id.select3_radio).isChecked)
        assertFalse(host.findViewById<CompoundButton>(R.id.select1_radio).isChecked)

        // with no answer of this session, steps 5 and 6 restore the server's frequency and volume answers
        nav.navigate(R.id.suitabilityTestStep5Fragment)
        // The restore happens after the screen opens, so the test polls a restored field instead
        // of checking at once.
        waitFor { SuitabilityHelper.veryHighRiskProductFrequency != null }
        nav.navigate(R.id.suitabilityTestStep6Fragment)
        waitFor { SuitabilityHelper.veryHighRiskProductVolume != null }
        // Both values equal the 17 and 20 that answers stores for every level, so they came from
        // the server record and not from this session.
        assertEquals(listOf(17, 20), listOf(SuitabilityHelper.lowRiskProductFrequency, SuitabilityHelper.lowRiskProductVolume))
    }

    @Test
    fun aServerErrorOnTheLastStepIsShown() {
        signIn().compliance = answers(riskLevelId = 10)
        // Only the compliance submit is routed to fail, with status 500 and no body.
        backend.route("POST", "broker/kyc/KYCV3/SetComplianceTest") { BrokerBackend.Reply(500, null) }
        val host = openAccountStep("ComplianceScreen")
        val nav = host.nav(R.id.fragmentContainer)
        nav.navigate(R.id.suitabilityTestStep6Fragment)
        // Step six must have restored its answers before its confirm has anything to send.
        waitFor { SuitabilityHelper.veryHighRiskProductVolume != null }
        host.click(R.id.btn_verify)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Once the error dialog shows, step six is still the current destination: the failure does
        // not move on.
        assertEquals(R.id.suitabilityTestStep6Fragment, nav.currentDestination?.id)
    }

    private fun answers(riskLevelId: Int): Map<String, Int> {
        // For riskLevelId 10 the record has education 2, duration 4 and risk 10, plus 15, 17 and
        // 20 for knowledge, frequency and volume at each of five levels: 3 + 15 = 18 entries.
        val a = linkedMapOf("educationId" to 2, "investmentDurationId" to 4, "riskLevelId" to riskLevelId)
        listOf("veryLow", "low", "mid", "high", "veryHigh").forEach {
            a[it + "RiskProductKnowledge"] = 15; a[it + "RiskProductFrequency"] = 17; a[it + "RiskProductVolume"] = 20
        }
        return a
    }

    /**
     * Looks the view up in the activity's whole hierarchy, whichever fragment is shown.
     */
    private fun DontHaveAccountActivity.click(id: Int) = findViewById<View>(id).performClick()
}
