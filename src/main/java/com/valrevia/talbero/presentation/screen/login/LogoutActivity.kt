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



        // Helper state is cleared before LoginActivity starts. LoginActivity starts in a new
        // task, so this and earlier screens leave the back stack.
        binding.btnLogout.setOnClickListener {
            Helper.clearData()
            val logout = Intent(this, LoginActivity::class.java)
            logout.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(logout)

        }

        binding.btnContinue.setOnClickListener {
            // Continue only closes this screen and keeps the current data.
            finish()
        }

    }
}
