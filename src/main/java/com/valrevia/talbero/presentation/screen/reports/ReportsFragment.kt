/*
 * Builds a screen where the user picks a report type and a date, requests the report through
 * ReportViewModel, and previews the returned PDF. A click on the get-report button sends a
 * ReportRequest built from the date held in calendar and shows a progress dialog. The report
 * LiveData returns a Base64 string, which is decoded into a cache file. That file is kept in
 * pdfFile, its first page is drawn into an ImageView, and it can be handed to an external viewer.
 * Binding and the bottom sheet manager are created in onCreateView, and onViewCreated then wires
 * the listeners and observers.
 */
package com.valrevia.talbero.presentation.screen.reports

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.FragmentReportsBinding
import app.dialog.BaseFragment
import app.report.ReportViewModel
import com.valrevia.talbero.helpers.BottomSheetManager
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.investorInfo.ListData
import com.valrevia.talbero.model.report.ReportRequest
import com.talbero.hizlihesap.R
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Locale

class ReportsFragment : BaseFragment() {

    private lateinit var binding: FragmentReportsBinding
    private lateinit var bottomSheetManager: BottomSheetManager
    val viewModel: ReportViewModel by viewModels()

    /**
     * Assigned only in writePdfFromBase64, and read by openPdf and renderFirstPage.
     */
    private lateinit var pdfFile: File

    /**
     * The list has one entry, so selectedTypeIndex stays 0; the chosen type is shown in the title
     * but generateReport does not send it.
     */
    private val reportTypes = listOf(ListData(0, "Hesap Özeti"))
    /**
     * Holds the chosen date and starts at the current moment; the display text and the API date
     * are both formatted from it.
     */
    private val calendar = Calendar.getInstance()

    private var selectedTypeIndex: Int = 0

    /* ----------------------------- View Setup ----------------------------- */

    private fun setupViews() {
        binding.reportTitle.text = reportTypes[selectedTypeIndex].value
        binding.datePickerTitle.text = viewModel.formatDisplayDate(calendar)

        binding.reportTypeDropdownLayout.setOnClickListener(::onReportTypeDropdownClick)
        binding.datePickerLayout.setOnClickListener(::onDatePickerClick)
        binding.backButton.setOnClickListener(::onBackClick)
        binding.getReportButton.setOnClickListener(::onGetReportClick)
        binding.openPdfButton.setOnClickListener(::onPdfButtonClick)
        binding.pdfPreviewImage.setOnClickListener(::onPdfPreviewClick)
    }

    private fun onBackClick(view: View) {
        findNavController().popBackStack()
    }

    private fun onPdfPreviewClick(view: View) {
        openPdf()
    }

    private fun onPdfButtonClick(view: View) {
        openPdf()
    }

    private fun onGetReportClick(view: View) {
        generateReport()
    }

    private fun onDatePickerClick(view: View) {
        showDatePicker()
    }

    private fun onReportTypeDropdownClick(view: View) {
         showReportTypeDialog()
    }

    /* ----------------------------- Dialogs ----------------------------- */

    private fun showReportTypeDialog() {
        bottomSheetManager.showListSelectionDialog(
            title = getString(R.string.raport_type),
            selectedIndex = selectedTypeIndex,
            isSearchable = false,
            items = reportTypes,
            onItemSelected = { item ->
                selectedTypeIndex = reportTypes.indexOf(item)
                binding.reportTitle.text = item.value
            }
        )
    }

    private fun showDatePicker() {
        val listener = DatePickerDialog.OnDateSetListener(::onDateSet)

        // Sets the process-wide default locale to Turkish before the dialog is built, so the
        // picker is built under that locale.
        Locale.setDefault(Locale.forLanguageTag("tr-TR"))

        DatePickerDialog(
            requireContext(),
            R.style.spinnerDatePickerStyle,
            listener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // Blocks future dates, since the limit is the current time at the moment the dialog
            // opens.
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }

    private fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // The month comes zero-based from DatePicker (March arrives as 2), matching Calendar; the
        // time-of-day fields keep their earlier values.
        calendar.set(year, month, dayOfMonth)
        binding.datePickerTitle.text = viewModel.formatDisplayDate(calendar)
    }

    /* ----------------------------- Report Logic ----------------------------- */

