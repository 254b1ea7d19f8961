/*
 * Downloads an image with a blocking OkHttp call and decodes it into a Bitmap.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

class BitmapLoaderViewModel : ViewModel() {

    @Throws(IOException::class)
    fun loadBitmap(imageUrl: String): Bitmap {
        val client = OkHttpClient()
        val request = Request.Builder().url(imageUrl).build()
        val response = client.newCall(request).execute()

        // use closes the response on every path; a non-success status, a missing body or a stream
        // BitmapFactory cannot decode each end in an IOException.
        return response.use {
            if (!response.isSuccessful) {
                throw IOException("Unexpected code $response")
            }

            val inputStream = response.body?.byteStream()

            inputStream?.let { BitmapFactory.decodeStream(it) }
                ?: throw IOException("Input stream is null")
        }
    }
}
