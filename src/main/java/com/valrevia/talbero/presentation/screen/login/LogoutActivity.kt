package com.valrevia.talbero.presentation.screen.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.LogoutBinding
import com.valrevia.talbero.helpers.Helper

class LogoutActivity : AppCompatActivity() {

    lateinit var binding: LogoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LogoutBinding.inflate(layoutInflater)
        setContentView(binding.root)



        // Helper state is cleared before LoginActivity starts. This activity does not finish
        // itself here.
        binding.btnLogout.setOnClickListener {
            Helper.clearData()
            val logout = Intent(this, LoginActivity::class.java)
            startActivity(logout)

        }

        binding.btnContinue.setOnClickListener {
            // Continue only closes this screen and keeps the current data.
            finish()
        }

    }
}
