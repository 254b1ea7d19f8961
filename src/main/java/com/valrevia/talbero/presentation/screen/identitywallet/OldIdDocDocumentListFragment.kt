package com.valrevia.talbero.presentation.screen.identitywallet

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.Manifest
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.DocumentListBinding
import app.contracts.DocumentViewModel
import app.dialog.BaseFragment
import app.state.ButtonActivationState
import app.ui.documents.DocumentListAdapter
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.model.DocumentList.DocumentTypeList
import com.valrevia.talbero.model.DocumentList.GetDocumentListResponse
import com.valrevia.talbero.model.DocumentList.UploadDocumentRequest
import com.valrevia.talbero.presentation.screen.account.donthaveaccount.DontHaveAccountActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.talbero.hizlihesap.R
import notification.AesDecryptor
import device.DevicePropertyCheckViewModel
import java.io.File
import java.io.InputStream

// Fragment to handle document listing and upload for the old ID verification process.
class OldIdDocDocumentListFragment : BaseFragment() {

    private lateinit var binding: DocumentListBinding // View binding for the layout
    private lateinit var viewModel: DocumentViewModel // ViewModel to manage document data and upload process
    private lateinit var devicePropertyCheckViewModel: DevicePropertyCheckViewModel // ViewModel to check device properties
    private lateinit var adapter: DocumentListAdapter // Adapter for document list

    private var documentTypeId: Int = 0 // To store the selected document type ID
    private var cameraImageUri: Uri? = null // URI to store the captured image from camera

    private var documentTypes: ArrayList<DocumentTypeList> = arrayListOf() // List of document types

    private var mimeTypes: ArrayList<String> = arrayListOf() // MIME types for file picker

    // Inflates the layout and initializes ViewModels
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the DocumentListBinding view
        binding = DocumentListBinding.inflate(inflater, container, false)

        // Initialize the viewModel
        viewModel = ViewModelProvider(this).get(DocumentViewModel::class.java)
        // Both ViewModels are scoped to this fragment, so they are cleared when the fragment is
        // destroyed.
        devicePropertyCheckViewModel = ViewModelProvider(this).get(DevicePropertyCheckViewModel::class.java)

