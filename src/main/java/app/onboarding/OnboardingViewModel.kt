/*
 * Holds onboarding screen state as LiveData and fills it from asynchronous Retrofit calls made
 * through ApiClient. Each fetch method enqueues one request. A successful response puts its body,
 * which may be null, into that request's LiveData, while a 401 puts the text "401" into the error
 * field that every request shares. Other failures are only logged or ignored. readBytes and
 * getFileExtension touch no state and are standalone helpers that read a stream and work out a
 * file extension from a Uri.
 */
package app.onboarding

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.model.CheckReference.CheckReferenceIdResponse
import com.valrevia.talbero.model.DocumentList.GetDocumentListResponse
import com.valrevia.talbero.model.DocumentList.UploadDocumentRequest
import com.valrevia.talbero.model.EmptyResponse
import com.valrevia.talbero.model.RefIdModel
import com.valrevia.talbero.model.getWorkTimes.GetWorkTimesRequest
import com.valrevia.talbero.model.getWorkTimes.GetWorkTimesResponse
import com.valrevia.talbero.model.kycCheck.CheckKycCallResponse
import com.valrevia.talbero.model.personalInfo.GetPersonalInfoResponse
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OnboardingViewModel : ViewModel() {

    private val apiService = ApiClient()

    /**
     * Shared by all requests, so observers receive the HTTP code as text ("401") or, from
     * fetchRefId only, a fixed message, and cannot tell which call produced it.
     */
    val error = MutableLiveData<String>()
    val workTimes = MutableLiveData<GetWorkTimesResponse>()
    val personalInfo = MutableLiveData<GetPersonalInfoResponse>()
    val kycResult = MutableLiveData<CheckKycCallResponse>()
    val documentList = MutableLiveData<GetDocumentListResponse>()
    val uploadResult = MutableLiveData<GetDocumentListResponse>()
    val emptyResult = MutableLiveData<EmptyResponse>()
    val referenceIdResult = MutableLiveData<CheckReferenceIdResponse>()
    val refId = MutableLiveData<RefIdModel>()

    fun checkKyc() {
        apiService.checkKyc().enqueue(object : Callback<CheckKycCallResponse?> {
            override fun onResponse(
                call: Call<CheckKycCallResponse?>,
                response: Response<CheckKycCallResponse?>
            ) {
                if (response.isSuccessful) {
                    // Retrofit runs enqueue callbacks on the Android main thread, so setting value
                    // directly is allowed here.
                    kycResult.value = response.body()
                } else {
                    // Non-401 error codes leave every LiveData unchanged, and onFailure below is
                    // empty, so a network error from this call updates nothing and logs nothing.
                    if (response.code() == 401) {
                        error.value = response.code().toString()
                    }
                }
            }

            override fun onFailure(call: Call<CheckKycCallResponse?>, t: Throwable) {}
        })
    }

    /**
     * Copies the whole stream into memory in reads of up to 1024 bytes until read returns -1; e.g.
     * 2500 bytes take at least three reads. The stream is not closed here, so the caller keeps
     * ownership of it.
     */
    fun readBytes(inputStream: InputStream): ByteArray {
        val byteBuffer = ByteArrayOutputStream()
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        var len: Int
        // read may return fewer bytes than the buffer holds, so only len bytes are written on each
        // pass.
        while ((inputStream.read(buffer).also { len = it }) != -1) {
            byteBuffer.write(buffer, 0, len)
        }
        return byteBuffer.toByteArray()
    }

    fun fetchDocumentList() {
        apiService.getDocumentList().enqueue(object : Callback<GetDocumentListResponse?> {
            override fun onResponse(
                call: Call<GetDocumentListResponse?>,
                response: Response<GetDocumentListResponse?>
            ) {
                if (response.isSuccessful) {
                    documentList.value = response.body()
                } else {
                    if (response.code() == 401) {
                        error.value = response.code().toString()
                    }
                }
            }

            override fun onFailure(call: Call<GetDocumentListResponse?>, t: Throwable) {
                // Failures are logged under a per-call tag and are not passed to error.
                Logger.i("getDocumentList", "onFailure: $t")
            }
        })
    }

    fun fetchRefId() {
        apiService.getRefId().enqueue(object : Callback<RefIdModel?> {
            override fun onResponse(call: Call<RefIdModel?>, response: Response<RefIdModel?>) {
                if (response.isSuccessful) {
                    refId.value = response.body()
                } else if (response.code() == 401) {
                    error.value = response.code().toString()
                } else {
                    error.value = "İşlem sırasında bir hata oluştu."
                }
            }

            override fun onFailure(call: Call<RefIdModel?>, t: Throwable) {
                Logger.i("CheckReferenceIdResponse", "onFailure: $t")
            }
        })
    }

    fun getFileExtension(context: Context, uri: Uri): String? {
        // For content URIs the extension comes from the MIME type that the ContentResolver
        // reports, e.g. image/png gives png; other URIs use the extension at the end of their
        // path.
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val mime = MimeTypeMap.getSingleton()
            mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            // The path is rebuilt as a file URI so that getFileExtensionFromUrl gets an encoded
            // URL, e.g. /sdcard/a.pdf gives pdf.
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())
        }
    }

    fun fetchPersonalInfo() {
        apiService.getPersonalInfo().enqueue(object : Callback<GetPersonalInfoResponse?> {
            override fun onResponse(
                call: Call<GetPersonalInfoResponse?>,
                response: Response<GetPersonalInfoResponse?>
            ) {
                if (response.isSuccessful) {
                    personalInfo.value = response.body()
                } else {
                    if (response.code() == 401) {
                        error.value = response.code().toString()
                    }
                }
            }

            override fun onFailure(call: Call<GetPersonalInfoResponse?>, t: Throwable) {
                Logger.i("getPersonalInfoService", "onFailure: $t")
            }
        })
    }

    fun fetchWorkTimes(getWorkTimesRequest: GetWorkTimesRequest) {
        apiService.getWorkTimes(getWorkTimesRequest)
            .enqueue(object : Callback<GetWorkTimesResponse?> {
                override fun onResponse(
                    call: Call<GetWorkTimesResponse?>,
                    response: Response<GetWorkTimesResponse?>
                ) {
                    if (response.isSuccessful) {
                        workTimes.value = response.body()
                    } else {
                        if (response.code() == 401) {
                            error.value = response.code().toString()
                        }
                    }
                }

                override fun onFailure(call: Call<GetWorkTimesResponse?>, t: Throwable) {
                    Logger.i("getWorkTime", "onFailure: $t")
                }
            })
    }

    fun checkKycStatus() {
        // The request sent is cancelOperation, and its empty body goes to emptyResult, so
        // observers of emptyResult learn when this call succeeds.
        apiService.cancelOperation().enqueue(object : Callback<EmptyResponse?> {
            override fun onResponse(
                call: Call<EmptyResponse?>,
                response: Response<EmptyResponse?>
            ) {
                if (response.isSuccessful) {
                    emptyResult.value = response.body()
                } else {
                    if (response.code() == 401) {
                        error.value = response.code().toString()
                    }
                }
            }

            override fun onFailure(call: Call<EmptyResponse?>, t: Throwable) {
                Logger.i("checkKycCall", "onFailure: $t")
            }
        })
    }

    fun uploadDocument(uploadDocumentRequest: UploadDocumentRequest) {
        // The upload response has the document-list type but is kept in uploadResult rather than
        // documentList, so an upload does not replace the fetched list.
        apiService.uploadDocument(uploadDocumentRequest).enqueue(object : Callback<GetDocumentListResponse?> {
            override fun onResponse(
                call: Call<GetDocumentListResponse?>,
                response: Response<GetDocumentListResponse?>
            ) {
                if (response.isSuccessful) {
                    uploadResult.value = response.body()
                } else {
                    if (response.code() == 401) {
                        error.value = response.code().toString()
                    }
                }
            }

            override fun onFailure(call: Call<GetDocumentListResponse?>, t: Throwable) {
                Logger.i("uploadDocument", "onFailure: $t")
            }
        })
    }
}
