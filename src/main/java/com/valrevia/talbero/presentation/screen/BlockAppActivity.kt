/*
 * Shows a screen whose only action is a button that phones a fixed support number. The call uses
 * ACTION_CALL, which needs the CALL_PHONE runtime permission. If the permission is missing, a tap
 * only requests it, and a later tap places the call once it is granted.
 */
package com.valrevia.talbero.presentation.screen

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.dengage.sdk.Dengage

import app.binding.ActivityBlockAppBinding

class BlockAppActivity : AppCompatActivity() {
    lateinit var binding: ActivityBlockAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlockAppBinding.inflate(layoutInflater)
        Dengage.setNavigation(this)
        binding.callButton.setOnClickListener {

            callSupport()
        }

        setContentView(binding.root)
    }

    private fun callSupport() {
        val supportNumber = "02120000000"
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$supportNumber"))
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 1 is passed, but no permission result callback exists here to react to
            // the answer.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.CALL_PHONE),
                1
            )
        } else {
            // The permission can be revoked between the check and the launch; catching
            // SecurityException keeps the activity from crashing.
            try {
                startActivity(intent)
            } catch (e: SecurityException) {
                e.printStackTrace()
            }

        }
    }
}
