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

/** Job 9: the document path lists the required documents, picks one and uploads it. */
class DocumentListTest : FormsTest() {

    @Test
    fun aPickedDocumentIsUploadedAndTheRowShowsIt() {
        val customer = signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val host = openAccountStep("DocumentListScreen")
        val list = host.findViewById<RecyclerView>(R.id.document_recycler_view)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)

        list.getChildAt(0).findViewById<View>(R.id.lytBtnChooseDoc).performClick()
        val chooser = shadowOf(host).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)

        val file = File.createTempFile("kimlik", ".pdf").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        shadowOf(host).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor { customer.documents.isNotEmpty() }
        assertEquals("pdf", customer.documents.values.first())
        // the list is fetched again after the upload: its row shows the upload once that answer arrives
        waitFor {
            list.measure(0, 0); list.layout(0, 0, 1080, 2000)
            list.getChildAt(0).findViewById<TextView>(R.id.uploadInfo).text.toString() == "Yüklendi"
        }
    }
}
