/*
 * Checks the address step of account opening. Each test signs in, opens the host on AddressScreen,
 * and sets the InvestorInfo city and district as the pickers would. The tests check a saved
 * address, a city picked from the dialog list, and an address refused without a city.
 */
package forms

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.InvestorInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The address step and its city check. */
class AddressInfoTest : FormsTest() {

    @Test
    fun aConfirmedAddressIsSavedAndLeadsToTheInvestorStep() {
        // signIn returns the customer record, so saved fields can be read from it afterwards.
        val customer = signIn()
        val host = openAccountStep("AddressScreen")
        val nav = host.nav(R.id.fragmentContainer)
        // The always-true waitFor is called only for whatever it runs before it checks its
        // condition.
        waitFor { true }
        // as the city and district pickers leave them
        InvestorInfo.cityId = 34
        InvestorInfo.districtId = 3401
        host.findViewById<EditText>(R.id.tie_address).setText("Moda Cad. No: 1")
        host.findViewById<View>(R.id.btn_continue).performClick()

        waitFor { nav.currentDestination?.id == R.id.investorInformationPersonalAmountInfoFragment }
        assertEquals(34, customer.cityId)
        assertEquals("Moda Cad. No: 1", customer.freeTextAddress)
    }

    @Test
    fun theLoadedCityListPicksACityAndDropsTheEarlierDistrict() {
        signIn()
        val host = openAccountStep("AddressScreen")
        waitFor { true }
        InvestorInfo.cityId = 34
        InvestorInfo.districtId = 3401
        // The city field opens a dialog with a list. The list is measured and laid out by hand so
        // that a row exists to click.
        host.findViewById<View>(R.id.tie_city).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()

        assertNotNull(InvestorInfo.cityId)
        // Choosing a city clears the district set before it, here 3401.
        assertEquals(null, InvestorInfo.districtId)
    }

    @Test
    fun anAddressWithoutACityIsRefused() {
        val customer = signIn()
        val host = openAccountStep("AddressScreen")
        val nav = host.nav(R.id.fragmentContainer)
        waitFor { true }
        // With no city, continue shows a dialog and the step is kept.
        InvestorInfo.cityId = null
        host.findViewById<EditText>(R.id.tie_address).setText("Moda Cad. No: 1")
        host.findViewById<View>(R.id.btn_continue).performClick()

        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(R.id.addressInfoFragment, nav.currentDestination?.id)
        // cityId stays 0 on the customer, so no city was saved.
        assertEquals(0, customer.cityId)
        assertNotNull(ShadowDialog.getLatestDialog())
    }
}
