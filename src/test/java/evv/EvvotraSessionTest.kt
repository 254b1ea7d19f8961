/*
 * Runs EvvotraActivity through its steps with the ID scan, chip and face inputs that
 * EvvotraSupport sets up. Each test reaches a screen, taps its button and waits for the next one.
 * The agent's verdict arrives through remoteHangup, after which the activity that opens tells a
 * pass from a fail.
 */
package evv

import app.faceverify.FaceVerifyResultFragment
import app.idverify.IdVerifyResultFragment
import com.talbero.hizlihesap.R
import com.torletor.idverify.models.IDVerifyAPI
import com.valrevia.talbero.presentation.screen.beforelogin.faceinfo.FaceInfoFragment
import com.valrevia.talbero.presentation.screen.kyc.KycResultActivity
import com.valrevia.talbero.presentation.screen.kyc.KycResultFailedActivity
import com.valrevia.talbero.presentation.screen.nfc.nfcresult.NfcResultErrorFragment
import nfcstart.NfcStartFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import com.valrevia.talbero.presentation.screen.evvotra.EvvotraActivity

/** The session in EvvotraActivity (CALL_AFTER_NFC): ID scan, chip, face, the agent's verdict. */
class EvvotraSessionTest : EvvotraSupport() {

    /**
     * Shared opening: it passes the ID result, then taps the NFC intro's button, which calls
     * startNfcScan on the activity.
     */
    private fun idAndChip() {
        startEvvotra()
        reach(IdVerifyResultFragment::class.java); tap(R.id.btn_continue)
        reach(NfcStartFragment::class.java); tap(R.id.btn_verify)
    }

    @Test
    fun aSessionThatPassesEndsOnTheKycResult() {
        idAndChip()
        reach(FaceInfoFragment::class.java); tap(R.id.btn_verify)
        reach(FaceVerifyResultFragment::class.java); tap(R.id.btn_continue)

        IDVerifyAPI.getInstance().remoteHangup()
        assertEquals(KycResultActivity::class.java.name, opened())
    }

    @Test
    fun theIdResultScreenOutlivesARecreatedActivity() {
        val controller = Robolectric.buildActivity(EvvotraActivity::class.java).setup()
        evvotra = controller.get()
        reach(IdVerifyResultFragment::class.java)
        // recreate() returns the new activity, so evvotra must be reassigned or step would read
        // the destroyed one.
        evvotra = controller.recreate().get()
        reach(IdVerifyResultFragment::class.java); tap(R.id.btn_continue)
        reach(NfcStartFragment::class.java)
    }

    @Test
    fun aFaceThatDoesNotMatchEndsOnTheFailedScreen() {
        // Set before the session starts, so the camera sends bytes that differ from the chip
        // photo.
        IDVerifyAPI.faceInView = ByteArray(4000) { 0x55 }
        idAndChip()
        reach(FaceInfoFragment::class.java); tap(R.id.btn_verify)
        waitFor { office.sessions.values.any { it.containsKey("Face") } }
        // Gives the session time after the face reached the back office, so the missing result
        // screen is not just one that has not appeared yet.
        advance(1500)
        assertFalse(step is FaceVerifyResultFragment)

        IDVerifyAPI.getInstance().remoteHangup()
        assertEquals(KycResultFailedActivity::class.java.name, opened())
    }

    @Test
    fun aChipReadThatFailsIsRetried() {
        val chip = IDVerifyAPI.chipOnReader
        // The original chip is kept so it can go back on the reader for the retry.
        IDVerifyAPI.chipOnReader = null
        idAndChip()
        reach(NfcResultErrorFragment::class.java)

        IDVerifyAPI.chipOnReader = chip
        tap(R.id.btn_continue)
        reach(FaceInfoFragment::class.java)
    }
}
