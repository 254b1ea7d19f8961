/*
 * Signs every contract group on the contract step and checks where continue leads a customer who
 * already has an identity document on file. Each row's checkbox opens a sheet whose apply button
 * signs that group. The loop waits for each signature before it moves to the next row.
 */
package forms

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talbero.hizlihesap.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Each contract group is read in its sheet and signed; continue routes by the answers. */
class IdentityContractsTest : FormsTest() {

    @Test
    fun signedContractsLeadAnOldIdentityToTheDocumentList() {
        val customer = signIn()
        customer.documents[1] = "pdf" // an identity already on file: not a new identity
        val host = openAccountStep("ContractScreen")
        val nav = host.nav(R.id.fragmentContainer)
        val list = host.findViewById<RecyclerView>(R.id.contract_list_recycler_view)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        val groups = list.adapter!!.itemCount

        // The list is measured and laid out again on each pass so that row i exists as a child to
        // click.
        repeat(groups) { i ->
            list.measure(0, 0); list.layout(0, 0, 1080, 2400)
            list.getChildAt(i).findViewById<View>(R.id.contractCheckBox).performClick()
            waitFor { sheet() != null }
            advance(2000)
            sheet()!!.findViewById<View>(R.id.apply_button).performClick()
            // Waiting for i + 1 signatures keeps one sheet at a time. Without it, the next
            // checkbox could be clicked before the previous signature was saved.
            waitFor { customer.signedContracts.size == i + 1 }
            waitFor { true }
        }
        assertEquals(groups, customer.signedContracts.size)

        host.findViewById<View>(R.id.btn_continue).performClick()
        // A stored identity document routes continue to the old-identity document list.
        assertTrue(nav.currentDestination?.id == R.id.oldIdDocDocumentListFragment)
    }

    /** The contract sheet now showing. */
    private fun sheet() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.apply_button) != null }
}