        return binding.root
    }

    // Called after the view has been created, handles UI setup and basic interactions
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screenName = OldIdDocDocumentListFragment::class.java.simpleName
        trackScreenEvent(screenName, "3v5v73")

        // Set the description text based on KYC enablement
        if (Helper.kycEnable) {
            binding.tvDescription.text = getString(R.string.oldIdKycTrueText1)
        } else {
            binding.tvDescription.text = getString(R.string.oldIdKycFalseText1)
        }

        // Set button click listeners
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.ivLogout.setOnClickListener { onNextClick(it) }
        binding.ivChatbot.setOnClickListener {
            openJetlinkWebView(it)
        }
        binding.btnContinue.isClickable = false // Disable the continue button initially

        // Fetch documents from the ViewModel
        viewModel.fetchDocuments()

        // Observe ViewModel for the document list and errors
        observeViewModel24()

        // Continue button proceeds to the next step
        binding.btnContinue.setOnClickListener { onContinueClick(it) }
        binding.btnContinue.isClickable = false // setOnClickListener makes the view clickable, so disable it again

        // Handle back press with custom callback
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // This matches onBackClick without the deep-link branch, so a system back after a
                // deep link still follows the back stack.
                override fun handleOnBackPressed() {
                    // Handle back action
                    if (!findNavController().popBackStack()) {
                        // If there's no back stack, finish activity and open the next relevant activity
                        val intent = Intent(requireActivity(), DontHaveAccountActivity::class.java)
                        // The "PersonelScreen" value tells DontHaveAccountActivity which menu to
                        // open when this fragment is the root of its graph.
                        intent.putExtra("nextMenu", "PersonelScreen")
                        startActivity(intent)
                        // The current activity is finished so back from the new screen does not
                        // come back here.
                        requireActivity().finish()
                    }
                }
            })
    }

    // Handles the back button click.
    private fun onBackClick(it: View) {
        if (Helper.deeplinkAction) {
            // The flag is cleared first so that later back presses take the normal back-stack
            // path.
            Helper.deeplinkAction = false
            // If the deep link action is active, navigate back to the login activity.
            val intent = Intent(requireActivity(), LoginActivity::class.java)
            startActivity(intent)
            // Finish the current activity.
            requireActivity().finish()
        } else {
            // Try to pop back stack using navigation component
            if (!findNavController().popBackStack()) {
                // If there's no back stack, finish activity and open the next relevant activity
                val intent = Intent(requireActivity(), DontHaveAccountActivity::class.java)
                intent.putExtra("nextMenu", "PersonelScreen")
                startActivity(intent)
                requireActivity().finish()
            }
        }
    }

    // Opens the Jetlink web view for additional services or information.
    private fun openJetlinkWebView(it: View) {
        // Get the device model and OS version.
        val deviceModel = Build.MODEL
        val androidVersion = Build.VERSION.RELEASE

        // Get the decryptor for app ID and app Key.
        val appIdDecryptor = AesDecryptor.getInstance()
        // Open the raw resource used to decrypt the app ID.
        val inputStreamAppId =
            resources.openRawResource(com.talbero.hizlihesap.R.raw.master_list)
        // Decrypt the app ID.
        val decryptedAppId = appIdDecryptor.decrypt("TXMEkRM+MKS8lkGdqblpsRvAAj7WMYoKTUo2Tb8YgsPuaEoc6fcMmtWKxmF3VuMK", inputStreamAppId)

        // Similar steps for decrypting the app Key.
        val appKeyDecryptor = AesDecryptor.getInstance()
        // A new stream is opened for the key because the first decrypt has already read the app ID
        // stream.
        val inputStreamAppKey =
            resources.openRawResource(com.talbero.hizlihesap.R.raw.master_list)
        // Decrypt the app Key.
        val decryptedAppKey = appKeyDecryptor.decrypt("fVLrnUfHlHrvkfNoD/kldIS3KxXRZQM3xlkw0aYf6nlRapjgYbrPng8j85I8py1L", inputStreamAppKey)

        // Construct the Jetlink URL with required parameters.
        val urlTemp = "https://public.jetlink.io/Home/MobilSDK?appId=$decryptedAppId&appKey=$decryptedAppKey&mobileSDKType=android&mobileDeviceName=$deviceModel&mobileDeviceOS=$androidVersion"
        // Create an intent to start the WebViewActivity.
        val i = Intent(activity, WebViewActivity::class.java)
        i.putExtra("url", urlTemp) // Pass the URL to the activity.
        i.putExtra("title", "") // Pass an empty title.
        i.putExtra("pdfUrl", false) // Specify if the URL is a PDF.
        startActivity(i) // Start the activity.
    }

    // Handles the continue button click, initiating the next steps.
    private fun onContinueClick(it: View) {
        val screenName = this::class.java.simpleName
        trackScreenEvent(screenName, "8b360h")

        FirebaseEvent.instance.eventSend("document_upload_success") {
            putString("button_name", "Devam Et")
            putString("cd_screen_class", "Kimlik Yükleme")
            putString("cd_screen_name", "Kimlik Yükleme")
            // The device and user identifiers are encrypted before they go into the analytics
            // event.
            putString("cd_device_id", AESHelper.encrypt(getStringOrEmpty(context, Settings.Secure.ANDROID_ID)))
            putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
            putString("user_id", AESHelper.encrypt(Helper.tcNo))
        }

        // Enable back button
        Helper.backButtonVisible = true
        // Navigate to the congratulations screen
        findNavController().navigate(com.talbero.hizlihesap.R.id.action_oldIdDocDocumentListFragment_to_oldIdDocCongratulationsFragment)
    }

    // Handles the next button click.
    private fun onNextClick(it: View) {
        // Show a dialog to confirm exit.
        showExitDialog()
    }

    // Launches file picker for document upload
    private fun launchFilePicker() {
        val mime = viewModel.mapMimeTypes(mimeTypes)
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            // CATEGORY_OPENABLE limits the choices to content that openInputStream can read in
            // uploadDocument.
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, mime.toTypedArray())
        }

        // Create intent to take a photo
        cameraImageUri = createTempFileUri("talberoDocument", ".jpeg")
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)

        // Create chooser to allow user to select from file or camera
        val chooserIntent = Intent.createChooser(contentSelectionIntent, getString(R.string.chooosefile)).apply {
            // EXTRA_INITIAL_INTENTS adds the camera next to the file sources in one chooser.
            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePictureIntent))
        }

        // This request code must be the one matched in onActivityResult, or the selection is
        // ignored.
        startActivityForResult(chooserIntent, devicePropertyCheckViewModel.filePickerRequestCode())

    }

    // Uploads the selected document
    private fun uploadDocument(fileUri: Uri) {
        val contentResolver: ContentResolver = requireActivity().contentResolver
        // openInputStream can return null, and then nothing is uploaded and no error is shown.
        val inputStream: InputStream? = contentResolver.openInputStream(fileUri)
        inputStream?.let {
            val bytes = viewModel.readBytes(inputStream)
            // Base64.DEFAULT inserts line breaks into the encoded text, and the request carries
            // that text as is.
            val base64File = Base64.encodeToString(bytes, Base64.DEFAULT)
            bytes?.let {
                viewModel.uploadDocument(
                    UploadDocumentRequest(
                        documentTypeId,
                        viewModel.getFileExtension(requireContext(), fileUri)!!,
                        base64File
                    )
                )
            }
        }
    }

    private fun createTempFileUri(fileName: String, fileExtension: String): Uri? {
        context?.let {
            val tempFile = File.createTempFile(fileName, fileExtension, it.externalCacheDir)
            tempFile.createNewFile()
            // The authority must match the FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException.
            return FileProvider.getUriForFile(it, "com.talbero.hizlihesap.provider", tempFile)
        }
        // This is reached only when the fragment has no context, and the camera intent then gets a
        // null EXTRA_OUTPUT.
        return null

    }

    // Handles permission results for file picker
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            devicePropertyCheckViewModel.filePermissionRequestCode() -> {
                // grantResults is empty when the permission request is interrupted, so that case
                // shows the error like a denial.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    launchFilePicker()
                } else {
                    val cameraPermissionDialog =
                        getString(R.string.permissionfile)
                    showErrorDialog(cameraPermissionDialog, "")
                }
            }

            // The chooser offers both files and camera, so either permission being granted opens
            // the same picker.
            devicePropertyCheckViewModel.cameraPermissionRequestCode() -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    launchFilePicker()
                } else {
                    val cameraPermissionDialog =
                        getString(R.string.permissionfile)
                    showErrorDialog(cameraPermissionDialog, "")
                }
            }
        }
    }

    // Handles activity result for file selection
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, and the temp camera file stays in the external
        // cache.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                devicePropertyCheckViewModel.filePickerRequestCode() -> {
                    // Check if a file is selected
                    val fileUri = data?.data
                    // A camera capture writes to the EXTRA_OUTPUT file and usually returns no data
                    // URI, so a null data URI is taken to mean the photo path and cameraImageUri
                    // is uploaded instead.
                    if (fileUri != null) {
                        uploadDocument(fileUri)
                    } else {
                        // Check if an image is captured
                        cameraImageUri?.let {
                            if (it != Uri.EMPTY) {
                                uploadDocument(it)
                            }
                        }
                    }
                }
            }
        }
    }

    // Lists the document types. A tapped row asks for the camera permission, which leads to the
    // picker (files or camera); continue is active while the rows are uploaded.
    private fun onDocumentsLoaded(response: GetDocumentListResponse) {
        if (response.isSuccess) {
            documentTypes = response.documentList.documentTypeList as ArrayList<DocumentTypeList>
            adapter = DocumentListAdapter(object : ButtonActivationState {
                override fun activate() { binding.btnContinue.isClickable = true }
                override fun deactivate() { binding.btnContinue.isClickable = false }
            }) { item ->
                documentTypeId = item.id
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    launchFilePicker()
                } else {
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), devicePropertyCheckViewModel.cameraPermissionRequestCode())
                }
            }
            adapter.setItems(documentTypes)
            binding.documentRecyclerView.adapter = adapter
        } else {
            showErrorDialog(response.message, response.errorCode)
        }
    }

    private fun observeViewModel24() {
        viewModel.getDocuments().observe(viewLifecycleOwner) { response ->
            response?.let { onDocumentsLoaded(it) }
        }
        viewModel.getUploadResult().observe(viewLifecycleOwner) { uploadDocumentResponse ->
            if (uploadDocumentResponse == null) return@observe
            if (uploadDocumentResponse.isSuccess) {
                val screenName = this::class.java.simpleName
                trackScreenEvent(screenName, "ffrvxk")
                // The cast holds only if the response list is an ArrayList; any other List type
                // throws ClassCastException here.
                documentTypes = uploadDocumentResponse.documentList.documentTypeList as ArrayList<DocumentTypeList>
                for (x in documentTypes) {
                    x.isUploaded
                }
                adapter.setItems(documentTypes)
            } else {
                showErrorDialog(uploadDocumentResponse.message, uploadDocumentResponse.errorCode)
            }
        }

        // Observe any error messages
        viewModel.getErrorMessage().observe(viewLifecycleOwner) { errorMessage ->
            if (errorMessage.toString().isNotEmpty()) {
                // The progress dialog is hidden only when the error text is not empty; empty
                // errors are skipped entirely.
                hideProgressDialog()
                // An error of "401" means the session is no longer valid, so it gets the
                // unauthorized dialog instead of a generic one.
                if(errorMessage == "401"){
                    showUnauthorizedDialog()
                } else {
                    showErrorDialog(errorMessage.toString(), errorMessage.toString())
                }
            }
        }
    }

}
