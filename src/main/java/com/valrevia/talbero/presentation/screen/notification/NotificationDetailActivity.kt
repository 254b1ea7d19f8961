/*
 * Shows one inbox message that arrives as a JSON string extra. onCreate decodes it, sets the app
 * bar title, and picks an image layout or a text layout depending on whether the message has a
 * media URL. When there is a media URL, loadMediaImage downloads and decodes the bitmap on a
 * worker thread. It then posts either the image or the text fallback back to the main thread.
 * notificationItem is read by every later step, so onCreate must assign it before any of them run.
 */
package com.valrevia.talbero.presentation.screen.notification

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.NotificationDetailBinding
import com.dengage.sdk.domain.inboxmessage.model.InboxMessage
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.google.gson.Gson
import java.net.URL
import java.util.concurrent.Executors

class NotificationDetailActivity : AppCompatActivity() {

    lateinit var binding: NotificationDetailBinding
    private lateinit var notificationItem: InboxMessage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val gson = Gson()
        binding = NotificationDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Gson rebuilds the InboxMessage from the JSON string that the sender put under this key.
        intent.getStringExtra("notificationItem")?.let {
            notificationItem = gson.fromJson(it, InboxMessage::class.java)
        }

        binding.customAppbar.titleText.visible()
        binding.customAppbar.titleIcon.gone()
        binding.customAppbar.titleText.text = notificationItem.data.title
        binding.customAppbar.apply {
            notificationIcon.gone()
            backIcon.setOnClickListener { goBack(it) }
        }

        // Only one of the image and the description is shown at a time. If the download later
        // fails, the text layout is switched back on from loadMediaImage.
        if (notificationItem.data.mediaUrl.isNullOrEmpty()) {
            binding.ivMedia.gone()
            binding.tvDescription.visible()
            binding.tvDescription.text = notificationItem.data.message
        } else {
            binding.ivMedia.visible()
            binding.tvDescription.gone()
            loadMediaImage()
        }

        if (notificationItem.data.targetUrl.isNullOrEmpty()) {
            binding.btnContinue.gone()
        } else {
            binding.btnContinue.visible()
        }

        // The listener is attached either way, but the button can only be tapped when it is
        // visible, which means the target URL is non-empty.
        binding.btnContinue.setOnClickListener { openTargetUrl(it) }
    }

    private fun loadMediaImage() {
        // Each call creates its own single-thread executor. Calling shutdown right after execute
        // still lets the queued download finish, and then the thread is released.
        val executor = Executors.newSingleThreadExecutor()
        // The handler on the main looper is how the worker thread passes the bitmap or the
        // fallback back to the UI.
        val handler = Handler(Looper.getMainLooper())
        var image: Bitmap? = null

        executor.execute {
            val imageURL = notificationItem.data.mediaUrl
            try {
                val `in` = URL(imageURL).openStream()
                // use closes the stream whether decoding succeeds or throws.
                image = `in`.use { BitmapFactory.decodeStream(it) }
                    ?: throw IllegalStateException("Media could not be decoded")

                // decodeStream returns null for data it cannot decode; that case also falls back
                // to the text layout.
                handler.post { showMediaImage(image) }
            } catch (e: Exception) {
                // Views may only be touched on the main thread
                handler.post {
                    binding.ivMedia.gone()
                    binding.tvDescription.visible()
                    binding.tvDescription.text = notificationItem.data.message
                }
            }
        }
        executor.shutdown()
    }

    private fun showMediaImage(image: Bitmap?) {
        binding.ivMedia.setImageBitmap(image)
    }

    private fun goBack(view: View) {
        onBackPressed()
    }

    /**
     * Opens the web screen with the message's target URL and an empty title.
     */
    private fun openTargetUrl(it: View?) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", notificationItem.data.targetUrl)
        intent.putExtra("title", "")
        intent.putExtra("pdfUrl", true)
        startActivity(intent)
    }
}
