/*
 * Runs the start screen of identity verification. When the view is created, it asks the onboarding
 * view model for KYC status and personal info, reads device eligibility once and registers two
 * permission launchers. A start click sends ineligible devices to the old document flow. Eligible
 * devices must first hold the camera and audio permissions, plus the Bluetooth permissions on
 * Android 12 and above, before the work-times request goes out. The work-times observer, not the
 * click, decides whether the verification activity opens, and each launcher callback re-requests
 * work times on a full grant, so every granted path comes back through that observer.
 */
package com.valrevia.talbero.presentation.screen.evvotra.enverifystart

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.EvvotraStartFragmentBinding
import app.dialog.BaseFragment
import app.onboarding.OnboardingViewModel
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.CustomBottomSheetDialog
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.model.getWorkTimes.GetWorkTimesRequest
import com.valrevia.talbero.presentation.screen.account.donthaveaccount.DontHaveAccountActivity
import com.valrevia.talbero.presentation.screen.evvotra.EvvotraActivity
import com.valrevia.talbero.presentation.screen.evvotra.EvvotraFragment
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.login.LogoutActivity
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.talbero.hizlihesap.R
import device.DevicePropertyViewModel
import notification.AesDecryptor

class EvvotraStartFragment : BaseFragment() {

    /**
     * Set in onCreateView and read by onViewCreated and the click handlers, so reading it before
     * onCreateView throws.
     */
    private lateinit var binding: EvvotraStartFragmentBinding

    /**
     * Scoped to this fragment through ViewModelProvider(this) and used only to compute
     * isDeviceEligible.
     */
    private lateinit var devicePropertyViewModel: DevicePropertyViewModel
    /**
     * Built by setupExitDialog in onViewCreated, and reading it before then throws.
     */
    lateinit var customExitDialog: CustomBottomSheetDialog

    /**
     * Launched with this companion's camera and audio array and with
     * EvvotraFragment.cameraPermissions, and every result goes to onLegacyPermissionsResult.
     */
    private lateinit var permReqLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Launched only with Bluetooth arrays, and its results go to onAndroid12PermissionsResult.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Computed once per view creation, and onStartClicked branches on this stored value without
     * asking the device again.
     */
    private var isDeviceEligible: Boolean = false

    companion object {
        /**
         * Checked as one group: hasAllPermissions needs every entry granted, so one missing
         * permission triggers the request for all three.
         */
        @RequiresApi(Build.VERSION_CODES.S)
        private val cameraAndAudioPermissions = arrayOf(
            Manifest.permission.INTERNET,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )

        /**
         * Read only inside branches where SDK_INT is at least S.
         */
        @RequiresApi(Build.VERSION_CODES.S)
        private val bluetoothPermissions = arrayOf(
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class's returned view is ignored, and the binding's root is what this method
        // returns.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = EvvotraStartFragmentBinding.inflate(inflater, container, false)

        // A fragment-scoped instance, so it is recreated together with the fragment and not shared
        // with the activity.
        devicePropertyViewModel = ViewModelProvider(this)[DevicePropertyViewModel::class.java]

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupExitDialog()
        // Both calls only start requests, and their results reach the observers registered in
        // observeViewModel, which are bound to the view lifecycle.
        viewModel.checkKyc()
        viewModel.fetchPersonalInfo()
        isDeviceEligible = devicePropertyViewModel.isDeviceSupported(requireContext())
        trackScreenEvent(EvvotraStartFragment::class.java.simpleName, "rfgfjg")

        // Both launchers are registered in onViewCreated, which runs before the fragment reaches
        // STARTED. Registering after that point throws. They use the same contract but feed
        // different callbacks. This launcher's result resumes the start flow once every
        // permission is granted.
        permReqLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            onLegacyPermissionsResult(it)
        }

        // Bluetooth results arrive here and are chained into the camera check, so a Bluetooth
        // grant alone never starts EvvoTra.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                onAndroid12PermissionsResult(permissions)
            }

        observeViewModel()

        binding.verifyButton.setOnClickListener { onStartClicked(it) }

        binding.backIcon.setOnClickListener { onBackClicked(it) }

