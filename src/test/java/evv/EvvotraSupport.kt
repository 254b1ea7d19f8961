package evv

import android.Manifest
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import com.talbero.hizlihesap.R
import com.torletor.idverify.models.CustomerChip
import com.torletor.idverify.models.CustomerIdentityDoc
import com.torletor.idverify.models.IDVerifyAPI
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.presentation.screen.evvotra.EvvotraActivity
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.AiServerStub
import sdk.BackOfficeStub
import testsupport.AppTest

/**
 * The video identification as EvvotraActivity runs it on the SDK's stand-ins: the AI server and the
 * back office run on 127.0.0.1; what the camera and the chip reader see is fed through IDVerifyAPI.
 */
abstract class EvvotraSupport : AppTest() {
    protected lateinit var ai: AiServerStub
    protected lateinit var office: BackOfficeStub
    protected lateinit var evvotra: EvvotraActivity

    /** The holder's photo as the chip stores it, and the same photo as the camera sends it. */
    protected val chipPhoto: Bitmap = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 150, 120)) }
    protected val photoBytes: ByteArray = ByteArrayOutputStream().also { chipPhoto.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()

    @Before
    fun startSdkServers() {
        ai = AiServerStub(); ai.start()
        office = BackOfficeStub(); office.start()
        val c = backend.customer("12345678901", "5321234567")
        Helper.accessToken = backend.issueToken(c)
        Helper.tcNo = c.identityNo
        Helper.telNo = "5321234567"
        Helper.name = "Ayşe"
        Helper.surname = "Yılmaz"
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN
        )
        // A phone with NFC, turned on.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true)
        IDVerifyAPI.cardInView = CustomerIdentityDoc().apply {
            idDocumentType = "TCKK"; name = "AYŞE"; surname = "YILMAZ"; face = photoBytes
            documentNo = "A12B34567"; birthday = "900101"; expiryDate = "300101"
            frontPage = byteArrayOf(1, 2, 3); backPage = byteArrayOf(4, 5, 6)
        }
        IDVerifyAPI.chipOnReader = CustomerChip().apply {
            identityNo = "12345678901"; documentNo = "A12B34567"; birthday = "900101"; expiryDate = "300101"
            name = "AYŞE"; surname = "YILMAZ"; gender = "F"; nationality = "TUR"; face = chipPhoto
        }
        IDVerifyAPI.faceInView = photoBytes
    }

    @After
    fun stopSdkServers() {
        ai.stop(); office.stop()
    }

    protected fun startEvvotra(): EvvotraActivity {
        evvotra = Robolectric.buildActivity(EvvotraActivity::class.java).setup().get()
        return evvotra
    }

    /** The screen the session shows in its container. */
    protected val step: Fragment? get() = evvotra.supportFragmentManager.findFragmentById(R.id.fragment_container)

    protected fun tap(id: Int) {
        step!!.requireView().findViewById<View>(id).performClick()
        advance(100)
    }

    /** Runs the session until its container shows [screen]. */
    protected fun reach(screen: Class<out Fragment>) = waitFor { screen.isInstance(step) }

    /** The activity the session opened last (null: none). */
    protected fun opened(): String? = waitForStart()?.component?.className

    private fun waitForStart(): android.content.Intent? {
        var next: android.content.Intent? = null
        runCatching { waitFor { shadowOf(evvotra).nextStartedActivity.also { next = it } != null } }
        return next
    }
}
