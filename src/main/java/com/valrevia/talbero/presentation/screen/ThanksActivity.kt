/*
 * Offers two exits after a support call. One sends an analytics event and opens the Flutter flow
 * via startFlutterActivity. The other sends an event with the same name, opens EvvotraActivity and
 * finishes. The reconnect button is restyled in code at creation, with its dp sizes converted to
 * pixels through dpToPx. Pressing back leads to LoginActivity rather than the previous screen.
 */
package com.valrevia.talbero.presentation.screen

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt

import com.dengage.sdk.util.ContextHolder
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.presentation.screen.evvotra.EvvotraActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.talbero.hizlihesap.R
import com.google.android.material.button.MaterialButton

import app.binding.ThanksBinding

import app.dialog.BaseFlutterActivity

class ThanksActivity : BaseFlutterActivity() {

    private lateinit var binding: ThanksBinding


    override fun onBackPressed() {
        // finish only marks the activity for closing, so the following startActivity still runs,
        // and LoginActivity replaces this screen.
        finish()
        startActivity(Intent(this, LoginActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ThanksBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val btnReconnect: MaterialButton = binding.btnReconnect

        btnReconnect.backgroundTintList = ColorStateList.valueOf("#D5E4FD".toColorInt())
        btnReconnect.background =
            ContextCompat.getDrawable(btnReconnect.context, R.drawable.active_resend_button_selector)
        btnReconnect.typeface = ResourcesCompat.getFont(
            btnReconnect.context,
            R.font.plus_jakarta_sans_semi_bold
        )
        btnReconnect.textSize = 16f
        // height and cornerRadius take pixels, so dp is converted for the screen density. At
        // density 2.0, for example, 65 dp becomes 130 px.
        btnReconnect.height = dpToPx(65, btnReconnect.context)
        btnReconnect.cornerRadius = dpToPx(12, btnReconnect.context)
        btnReconnect.isAllCaps = false
        btnReconnect.setTextColor("#112A64".toColorInt())
        binding.btnContinue.setOnClickListener {

            onMarketsClick(this@ThanksActivity)
        }

        binding.btnReconnect.setOnClickListener {

            onReconnectClick(this@ThanksActivity)
        }
    }

    private fun onMarketsClick(context: Context) {

        // Both handlers send support_call_ended with identical parameters except button_name,
        // which is the only field that tells the two buttons apart.
        FirebaseEvent.instance.eventSend("support_call_ended") {


            d("button_name", "Piyasalara Git")
            d(
                "text",
                "Yatırım temsilcimiz ile görüşmemiz sona erdi."
            )
            d("cd_screen_class", "Görüntülü Görüşme")
            d("cd_screen_name", "Görüntülü Görüşme Başarılı Sonuçlandırıldı")
            // The device id and the value from Helper.getTcNo both pass through AESHelper.encrypt
            // before being attached to the event.
            d(
                "cd_device_id",
                AESHelper.encrypt(ContextHolder.getContext().getStringOrEmpty(Settings.Secure.ANDROID_ID))
            )
            d(
                "cd_user_id",
                AESHelper.encrypt(Helper.getTcNo())
            )
            d("user_id", AESHelper.encrypt(Helper.getTcNo()))

        }
        // Unlike the reconnect path, this one does not call finish here, so ThanksActivity stays
        // on the back stack unless startFlutterActivity closes it.
        startFlutterActivity(context)
    }

    private fun onReconnectClick(context: Context) {
        FirebaseEvent.instance.eventSend("support_call_ended") {


            d("button_name", "Yeniden Bağlan")
            d(
                "text",
                "Yatırım temsilcimiz ile görüşmemiz sona erdi."
            )
            d("cd_screen_class", "Görüntülü Görüşme")
            d("cd_screen_name", "Görüntülü Görüşme Başarılı Sonuçlandırıldı")
            d(
                "cd_device_id",
                AESHelper.encrypt(ContextHolder.getContext().getStringOrEmpty(Settings.Secure.ANDROID_ID))
            )
            d(
                "cd_user_id",
                AESHelper.encrypt(Helper.getTcNo())
            )
            d("user_id", AESHelper.encrypt(Helper.getTcNo()))

        }

        // The activity finishes right after the launch, so pressing back from EvvotraActivity does
        // not return here.
        context.startActivity(Intent(context, EvvotraActivity::class.java))
        finish()
    }

    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP
    fun dpToPx(dp: Int, context: Context): Int {
        // applyDimension returns a float that toInt truncates. For example, 12 dp at density 2.625
        // gives 31.5, which becomes 31 px.
        return TypedValue.applyDimension(
            1,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    override fun onResume() {

        super.onResume()

    }

}
