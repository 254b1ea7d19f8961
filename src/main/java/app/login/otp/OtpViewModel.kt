/*
 * Runs the OTP verification and permission requests through one ApiClient and publishes each
 * outcome to LiveData that the screen observes. Each call is enqueued asynchronously. Its callback
 * stores the body on success, or writes the status code as text on 401. Any other HTTP error
 * leaves every field unchanged, and a network failure is only logged, so observers see nothing in
 * those cases. saveAccessToken passes the token to the same repository instance that both calls
 * use.
 */
package app.login.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.model.DocumentList.GetDocumentListResponse
import com.valrevia.talbero.model.EmptyResponse
import com.valrevia.talbero.model.GetATBStatuResponse
import com.valrevia.talbero.model.SetPermissionModel
import com.valrevia.talbero.model.login.VerifyOtpRequest
import com.valrevia.talbero.model.login.VerifyOtpResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtpViewModel : ViewModel() {

    private var repository: ApiClient = ApiClient()
    /**
     * Receives the body of a successful verifyOtp unchecked, so observers may get null when the
     * reply has no content.
     */
    val verifyOtpResponse: MutableLiveData<VerifyOtpResponse> = MutableLiveData<VerifyOtpResponse>()

    var documentListResponse: MutableLiveData<GetDocumentListResponse> = MutableLiveData<GetDocumentListResponse>()

    var emptyResponse: MutableLiveData<EmptyResponse> = MutableLiveData<EmptyResponse>()

    var atbStatusResponse: MutableLiveData<GetATBStatuResponse> = MutableLiveData<GetATBStatuResponse>()

    /**
     * Both requests share this field: it becomes "401" when either is rejected with that code.
     */
    val errorMessage: MutableLiveData<String> = MutableLiveData<String>()

    fun setPermission(setPermissionModel: SetPermissionModel) {
        repository.setPermissions(setPermissionModel).enqueue(object
            : Callback<EmptyResponse> {
            override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                if (response.isSuccessful) {
                    // Success posts the body, which may be null; nothing here checks it.
                    emptyResponse.value = response.body()
                } else if (response.code() == 401) {
                    errorMessage.value = response.code().toString()
                }
            }

            override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                Logger.i("setPermission service", "onFailure: $t")
            }
        }
        )
    }

    fun verifyOtp(verifyOtpRequest: VerifyOtpRequest) {
        repository.verifyOtp(verifyOtpRequest).enqueue(object
            : Callback<VerifyOtpResponse> {
            override fun onResponse(
                call: Call<VerifyOtpResponse>,
                response: Response<VerifyOtpResponse>,
            ) {
                if (response.isSuccessful) {
                    verifyOtpResponse.value = response.body()
                } else if (response.code() == 401) {
                    errorMessage.value = response.code().toString()
                }
            }

            override fun onFailure(call: Call<VerifyOtpResponse>, t: Throwable) {
                Logger.i("verifyOtp service", "onFailure: $t")
            }
        }
        )
    }

    /**
     * Only hands the token to this ViewModel's repository; no request is made.
     */
    fun saveAccessToken(accessToken: String) {
        repository.setAccessToken(accessToken)
    }

}
