/*
 * Hosts a WebView that shows a remote page, a PDF through an embedded Google Docs viewer, or an
 * inline HTML string, chosen from intent extras. onCreate inflates the layout, turns on JavaScript
 * and installs a WebViewClient before loading anything, so the first load already goes through
 * that client. The client sends link taps back through loadUrl, turns a main-frame 404 into a
 * modal dialog via showError, and swaps in a fixed error page when the connection fails.
 */
package com.valrevia.talbero.presentation.screen.web

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivityWebBinding
import app.binding.CustomServiceErrorDialogBinding
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.talbero.hizlihesap.R

class WebActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebBinding
    private lateinit var alertDialogInstance: AlertDialog
    /**
     * The dialog cannot be cancelled by back or by an outside touch, so only the OK button closes
     * it; each call overwrites alertDialogInstance.
     */
    fun showError(errorMessage: String) {
        val dialog = AlertDialog.Builder(this, R.style.CustomMaterialDialog).create()
        val contentBinding = CustomServiceErrorDialogBinding.inflate(layoutInflater)
        dialog.setView(contentBinding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        contentBinding.contentText.text = errorMessage
        dialog.show()
        alertDialogInstance = dialog

        contentBinding.okButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val url = intent.getStringExtra("url")
        // This is a flag, false by default, that marks url as a PDF; it is not itself a URL.
        val pdfUrl=intent.getBooleanExtra("pdfUrl",false)
        val contentText = intent.getStringExtra("text")

        binding.webview.settings.javaScriptEnabled = true
        binding.appbar.closeButton.setOnClickListener {
            finish()
        }

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                // Errors on images, scripts and other sub-resources are ignored.
                if (!request.isForMainFrame) return
                val statusCode = errorResponse.statusCode
                // Only a main-frame 404 hides the page and shows the dialog; any other HTTP error
                // leaves it visible.
                if (statusCode == 404) {
                    binding.webview.gone()
                    showError(getString(R.string.something_went_wrong))
                } else {
                    binding.webview.visible()
                }
            }
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                // PDFs are shown through the Google Docs viewer
                if (url.endsWith(".pdf")) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=$url")
                } else {
                    view.loadUrl(url)
                }
                return true
            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                // Replaces whatever was showing with a fixed inline HTML message.
                view.loadData("<h1>Bağlantı Hatası</h1><p>Sayfa yüklenemedi.</p>", "text/html", "UTF-8")
            }

        }

        when {
            // Branch order sets priority: the PDF flag counts only with a url, url beats text, and
            // with neither nothing is loaded.
            pdfUrl&&url!=null-> {
                binding.webview.loadUrl("https://docs.google.com/gview?embedded=true&url=$url")
            }
            url != null -> {
                binding.webview.loadUrl(url)
            }
            contentText != null -> {
                binding.webview.loadDataWithBaseURL(null, contentText, "text/html", "UTF-8", null)
            }
        }
    }

}
