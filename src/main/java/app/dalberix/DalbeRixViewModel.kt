/*
 * Runs four asynchronous Retrofit requests through ApiClient and publishes each outcome to
 * LiveData for an observing screen. Two requests load product lists into productListResult and
 * unavailableProductsResult. The other two send a ProprietyProductSelectionRequest and report into
 * selectionResult and secondSelectionResult. Every request handles its reply the same way: a
 * successful body is wrapped in Event and posted to that request's own LiveData, while any failure
 * goes to the single shared errorMessage. The requests are independent, so no call order is
 * required and several can be in flight at once.
 */
package app.dalberix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import com.valrevia.talbero.helpers.Event
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.model.EmptyResponse
import com.valrevia.talbero.model.dalbeRix.GetProprietyProductListResponse
import com.valrevia.talbero.model.dalbeRix.ProprietyProductSelectionRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DalbeRixViewModel : ViewModel() {
    private val service = ApiClient()

    val productListResult = MutableLiveData<Event<GetProprietyProductListResponse>>()
    val unavailableProductsResult =
        MutableLiveData<Event<GetProprietyProductListResponse>>()
    val selectionResult = MutableLiveData<Event<EmptyResponse>>()
    val secondSelectionResult = MutableLiveData<Event<EmptyResponse>>()
    /**
     * Shared by all four requests, so an observer sees the latest failure from any of them and
     * cannot tell which request produced it; it holds either one of two fixed messages or the text
     * of a 401 status.
     */
    val errorMessage = MutableLiveData<String>()

    fun fetchProductList() {
        val call: Call<GetProprietyProductListResponse> =
            service.getAvailableProprietyProducts()
        // Retrofit on Android delivers enqueue callbacks on the main thread, which is why the
        // callbacks below can assign .value directly instead of using postValue.
        call.enqueue(object : Callback<GetProprietyProductListResponse> {
            override fun onResponse(
                call: Call<GetProprietyProductListResponse>,
                response: Response<GetProprietyProductListResponse>
            ) {
                // Checked in order: any 2xx reply wins first, then 401, then everything else; for
                // example a 401 sets errorMessage to "401", while a 500 sets the first fixed
                // message and writes a log line.
                when {
                    response.isSuccessful -> {
                        val eventData = Event(response.body()!!)
                        productListResult.value = eventData
                    }
                    // Publishes the status code as text instead of a message, giving observers a
                    // distinct value to react to for an unauthorized reply.
                    response.code() == 401 -> errorMessage.value = response.code().toString()
                    else -> {
                        errorMessage.value = "İşlem sırasında bir hata oluştu."
                        Logger.i(
                            "getProprietyProductList",
                            "onFailure: isSuccess = false "
                        )
                    }
                }
            }

            // Called when no HTTP reply was obtained, such as a network or conversion error, and
            // uses a different fixed message from the non-2xx branch above.
            override fun onFailure(call: Call<GetProprietyProductListResponse>, t: Throwable) {
                errorMessage.value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
                Logger.i(
                    "getProprietyProductList",
                    "onFailure: $t"
                )
            }
        })
    }

    /**
     * Same handling as fetchProductList but calls getProprietyProductList and posts to
     * unavailableProductsResult; failures log under the same tag as fetchProductList.
     */
    fun fetchUnavailableProducts() {
        val call: Call<GetProprietyProductListResponse> = service.getProprietyProductList()
        call.enqueue(object : Callback<GetProprietyProductListResponse> {
            override fun onResponse(
                call: Call<GetProprietyProductListResponse>,
                response: Response<GetProprietyProductListResponse>
            ) {
                when {
                    response.isSuccessful -> {
                        val eventData = Event(response.body()!!)
                        unavailableProductsResult.value = eventData
                    }
                    response.code() == 401 -> errorMessage.value = response.code().toString()
                    else -> {
                        errorMessage.value = "İşlem sırasında bir hata oluştu."
                        Logger.i(
                            "getProprietyProductList",
                            "onFailure: isSuccess = false "
                        )
                    }
                }
            }

            override fun onFailure(call: Call<GetProprietyProductListResponse>, t: Throwable) {
                errorMessage.value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
                Logger.i(
                    "getProprietyProductList",
                    "onFailure: $t"
                )
            }
        })
    }

    /**
     * Sends the request with selectProprietyProduct and posts the empty reply to selectionResult
     * on success; this method and submitPropertySelection log under one shared tag.
     */
    fun submitSelection(productSelectionRequest: ProprietyProductSelectionRequest) {
        val call: Call<EmptyResponse> = service.selectProprietyProduct(productSelectionRequest)
        call.enqueue(object : Callback<EmptyResponse> {
            override fun onResponse(
                call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                when {
                    response.isSuccessful -> {
                        val eventData = Event(response.body()!!)
                        selectionResult.value = eventData
                    }
                    response.code() == 401 -> errorMessage.value = response.code().toString()
                    else -> {
                        errorMessage.value = "İşlem sırasında bir hata oluştu."
                        Logger.i(
                            "setDalbeRixService",
                            "onFailure: isSuccess = false "
                        )
                    }
                }
            }

            override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                errorMessage.value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
                Logger.i(
                    "setDalbeRixService",
                    "onFailure: $t"
                )

            }
        })

    }

    /**
     * Sends the same request type through deleteProprietyProductSelection and reports success on
     * secondSelectionResult, so observers of selectionResult are not triggered by it.
     */
    fun submitPropertySelection(propertyProductSelectionRequest: ProprietyProductSelectionRequest) {
        val call: Call<EmptyResponse> =
            service.deleteProprietyProductSelection(propertyProductSelectionRequest)
        call.enqueue(object : Callback<EmptyResponse> {
            override fun onResponse(
                call: Call<EmptyResponse>,
                response: Response<EmptyResponse>
            ) {

                when {
                    response.isSuccessful -> {
                        val eventData = Event(response.body()!!)
                        secondSelectionResult.value = eventData
                    }
                    response.code() == 401 -> errorMessage.value = response.code().toString()
                    else -> {
                        errorMessage.value = "İşlem sırasında bir hata oluştu."
                        Logger.i(
                            "setDalbeRixService",
                            "onFailure: isSuccess = false "
                        )
                    }
                }
            }

            override fun onFailure(
                call: Call<EmptyResponse>,
                t: Throwable
            ) {
                errorMessage.value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
                Logger.i(
                    "setDalbeRixService",
                    "onFailure: $t"
                )
            }
        })
    }

}
