package forms

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talbero.hizlihesap.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The document path lists the identity document's two sides; each is picked and uploaded, then it continues. */
class DocumentListTest : FormsTest() {

    @Test
    fun bothSidesUploadedLetTheCustomerContinue() {
        val customer = signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val host = openAccountStep("DocumentListScreen")
        val list = host.findViewById<RecyclerView>(R.id.document_recycler_view)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, list.adapter!!.itemCount)

        val next = host.findViewById<View>(R.id.btn_continue)
        // the back side first: with the front still missing, continue stays closed
        for (row in 1 downTo 0) {
            list.measure(0, 0); list.layout(0, 0, 1080, 2000)
            list.getChildAt(row).findViewById<View>(R.id.lytBtnChooseDoc).performClick()
            val chooser = shadowOf(host).nextStartedActivityForResult
            assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
            val file = File.createTempFile("kimlik", ".pdf").apply { writeBytes(ByteArray(300) { it.toByte() }) }
            shadowOf(host).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            // the list is fetched again after the upload: its row shows the upload once that answer arrives
            waitFor {
                list.measure(0, 0); list.layout(0, 0, 1080, 2000)
                list.getChildAt(row).findViewById<TextView>(R.id.uploadInfo).text.toString() == "Yüklendi"
            }
            assertEquals(row == 0, next.isClickable)
        }
        assertEquals(mapOf(1 to "pdf", 2 to "pdf"), customer.documents)
        next.performClick()
        waitFor { host.nav(R.id.fragmentContainer).currentDestination?.id == R.id.oldIdDocCongratulationsFragment }
    }
}
