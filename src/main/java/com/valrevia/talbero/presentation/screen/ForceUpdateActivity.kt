/*
 * Update gate whose button opens a Play Store listing through an ACTION_VIEW intent. Back presses
 * are swallowed, so the user cannot leave by going back.
 */
package com.valrevia.talbero.presentation.screen

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.binding.ForceUpdateBinding

class ForceUpdateActivity : AppCompatActivity() {

    lateinit var binding: ForceUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ForceUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.tryAgainButton.setOnClickListener {

            val myAppLinkToMarket = Intent(Intent.ACTION_VIEW)
            myAppLinkToMarket.data =
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
            startActivity(myAppLinkToMarket)

        }

    }

    /**
     * Because super is not called, the system back action never runs and the screen stays in
     * place.
     */
    override fun onBackPressed() {
        return
    }
}
