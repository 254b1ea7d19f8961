/*
 * Runs the login and text-info requests asynchronously through one ApiClient and publishes their
 * outcomes into LiveData that a screen observes. Each method enqueues a Retrofit call. A
 * successful response's body goes to that call's own LiveData. A 401 from either call posts the
 * code as text into the shared errorMessage, so an observer cannot tell which request produced it.
 */
package presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.model.login.GetTextInfoResponse
import com.valrevia.talbero.model.login.LoginRequest
import com.valrevia.talbero.model.login.LoginResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginViewModel : ViewModel() {
    private val apiService = ApiClient()

    /**
     * Receives the body of a successful login response, which can be null when the response
     * carried no body.
     */
    val loginResult: MutableLiveData<LoginResponse> = MutableLiveData()
    val textInfoResult: MutableLiveData<GetTextInfoResponse> = MutableLiveData()
    /**
     * Only ever set to "401". Other error codes and network failures are not posted here, so
     * observers see nothing for them.
     */
    val errorMessage: MutableLiveData<String> = MutableLiveData<String>()

    private val Empty = ""
    private val empty = ""

    fun login(loginRequest: LoginRequest) {
        val loginCall = apiService.login(loginRequest)
        loginCall.enqueue(object : Callback<LoginResponse?> {
            override fun onResponse(call: Call<LoginResponse?>, response: Response<LoginResponse?>) {

                if (response.isSuccessful) {
                    loginResult.setValue(response.body())
                } else if (response.code() == 401) {
                    errorMessage.setValue(response.code().toString())
                }
            }

            // Network or conversion failures are only logged. No LiveData changes, so the screen
            // is not notified.
            override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                Logger.i("login service", "onFailure: $t")
            }
        })
    }

    fun fetchTextInfo() {
        val textInfoCall = apiService.getTextInfo()
        textInfoCall.enqueue(object : Callback<GetTextInfoResponse?> {
            override fun onResponse(
                call: Call<GetTextInfoResponse?>,
                response: Response<GetTextInfoResponse?>
            ) {

                if (response.isSuccessful) {
                    textInfoResult.setValue(response.body())

                } else if (response.code() == 401) {
                    errorMessage.setValue(response.code().toString())
                }
            }

            override fun onFailure(call: Call<GetTextInfoResponse?>, t: Throwable) {
                Logger.i("getTextInfo", "onFailure: $t")
            }
        })
    }
}
