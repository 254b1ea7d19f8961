/*
 * Shows the screen after a failed identity check, asking a view model whether KYC is still enabled
 * and filling the header and explanation from its answer. onCreate starts the check, prepares the
 * app bar and subscribes to the result. The observer writes kycEnabled and message, which the OK
 * button later reads to choose the next screen. Back presses are swallowed.
 */
package com.valrevia.talbero.presentation.screen.kyc

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.invisible
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.kycCheck.CheckKycCallResponse
import com.valrevia.talbero.presentation.screen.account.donthaveaccount.DontHaveAccountActivity
import com.talbero.hizlihesap.R
import app.binding.KycResultFailedBinding
import app.onboarding.OnboardingViewModel

class KycResultFailedActivity : AppCompatActivity() {

    private lateinit var binding: KycResultFailedBinding
    private lateinit var viewModel: OnboardingViewModel

    /**
     * Starts true and is only set to false, by the observer, when the server reports KYC disabled.
     */
    var kycEnabled = true

    var message: String = ""

    /**
     * Calls directly when CALL_PHONE is granted. Otherwise it only requests the permission with
     * request code 1 and places no call, so the user must tap again after granting.
     */
    private fun callPhone(number: String) {

        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$number"))
        // Check for permission
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted, request it
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE),
                1
            )
        } else {
            // Launch the call intent
            try {
                // A SecurityException here is only printed, and no call is made.
                startActivity(intent)
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Both branches open the same activity and finish this one; only the nextMenu extra differs.
     * It is KycWaiting while KYC is enabled, or before any result arrives, and
     * OldIdDocDocumentListFragment once the server has disabled it.
     */
    private fun onOkayClicked(view: View) {
        if (kycEnabled) {
            val intent = Intent(this, DontHaveAccountActivity::class.java)
            intent.putExtra("nextMenu", "KycWaiting")
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(this, DontHaveAccountActivity::class.java)
            intent.putExtra("nextMenu", "OldIdDocDocumentListFragment")
            startActivity(intent)
            finish()
        }
    }

    private fun setupViews() {
        with(binding) {
            tvHeader.visible()
            appbar.run {
                titleText.gone()
                backIcon.invisible()
                phoneIcon.visible()
                phoneIcon.setOnClickListener {
                    onCallClicked(it)
                }
                notificationIcon.invisible()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = KycResultFailedBinding.inflate(layoutInflater)

        viewModel = ViewModelProvider(this)[OnboardingViewModel::class.java]

        // The request is sent before the observer is attached; its result is handled only through
        // kycResult in observeKycCheck.
        viewModel.checkKyc()

        setupViews()

        observeKycCheck()

        setContentView(binding.root)

        with(binding) {
            btnOkey.setOnClickListener { onOkayClicked(it) }
            onBackPressedDispatcher.addCallback(BackPressBlocker())
        }
    }

    /**
     * Enabled from construction and added without a lifecycle owner, so back never closes this
     * screen.
     */
    private class BackPressBlocker : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Do nothing (block back press)
        }
    }

    /**
     * Only successful responses change the views. When KYC is disabled, the header says failed too
     * many times, the status image is hidden and the explanation is the server message, or a fixed
     * string if that is null. When enabled, the same views are shown with their layout text
     * unchanged.
     */
    private fun observeKycCheck() {
        viewModel.kycResult.observe(this) { response: CheckKycCallResponse ->
            if (response.isSuccess) {
                if (!response.data.kycEnabled) {
                    kycEnabled = response.data.kycEnabled
                    if (response.data.message == null) {
                        binding.apply {
                            tvBoldLargeExplanation.text = this@KycResultFailedActivity.getString(R.string.kyc_failed_many_times_subtext)
                            tvHeader.text = this@KycResultFailedActivity.getString(R.string.kyc_failed_many_times)
                            tvBoldLargeExplanation.visible()
                            ivCrossLogo.visible()
                            tvHeader.visible()
                            btnOkey.visible()
                            ivSaveIcon.visible()
                        }
                    } else {
                        message = response.data.message
                        binding.apply {
                            tvBoldLargeExplanation.text = this@KycResultFailedActivity.message
                            tvHeader.text = this@KycResultFailedActivity.getString(R.string.kyc_failed_many_times)
                            tvBoldLargeExplanation.visible()
                            ivCrossLogo.visible()
                            tvHeader.visible()
                            btnOkey.visible()
                            ivSaveIcon.visible()
                        }
                    }
                    binding.ivStatus.invisible()
                } else {
                    binding.apply {
                        ivCrossLogo.visible()
                        tvHeader.visible()
                        tvBoldLargeExplanation.visible()
                        btnOkey.visible()
                        ivSaveIcon.visible()
                    }
                }
            }
        }
    }

    private fun onCallClicked(view: View) {
        // Spaces are stripped before building the tel: URI, so "0 850 12" becomes "085012".
        val number = getString(R.string.call_center_phone).replace(" ", "")
        callPhone(number)
    }
}
