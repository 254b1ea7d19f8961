/*
 * Handles the first step of opening an account without an existing one: the user enters a phone
 * number, which is handed on to the login step. Creating the view wipes the shared Helper and
 * ProfileData state. onViewCreated then wires the click listeners, the error observer and a back
 * handler. Back behavior depends on Helper.deeplinkAction: when it is set, the flag is cleared and
 * LoginActivity replaces this activity. Otherwise the nav back stack is popped, and the activity
 * finishes when nothing is left to pop.
 */
package com.valrevia.talbero.presentation.screen.account.donthaveaccount

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.ProfileData
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.login.LogoutActivity
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.talbero.hizlihesap.R
import app.binding.DevicePropertyCheckFragmentBinding
import app.binding.DontHaveAccountPhoneBinding
import app.dialog.BaseFragment
import notification.AesDecryptor
import presentation.LoginViewModel
import device.DevicePropertyCheckViewModel

class DontHaveAccountPhoneFragment : BaseFragment() {
    private lateinit var binding: DontHaveAccountPhoneBinding
    /**
     * Fragment-scoped LoginViewModel; only its errorMessage is observed here.
     */
    private lateinit var viewModel3: LoginViewModel
    private lateinit var includedBinding: DevicePropertyCheckFragmentBinding
    private lateinit var sessionViewModel: DevicePropertyCheckViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onCreateView runs again whenever the fragment returns from the back stack with a new
        // view, so this clearing repeats each time as well.
        Helper.clearData()
        ProfileData.clearData()
        binding = DontHaveAccountPhoneBinding.inflate(inflater, container, false)
        viewModel3 = ViewModelProvider(this)[LoginViewModel::class.java]
        sessionViewModel = ViewModelProvider(this)[DevicePropertyCheckViewModel::class.java]
        includedBinding = DevicePropertyCheckFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the shared requestStart flag every time the view is created.
        Helper.requestStart = false
        setupClickListeners()
        observeViewModel3()
        // Registered with viewLifecycleOwner so the callback is removed when the view is destroyed
        // and does not pile up across re-creations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (Helper.deeplinkAction) {
                    Helper.deeplinkAction = false
                    startActivity(Intent(requireActivity(), LoginActivity::class.java))
                    requireActivity().finish()
                } else {
                    // popBackStack returns false when nothing can be popped, for example when this
                    // is the start destination, and the activity is then finished.
                    if (!findNavController().popBackStack()) {
                        requireActivity().finish()
                    }
                }
            }
        })
    }

    private fun setupClickListeners() {
        // Same branching as the system back handler, so the on-screen arrow and the device back
        // button behave alike.
        binding.ivBack.setOnClickListener {
            if (Helper.deeplinkAction) {
                Helper.deeplinkAction = false
                val intentNext = Intent(requireActivity(), LoginActivity::class.java)
                startActivity(intentNext)
                requireActivity().finish()
            } else {
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        }

        binding.ivLogout.setOnClickListener {
            val intent = Intent(activity, LogoutActivity::class.java)
            startActivity(intent)
        }

        binding.ivChatbot.setOnClickListener {
            // The URL is built from appId and appKey values that AesDecryptor decrypts against the
            // raw master_list resource, followed by the device model and OS release.
            val deviceModel = Build.MODEL
            val androidVersion = Build.VERSION.RELEASE
            val intent = Intent(activity, WebViewActivity::class.java)
            val url = "https://public.jetlink.io/Home/MobilSDK?appId=" +
                    AesDecryptor.getInstance().decrypt(
                        "TXMEkRM+MKS8lkGdqblpsRvAAj7WMYoKTUo2Tb8YgsPuaEoc6fcMmtWKxmF3VuMK",
                        resources.openRawResource(com.talbero.hizlihesap.R.raw.master_list)
                    ) + "&appKey=" +
                    AesDecryptor.getInstance().decrypt(
                        "fVLxbSvYtCcjmhMcB/xcdKJ9QhQSAZI5hbap6tVy8jnQklpyGpvMih4v60S7tx6R",
                        resources.openRawResource(com.talbero.hizlihesap.R.raw.master_list)
                    ) +
                    "&mobileSDKType=android&mobileDeviceName=$deviceModel&mobileDeviceOS=$androidVersion"

            intent.putExtra("url", url)
            // Passes an empty title, and pdfUrl false so the page is not treated as a PDF.
            intent.putExtra("title", "")
            intent.putExtra("pdfUrl", false)
            startActivity(intent)
        }
        binding.btnNext.setOnClickListener {
            // Only the character count is checked. For example "555123456" has 9 characters and
            // shows the alert, while any text of 10 or more characters proceeds.
            if (binding.phoneNumber.text.toString().length<10){
                val msg = getString(R.string.alert_min_tel)
                showErrorDialog(msg, "")
            }
            else {
                // The number is kept in the shared Helper.telNo and is also sent as the
                // phoneNumber argument of the action.
                Helper.telNo = binding.phoneNumber.text.toString()
                val action = DontHaveAccountPhoneFragmentDirections.createAction(Helper.telNo)
                findNavController().navigate(action)
            }
        }
    }

    private fun observeViewModel3() {
        viewModel3.errorMessage.observe(viewLifecycleOwner) {
            // An empty message means no error. The text "401" opens the unauthorized dialog
            // instead of showing the raw message.
            if (it.isNotEmpty()) {
                hideProgressDialog()
                if (it == "401") {
                    showUnauthorizedDialog()
                } else {
                    showErrorDialog(it, "")
                }
            }
        }
    }
}