    private fun generateReport() {
        val apiDate = viewModel.formatApiDate(calendar)
        viewModel.fetchReport(ReportRequest(apiDate))
        // The progress dialog is hidden by whichever observer fires first: the report observer or
        // the error observer.
        showProgressDialog()
    }

    private fun onReportDataAvailable(base64: String) {
        writePdfFromBase64(base64)
        renderFirstPage(pdfFile)
        binding.pdfPreviewLyt.visible()
        binding.transactionEmptyView.gone()
    }

    private fun onReportDataUnavailable(message: String, errorCode: String) {
        showErrorDialog(message, errorCode)
        binding.pdfPreviewLyt.gone()
        binding.transactionEmptyView.visible()
    }

    private fun writePdfFromBase64(base64: String) {
        // Base64.decode throws IllegalArgumentException on malformed input, which is not caught
        // here.
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        // Uses a fixed name in the cache directory, so each new report overwrites the previous
        // preview file.
        pdfFile = File(requireContext().cacheDir, "preview_file.pdf")
        FileOutputStream(pdfFile).use { it.write(bytes) }
    }

    private fun observeViewModel() {
        viewModel.report.observe(viewLifecycleOwner) { response ->
            val base64 = response.data?.base64
            // Success needs both the flag and a non-null payload; a successful response with no
            // base64 is treated like a failure.
            if (response.isSuccess && base64 != null) {
                onReportDataAvailable(base64)
            } else {
                onReportDataUnavailable(response.message, response.errorCode)
            }
            hideProgressDialog()
        }

        // A second channel for failures; it reports no error code, so an empty string is passed.
        viewModel.error.observe(viewLifecycleOwner) { message ->
            showErrorDialog(message!!, "")
            hideProgressDialog()
        }
    }

    /* ----------------------------- PDF Handling ----------------------------- */

    /**
     * Opens the saved PDF using an external PDF viewer.
     *
     * Uses FileProvider to expose the file safely and launches an intent
     * with ACTION_VIEW. Shows a toast if no PDF reader is available.
     */
    private fun openPdf() {
        // getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
        // is configured to cover the cache directory.
        val pdfUri = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().packageName}.provider",
            pdfFile
        )

        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(pdfUri, "application/pdf")
            // The read grant lets the external viewer open the content URI, because the app does
            // not expose the file any other way.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        }.also { intent ->
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.pdf_reader_not_found_error),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Renders the first page of the PDF file as a Bitmap using PdfRenderer
     * and displays it in the PDF preview ImageView.
     *
     * @param pdfFile The PDF file to render.
     */
    private fun renderFirstPage(pdfFile: File) {
        val fileDescriptor = ParcelFileDescriptor.open(
            pdfFile,
            ParcelFileDescriptor.MODE_READ_ONLY
        )

        val pdfRenderer = PdfRenderer(fileDescriptor)

        // Only page 0 is previewed, and a PDF with no pages would make openPage throw.
        val page = pdfRenderer.openPage(0)
        // The bitmap size equals the page size in points, one pixel per point, so an A4 page of
        // 595 by 842 points gives a 595 by 842 bitmap.
        val bitmap = Bitmap.createBitmap(
            page.width,
            page.height,
            Bitmap.Config.ARGB_8888
        )

        // A null clip and a null transform draw the whole page scaled to fill the bitmap.
        page.render(
            bitmap,
            null,
            null,
            PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
        )

        binding.pdfPreviewImage.setImageBitmap(bitmap)
        // The page has to be closed before the renderer, because PdfRenderer refuses to close
        // while a page is still open.
        page.close()

        pdfRenderer.close()
        fileDescriptor.close()
    }

    /* ----------------------------- Lifecycle ----------------------------- */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the fragment's layoutInflater rather than the inflater parameter;
        // lateinit binding is valid only after this point.
        binding = FragmentReportsBinding.inflate(layoutInflater, container, false)
        // Must exist before the dropdown is clicked, since showReportTypeDialog uses it.
        bottomSheetManager = BottomSheetManager(requireContext())
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls depend on the binding created in onCreateView, and the observers are tied to
        // the view lifecycle, so they stop when the view is destroyed.
        setupViews()
        observeViewModel()
    }
}
