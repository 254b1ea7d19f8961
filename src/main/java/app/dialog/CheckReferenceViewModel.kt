/*
 * Sends reference-ID checks and store ratings through the API client and publishes the results as
 * LiveData. Success results go to referenceIdResponse or ratingResult. HTTP errors from either
 * call go to the shared errorMessage. A 401 is posted as its code, and any other error code gets a
 * fixed Turkish message.
 */
package app.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient as TalberoApiClient
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.model.CheckReference.CheckReferenceIdRequest
import com.valrevia.talbero.model.CheckReference.CheckReferenceIdResponse
import com.valrevia.talbero.model.EmptyResponse
import com.valrevia.talbero.model.appRating.StoreRatingRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckReferenceViewModel : ViewModel() {

    private val repository = TalberoApiClient()

    val errorMessage = MutableLiveData<String>()
    val ratingResult = MutableLiveData<Boolean?>()

    val referenceIdResponse = MutableLiveData<CheckReferenceIdResponse>()
    /**
     * Set from the request before the rating call goes out, so getStar returns the last star sent,
     * even if the call then fails.
     */
    private var storeRating: Int = 0


    fun getStar(): Int {
        return storeRating
    }

    fun checkReferenceId(checkReferenceIdRequest: CheckReferenceIdRequest) {
        repository.checkReferenceId(checkReferenceIdRequest).enqueue(object : Callback<CheckReferenceIdResponse> {
            override fun onResponse(call: Call<CheckReferenceIdResponse>, response: Response<CheckReferenceIdResponse>) {
                if (response.isSuccessful) {
                    // A successful response with no body posts null.
                    referenceIdResponse.value = response.body()
                } else {
                    // Posting "401" as text lets observers tell an authorization failure apart
                    // from the generic message.
                    if (response.code() == 401) {
                        errorMessage.value = response.code().toString()
                    } else {
                        errorMessage.value = "İşlem sırasında bir hata oluştu."
                    }
                }
            }

            // A network failure is only logged; no LiveData changes, so observers get no update.
            override fun onFailure(call: Call<CheckReferenceIdResponse>, t: Throwable) {
                Logger.i("CheckReferenceIdResponse", "onFailure: $t")
            }
        })
    }

    fun sendStoreRating(storeRatingRequest: StoreRatingRequest) {

        storeRating = storeRatingRequest.star
        repository.storeRating(storeRatingRequest).enqueue(object : Callback<EmptyResponse> {
            override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                if (response.isSuccessful) {
                    // This is null when the body or its flag is missing, which is why ratingResult
                    // holds Boolean?.
                    ratingResult.value = response.body()?.isSuccess
                } else {
                    if (response.code() == 401) {
                        errorMessage.value = response.code().toString()
                    } else {
                        errorMessage.value = "İşlem sırasında bir hata oluştu."
                        Logger.i("sendStoreRating", "onResponse: isSuccess = false ")
                    }
                }
            }

            override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                Logger.i("sendStoreRating", "onFailure: $t")
            }
        })

    }
}
