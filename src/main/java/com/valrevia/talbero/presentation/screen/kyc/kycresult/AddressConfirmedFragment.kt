/*
 * Shows the document types the user still has to supply, lets them pick a PDF or image for each
 * type and uploads it as base64 through OnboardingViewModel. onViewCreated requests the list and
 * registers observers. A successful documentList response builds the adapter, and an item click
 * stores selectedDocumentId and opens the system picker. onActivityResult sends the chosen file to
 * uploadDocument, and the upload response replaces the adapter's items. Helper.whereCame and
 * Helper.isBackButtonVisible are shared flags that change which views show, and the continue
 * button sets isBackButtonVisible for the next screen.
 */
package com.valrevia.talbero.presentation.screen.kyc.kycresult

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.AddressConfirmedBinding
import device.DevicePropertyCheckViewModel
import app.dialog.BaseFragment
import app.listener.ActionCallback
import app.onboarding.OnboardingViewModel
import app.ui.documents.DocumentListAdapter
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.model.DocumentList.DocumentTypeList
import com.valrevia.talbero.model.DocumentList.GetDocumentListResponse
import com.valrevia.talbero.model.DocumentList.UploadDocumentRequest
import com.talbero.hizlihesap.R

class AddressConfirmedFragment : BaseFragment(), ActionCallback {

    private lateinit var binding: AddressConfirmedBinding
    /**
     * Both view models are scoped to this fragment through ViewModelProvider(this), so they live
     * as long as the fragment, not the activity.
     */
    private lateinit var viewModel: OnboardingViewModel
    private lateinit var devicePropertyCheckViewModel: DevicePropertyCheckViewModel

    /**
     * Replaced wholesale by every successful list or upload response; never merged.
     */
    private var documentTypes = ArrayList<DocumentTypeList>()
    /**
     * Assigned only in onDocumentsLoaded; onDocumentsRefreshed reuses it, so a successful list
     * load must come before any upload result is handled.
     */
    private lateinit var adapter: DocumentListAdapter

    /**
     * Links the clicked item to the later upload; stays 0 until the user taps a document type.
     */
    private var selectedDocumentId = 0
    private var hasChip: Boolean = false

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed when the view is destroyed
     * and added again when it is recreated.
     */
    private fun observeViewModel() {
        viewModel.documentList.observe(viewLifecycleOwner, Observer { response ->
            onDocumentsLoaded(response)
        })
        viewModel.uploadResult.observe(viewLifecycleOwner, Observer { response ->
            onDocumentsRefreshed(response)
        })
        // Any non-empty error first hides the progress dialog; the exact text "401" opens the
        // unauthorized dialog, and any other text is shown with an empty error code.
        viewModel.error.observe(viewLifecycleOwner) { message ->
            if (message.toString().isNotEmpty()) {
                hideProgressDialog()
                if (message == "401") {
                    showUnauthorizedDialog()
                } else {
                    showErrorDialog(message!!, "")
                }
            }
        }
    }

    /**
     * A new adapter is created on every successful list response; a failure only shows the
     * response's message and error code.
     */
    private fun onDocumentsLoaded(response: GetDocumentListResponse) {
        if (response.isSuccess) {
            documentTypes = response.documentList.documentTypeList as ArrayList<DocumentTypeList>
            adapter = DocumentListAdapter(this, itemClickListener = {
                selectedDocumentId = it.id
                val mimeTypes = arrayOf("application/pdf", "image/*")
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                startActivityForResult(
                    Intent.createChooser(
                        intent,
                        getString(R.string.select)
                    ), devicePropertyCheckViewModel.requestCode
                )
            })
            adapter.setItems(documentTypes)
            binding.documentList.adapter = adapter
        } else {
            showErrorDialog(response.message, response.errorCode)
        }
    }

    /**
     * The upload response carries the updated document list, which is pushed into the existing
     * adapter instead of a new one.
     */
    private fun onDocumentsRefreshed(response: GetDocumentListResponse) {
        if (response.isSuccess) {
            trackScreenEvent(this::class.java.simpleName, "ffrvxk")
            documentTypes = response.documentList.documentTypeList as ArrayList<DocumentTypeList>
            adapter.setItems(documentTypes)
        } else {
            showErrorDialog(response.message, response.errorCode)
        }
    }

