/*
 * Sends the request through the API client without blocking and reports the result through
 * LiveData: a successful response posts its body, wrapped in an Event, to successEvent, while an
 * unauthorized status, any other error status or a transport failure each write a string to
 * errorMessage.
 */
package app.galvovan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient as TalberoApiClient
import com.valrevia.talbero.helpers.Event
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.model.EmptyResponse
import com.valrevia.talbero.model.dalbeRix.SetDalbeRixRequest
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SetDalbeRixViewModel : ViewModel() {
    private val service = TalberoApiClient()
    val errorMessage = MutableLiveData<String>()
    private val resultEvent = MutableLiveData<Event<EmptyResponse>>()
    val successEvent = MutableLiveData<Event<EmptyResponse>>()

    fun setDalbeRix(setDalbeRixRequest :SetDalbeRixRequest){
        service.setDalbeRix(setDalbeRixRequest).enqueue(object : Callback<EmptyResponse> {
            override fun onResponse(
                call: Call<EmptyResponse>,
                response: Response<EmptyResponse>
            ) {
                // isSuccessful covers status codes 200 to 299; Retrofit on Android runs these
                // callbacks on the main thread, which setting value directly needs.
                if (response.isSuccessful) {
                    // If a successful response has a null body, the !! throws instead of posting.
                    successEvent.value = Event(response.body()!!)
                } else {
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        // For a 401 the observer receives the text "401" rather than a readable
                        // message.
                        errorMessage.value = response.code().toString()
                    } else {
                        errorMessage.value =
                            "İşlem sırasında bir hata oluştu."
                        Logger.i("setDalbeRixService", "onFailure: isSuccess = false ")
                    }
                }
            }

            // Runs when no HTTP response arrives, for example on a network error, so error
            // statuses never reach this branch.
            override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                errorMessage.value =
                    "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
                Logger.i("setDalbeRixService", "onFailure: $t")
            }

        })
    }
}
