/*
 * Loads and uploads documents over the API and publishes the results through LiveData, and also
 * has local file helpers. fetchDocuments and uploadDocument each enqueue one call. On success the
 * callback fills documents or uploadResult, and on a 401 it fills errorMessage; a screen observes
 * these through the getters. The other helpers find a URI's file extension, turn extensions into
 * MIME types, and read a stream fully into bytes.
 */
package app.contracts

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.model.DocumentList.GetDocumentListResponse
import com.valrevia.talbero.model.DocumentList.UploadDocumentRequest
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DocumentViewModel : ViewModel() {

    private val api = ApiClient()

    private var documents = MutableLiveData<GetDocumentListResponse?>()
    fun getDocuments(): MutableLiveData<GetDocumentListResponse?> = documents

    private var uploadResult = MutableLiveData<GetDocumentListResponse?>()
    fun getUploadResult(): MutableLiveData<GetDocumentListResponse?> = uploadResult

    private val errorMessage = MutableLiveData<String?>()
    /**
     * Carries only the HTTP status as text, so either call sets it to "401" when rejected with
     * that code.
     */
    fun getErrorMessage(): MutableLiveData<String?> = errorMessage

    fun fetchDocuments() {
        api.getDocumentList().enqueue(object : Callback<GetDocumentListResponse> {
            override fun onResponse(call: Call<GetDocumentListResponse>, response: Response<GetDocumentListResponse>) {
                // Retrofit runs this callback on the main thread on Android, so setting value
                // directly is allowed. Error codes other than 401 change nothing, and network
                // failures below are only logged.
                if (response.isSuccessful) {
                    getDocuments().value = response.body()
                } else {
                    if (response.code() == 401) {
                        getErrorMessage().value = response.code().toString()
                    }
                }
            }

            override fun onFailure(call: Call<GetDocumentListResponse>, t: Throwable) {
                Logger.i("getDocumentList", "onFailure: $t")
            }
        })
    }

    fun uploadDocument(uploadDocumentRequest: UploadDocumentRequest) {
        api.uploadDocument(uploadDocumentRequest).enqueue(object : Callback<GetDocumentListResponse> {
            override fun onResponse(call: Call<GetDocumentListResponse>, response: Response<GetDocumentListResponse>) {
                if (response.isSuccessful) {
                    getUploadResult().value = response.body()
                } else {
                    if (response.code() == 401) {
                        getErrorMessage().value = response.code().toString()
                    }
                }
            }

            override fun onFailure(call: Call<GetDocumentListResponse>, t: Throwable) {
                Logger.i("uploadDocument", "onFailure: $t")
            }
        })
    }

    /**
     * A content URI gets its extension from the MIME type the ContentResolver reports. Any other
     * URI takes it from its path, so a path ending in report.pdf gives pdf. Returns null when no
     * extension is known.
     */
    fun getFileExtension(context: Context, uri: Uri): String? {
        return if (uri.scheme == "content") {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())
        }
    }

    fun mapMimeTypes(extensions: List<String>): List<String> {
        val mimeTypes = mutableListOf<String>()
        for (extension in extensions) {
            mimeTypes.add(toMimeType(extension))
        }
        return mimeTypes
    }

    private fun toMimeType(extension: String): String {
        // Matching ignores case, so DOCX and docx both give application/msword.
        return when (extension.lowercase()) {
            "doc", "docx" -> "application/msword"
            "ppt", "pptx" -> "application/vnd.ms-powerpoint"
            "pdf" -> "application/pdf"
            "xls", "xlsx" -> "application/vnd.ms-excel"
            "txt" -> "text/plain"
            "jpeg", "jpg" -> "image/jpeg"
            "png" -> "image/png"
            "gif" -> "image/gif"
            "mp3" -> "audio/mpeg"
            "mp4" -> "video/mp4"
            else -> "*/*"
        }
    }

    /**
     * Reads 1024 bytes at a time until read returns -1 and writes only the len bytes actually
     * read. A 2500-byte stream therefore arrives as 1024, 1024 and 452 bytes. The stream is not
     * closed here.
     */
    fun readBytes(inputStream: InputStream): ByteArray {
        val byteBuffer = ByteArrayOutputStream()
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        var len = 0
        while (inputStream.read(buffer).also { len = it } != -1) {
            byteBuffer.write(buffer, 0, len)
        }
        return byteBuffer.toByteArray()
    }
}