    private fun setupViews() {
        // Spaces are removed so the number fits a tel: URI, e.g. "12 34" becomes "1234".
        var phoneNumber = getString(R.string.call_center_phone).replace(" ", "")
        with(binding) {
            saveIcon.setOnClickListener { onProceedClicked(it) }
            // "withChip" hides the cancel button and sets hasChip, "withOutChip" shows the
            // identity title, and any other value leaves the layout defaults.
            if (Helper.whereCame.equals("withChip")) {
                hasChip = true
                cancelButton.visibility = View.GONE
            } else if (Helper.whereCame.equals("withOutChip")) {
                identityTitleText.visibility = View.VISIBLE
            }
            continueButton.setOnClickListener { onIdentityContractsClicked(this, it) }
            with(appBar) {
                toolbarTitle.text = getText(R.string.tv_required_documents)
                backIcon.setOnClickListener { onBackClicked(it) }
                if (Helper.isBackButtonVisible) {
                    backIcon.visibility = View.VISIBLE
                } else {
                    // INVISIBLE keeps the icon's space in the toolbar layout, unlike GONE.
                    backIcon.visibility = View.INVISIBLE
                }
                phoneIcon.setOnClickListener { onCallCenterClicked(phoneNumber, it) }
            }
        }
    }

    /**
     * Both branches take the same navigation action and set Helper.isBackButtonVisible so the next
     * screen shows its back icon, whatever hasChip is.
     */
    private fun onIdentityContractsClicked(viewBinding: AddressConfirmedBinding, view: View) {
        trackScreenEvent(viewBinding::class.java.simpleName, "y5ymff")
        if (hasChip) {
            NavigationUtils.navigateSafe(
                findNavController(),
                R.id.action_addressConfirmedFragment_to_identityContractsFragment
            )
            Helper.isBackButtonVisible = true
        } else {
            NavigationUtils.navigateSafe(
                findNavController(),
                R.id.action_addressConfirmedFragment_to_identityContractsFragment
            )
            Helper.isBackButtonVisible = true
        }

    }

    private fun onBackClicked(view: View) {
        // popBackStack returns false when this is the last destination, and then the hosting
        // activity is closed.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    /**
     * The save icon does not save anything here; it only asks BaseFragment to show the exit
     * dialog.
     */
    private fun onProceedClicked(view: View) {
        showExitDialog()
    }

    private fun onCallCenterClicked(phoneNumber: String, view: View) {
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))
        // Without CALL_PHONE the tap only requests the permission with code 1 and places no call,
        // so the user has to tap again after granting it.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CALL_PHONE),
                1
            )
        } else {
            try {
                startActivity(intent)
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Nothing is sent when the stream cannot be opened or readBytes returns null; Base64.DEFAULT
     * wraps the encoded text with line breaks.
     */
    private fun uploadDocument(uri: Uri) {
        val documentInputStream = requireActivity().contentResolver.openInputStream(uri)
        documentInputStream?.let {
            val bytes = viewModel.readBytes(it)
            val base64Document = Base64.encodeToString(bytes, Base64.DEFAULT)
            bytes?.let {
                val uploadDocumentRequest = UploadDocumentRequest(
                    docTypeId = selectedDocumentId,
                    extension = viewModel.getFileExtension(requireContext(), uri)!!,
                    content = base64Document
                )
                viewModel.uploadDocument(uploadDocumentRequest)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Cancelled picks, other request codes and results without a URI are ignored.
        if (requestCode == devicePropertyCheckViewModel.requestCode && resultCode == Activity.RESULT_OK && uri != null) {
            uploadDocument(uri)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddressConfirmedBinding.inflate(inflater, container, false)
        // Set up in onCreateView so that onViewCreated and the observers can rely on these
        // lateinit fields.
        viewModel = ViewModelProvider(this).get(OnboardingViewModel::class.java)
        devicePropertyCheckViewModel =
            ViewModelProvider(this).get(DevicePropertyCheckViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch is requested before observing; a LiveData hands its latest value to a newly
        // active observer, so a quick response is not lost.
        viewModel.fetchDocumentList()
        observeViewModel()
        setupViews()

        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // System back behaves like the toolbar back icon; the callback is tied to the view
        // lifecycle so it is dropped with the view.
        onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!findNavController().popBackStack()) {
                        requireActivity().finish()
                    }
                }
            }
        )
    }

    /**
     * Both ActionCallback methods are intentionally empty; dialog results need no handling here.
     */
    override fun onConfirm() {}

    override fun onDismiss() {}

}