        binding.logoutIcon.setOnClickListener { onLogoutClicked(it) }

        binding.chatbotIcon.setOnClickListener { openMobileSdkWebView(it) }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed, and
        // it is enabled from the start, so system back always runs this handler.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // popBackStack returns false when nothing is left to pop, so the user is sent
                    // to DontHaveAccountActivity with the nextMenu extra and this activity
                    // finishes.
                    if (!findNavController().popBackStack()) {
                        val intent = Intent(requireActivity(), DontHaveAccountActivity::class.java)
                        intent.putExtra("nextMenu", "PersonelScreen")
                        startActivity(intent)
                        requireActivity().finish()
                    }
                }
            })
    }

    /**
     * Start flow: devices that are not eligible go to the old ID/document flow. Eligible devices
     * need camera and audio permissions first. On Android 12 and above they also need the
     * Bluetooth permissions. After that, the working hours are fetched, and the work-time observer
     * decides whether EvvoTra starts.
     */
    private fun onStartClicked(it: View) {


        // Sent on every click, before the eligibility check, with the device id and user id
        // encrypted by AESHelper.
        FirebaseEvent.getInstance().eventSend("id_authentication_start") {
            param("button_name", "Tamam")
            param("steps","Step 1")
            param("cd_screen_class", "Kimlik Doğrulama")
            param("cd_screen_name", "Kimlik Doğrulama Başlangıç")
            param("cd_device_id", AESHelper.encrypt(context.getStringOrEmpty("android_id")))
            param("cd_user_id", AESHelper.encrypt(Helper.tcNo)) // Kullanıcı ID'si
            param("user_id", AESHelper.encrypt(Helper.tcNo))
        }

        // Android versiyonu cihaz destekliyorsa
        if (isDeviceEligible) {
            // tabletde Kamera/Mekorofon izni yoksa
            if (!hasAllPermissions(requireContext(), cameraAndAudioPermissions)) {
                // The Bluetooth check is skipped on this path. On a full grant,
                // onLegacyPermissionsResult fetches work times, and the observer's
                // checkAndStartEvvotra then checks Bluetooth.
                requestStartPermissions()
            } else {
                // Otherwise, we can proceed directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (hasAllPermissions(
                            requireContext(),
                            bluetoothPermissions
                        )
                    ) {
                        // Both version branches send the same event and request, and only S and
                        // above gates them on Bluetooth.
                        trackScreenEvent(binding.javaClass.simpleName, "vy8dm1")
                        viewModel.fetchWorkTimes(GetWorkTimesRequest(""))
                    } else {
                        // A full grant is turned into a work-times request by
                        // onAndroid12PermissionsResult, and a partial grant shows the permission
                        // dialog.
                        permissionLauncher.launch(bluetoothPermissions)
                    }
                } else {
                    trackScreenEvent(binding.javaClass.simpleName, "vy8dm1")
                    viewModel.fetchWorkTimes(GetWorkTimesRequest(""))
                }
            }
        }
        // cihaz desteklemiyorsa - old id ve doc flow
        else {
            // Ineligible devices take this route whatever permissions they hold.
            NavigationUtils.navigateSafe(
                findNavController(),
                R.id.action_evvotraStartFragment_to_oldIdDocDocumentListFragment
            )
        }
    }

    /**
     * After the user picks "don't ask again", the rationale check returns false and the launch
     * returns a denial at once, which onLegacyPermissionsResult turns into the permission dialog.
     */
    private fun requestStartPermissions() {
        if (shouldShowAnyRationale(cameraAndAudioPermissions)) {
            // İzin gerekçesi gösterilmesi gerekiyorsa izin diyaloğunu göster
            showPermissionDialog()
        } else {
            // No explanation needed, we can request the permissions.
            permReqLauncher.launch(cameraAndAudioPermissions)
        }

    }


    /**
     * Returns at the first permission not granted. An empty array returns true.
     */
    private fun hasAllPermissions(context: Context, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Called only from the work-times observer when isWorkTime is true, so EvvoTra never starts
     * outside working hours.
     */
    private fun checkAndStartEvvotra() {
        // Android 12 ve üzeri için önce Bluetooth izinlerini kontrol et
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // This check reads EvvotraFragment's permission arrays, not this class's companion
            // arrays.
            if (!hasAllPermissions(activity as Context, EvvotraFragment.bluetoothPermissions)) {
                // Eğer Bluetooth izni yoksa, izin iste ve çık
                permissionLauncher.launch(
                    EvvotraFragment.bluetoothPermissions
                )
            } else {
                // Bluetooth izni varsa, artık EvvoTra'ı başlatabiliriz
                checkLegacyPermissionsAndStart()
            }
        } else {
            // Eski Android versiyonunda yalnızca eski izinleri kontrol et
            checkLegacyPermissionsAndStart()
        }
    }

    private fun checkLegacyPermissionsAndStart() {
        // Returns without action when the fragment is detached, because requireActivity below
        // would throw.
        if (activity == null) return

        // Eski izinleri kontrol et:
        if (hasAllPermissions(requireActivity(), EvvotraFragment.cameraPermissions)) {
            // Eski izinler varsa başlat
            proceedToEvvotraActivity()
        } else {
            // Eski izinler eksikse iste
            permReqLauncher.launch(
                EvvotraFragment.cameraPermissions
            )
        }
    }

    /**
     * The activity is finished so that back from EvvotraActivity does not return to this screen.
     */
    private fun proceedToEvvotraActivity() {
        startActivity(Intent(requireActivity(), EvvotraActivity::class.java))
        requireActivity().finish()
    }

    /**
     * A grant does not start the activity directly. It repeats the work-times request, so the
     * observer checks the hours again before starting.
     */
    private fun onLegacyPermissionsResult(permissions: Map<String, Boolean>) {
        // all() is true for an empty map, so an empty result is treated as not granted.
        if (permissions.isNotEmpty() && permissions.entries.all { it.value }) {
            viewModel.fetchWorkTimes(GetWorkTimesRequest(""))
        } else {
            // Kullanıcıya bir "ayarlara git" diyaloğu gösterilebilir.
            showPermissionDialog()
        }
    }

    /**
     * Does nothing below S, because this launcher is only launched on S and above.
     */
    private fun onAndroid12PermissionsResult(permissions: Map<String, Boolean>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (permissions.isNotEmpty() && permissions.entries.all { it.value }) {
                // Bluetooth izinleri verildi. Şimdi eski izinleri kontrol edelim.
                viewModel.fetchWorkTimes(GetWorkTimesRequest(""))
            } else {
                // Bluetooth izinleri verilmedi. Kullanıcıyı bilgilendirin.
                showPermissionDialog()
            }
        }
    }

    /**
     * Clears the deeplink flag before leaving, so a later back press on a new instance takes the
     * normal pop path.
     */
    private fun onBackClicked(it: View) {
        if (Helper.deeplinkAction) {
            Helper.deeplinkAction = false
            val intent = Intent(requireActivity(), LoginActivity::class.java)
            startActivity(intent)
            requireActivity().finish()
        } else {
            if (!findNavController().popBackStack()) {
                val intent = Intent(requireActivity(), DontHaveAccountActivity::class.java)
                intent.putExtra("nextMenu", "PersonelScreen")
                startActivity(intent)
                requireActivity().finish()
            }
        }
    }

    /**
     * This screen is not finished, so it stays on the back stack behind LogoutActivity.
     */
    private fun onLogoutClicked(it: View) {
        val logoutIntent = Intent(activity, LogoutActivity::class.java)
        startActivity(logoutIntent)
    }

    /**
     * Builds the chat web view URL from two values decrypted from the master_list raw resource,
     * plus the device model and OS release.
     */
    private fun openMobileSdkWebView(view: View?) {
        val deviceModel = Build.MODEL
        val deviceOsVersion = Build.VERSION.RELEASE

        // Obligatory Options of Load Url
        val inputStream1 = this.resources.openRawResource(R.raw.master_list)
        // Each decrypt call gets its own freshly opened stream of the same raw resource.
        val appId = AesDecryptor.getInstance().decrypt(
            "TXMEkRM+MKS8lkGdqblpsRvAAj7WMYoKTUo2Tb8YgsPuaEoc6fcMmtWKxmF3VuMK", inputStream1
        )
        val app = AesDecryptor.getInstance()
        val inputStream2 = this.resources.openRawResource(R.raw.master_list)
        // The decrypted values and the device fields are joined into the query string as they are.
        val url = "https://public.jetlink.io/Home/MobilSDK?appId=" + appId + "&appKey=" + app.decrypt(
            "fVLxbSvYtCcjmhMcB/xcdKJ9QhQSAZI5hbap6tVy8jnQklpyGpvMih4v60S7tx6R", inputStream2
        ) + "&mobileSDKType=android" +
                "&mobileDeviceName=$deviceModel" +
                "&mobileDeviceOS=$deviceOsVersion"

        // The web activity gets the built URL, an empty title and pdfUrl set to false.
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", "")
        intent.putExtra("pdfUrl", false)
        startActivity(intent)
    }

    /**
     * Returns true as soon as any one permission needs a rationale. An empty array returns false.
     */
    private fun shouldShowAnyRationale(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    permission
                )
            ) {
                return true // Found at least one permission that needs a rationale shown
            }
        }
        return false // No permission requires a rationale at this time
    }

    private fun observeViewModel() {


        // The work-times result arrives after the start flow or a granted permission request.
        // Permissions are then checked again here, against the EvvotraFragment arrays.
        viewModel.workTimes.observe(viewLifecycleOwner) { response ->
            if (response.isSuccess) {
                // Outside working hours, the server's message is shown, and no permission check or
                // start happens.
                if (response.data.isWorkTime) {
                    checkAndStartEvvotra()
                } else {
                    showMessageDialog(response.data.message)
                }
            } else {
                // Any failed work-times response shows the same fixed toast, whatever the error.
                Toast.makeText(
                    requireContext(),
                    "İşlem sırasında bir hata oluştu",
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }

        viewModel.personalInfo.observe(viewLifecycleOwner) { response ->
            if (response.isSuccess) {
                // The Helper fields are only overwritten when the name is non-empty, and surname
                // and birthDate are then copied as they are, even when empty.
                if (response.personalInfoData.name.isNullOrEmpty()
                        .not()
                ) {
                    Helper.name = response.personalInfoData.name
                    Helper.surname = response.personalInfoData.surname
                    Helper.birthDate = response.personalInfoData.birthdate
                }
            } else {
                // Failed responses pass the response's own message and error code to the error
                // dialog.
                showErrorDialog(response.message, response.errorCode)
            }
        }

        viewModel.kycResult.observe(viewLifecycleOwner) { response ->
            if (response.isSuccess) {
                // When KYC is enabled, nothing happens and the user stays on this screen.
                // Otherwise kycCall picks the success or the failure destination.
                if (response.data.kycEnabled.not()) {
                    if (response.data.kycCall) {
                        NavigationUtils.navigateSafe(
                            findNavController(),
                            R.id.action_kycResultFragment_to_newIdDocCongratulationsFragment2
                        )
                    } else {
                        NavigationUtils.navigateSafe(
                            findNavController(),
                            R.id.action_evvotraStartFragment_to_kycResultFailedActivity
                        )
                    }
                }
            } else {
                // This branch reads its message from response.data, unlike the personal-info
                // branch, which uses response.message.
                showErrorDialog(response.data.message, response.errorCode)
            }
        }

    }

    /**
     * Created lazily on first access, which happens in onViewCreated, and scoped to this fragment.
     */
    private val viewModel: OnboardingViewModel by viewModels()

    private fun setupExitDialog() {
        customExitDialog = CustomBottomSheetDialog(
            requireContext(),
            object : CustomBottomSheetDialog.SelectListener {
                // Sends a tracking event, then opens LoginActivity and finishes the current
                // activity.
                override fun onPositiveClicked() {
                    trackScreenEvent(requireActivity().javaClass.simpleName, "xsyagk")
                    val loginIntent = Intent(requireContext(), LoginActivity::class.java)
                    loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(loginIntent)
                    requireActivity().finish()
                }

                // Only dismisses the dialog and leaves the current screen in place.
                override fun onNegativeClicked() {
                    customExitDialog.dismiss() // Dialog'u kapat
                }
            })
    }
}
