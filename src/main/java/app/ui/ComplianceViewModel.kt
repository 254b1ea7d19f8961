/*
 * Drives the compliance test and product selection flow. Each method enqueues one ApiClient call
 * and publishes the outcome to LiveData observed by the screens. Query results go into plain
 * LiveData, while save calls wrap the body in Event so that navigation fires only once. Every
 * method shares errorMessage, which receives the code text "401" on an unauthorized reply. Only
 * loadWaitingStatus and submitComplianceTest also report other HTTP errors, and only
 * loadWaitingStatus shows network failures to the user; the rest just log them.
 */
package app.ui

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import com.valrevia.talbero.helpers.Event
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.model.EmptyResponse
import com.valrevia.talbero.model.GetStatuModel
import com.valrevia.talbero.model.investorInfo.InvestorAdvisorRequest
import com.valrevia.talbero.model.suitabilityTest.GetComplianceTestResponse
import com.valrevia.talbero.model.suitabilityTest.GetProductListResponse
import com.valrevia.talbero.model.suitabilityTest.InvestorAdvisorResponse
import com.valrevia.talbero.model.suitabilityTest.ProductSelectionRequest
import com.valrevia.talbero.model.suitabilityTest.SetComplianceTestRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ComplianceViewModel : ViewModel() {

    private val repository: ApiClient = ApiClient()

    /**
     * Filled by loadComplianceTest with the raw body, which may be null.
     */
    val complianceTestResult: MutableLiveData<GetComplianceTestResponse> = MutableLiveData<GetComplianceTestResponse>()

    val productSaveEvent: MutableLiveData<Event<EmptyResponse>> = MutableLiveData<Event<EmptyResponse>>()

    val productList: MutableLiveData<GetProductListResponse> = MutableLiveData<GetProductListResponse>()

    /**
     * One successful product selection sets this and investorAdvisorEvent together, so observers
     * of both react to the same reply.
     */
    val productSelectionEvent: MutableLiveData<Event<EmptyResponse>> = MutableLiveData<Event<EmptyResponse>>()

    val complianceSaveEvent: MutableLiveData<Event<EmptyResponse>> = MutableLiveData<Event<EmptyResponse>>()

    /**
     * Filled by loadProductList.
     */
    val productListResult : MutableLiveData<GetProductListResponse> = MutableLiveData<GetProductListResponse>()

    /**
     * This is posted by submitProductSelection, not submitInvestorAdvisor, which writes
     * investorAdvisorResult instead.
     */
    val investorAdvisorEvent : MutableLiveData<Event<EmptyResponse>> = MutableLiveData<Event<EmptyResponse>>()

    /**
     * Filled by loadWaitingStatus; an empty success body leaves it null.
     */
    val waitingStatus: MutableLiveData<GetStatuModel> = MutableLiveData<GetStatuModel>()

    /**
     * A plain value rather than an Event, so LiveData redelivers the last result to every new
     * observer.
     */
    val investorAdvisorResult : MutableLiveData<InvestorAdvisorResponse> = MutableLiveData<InvestorAdvisorResponse>()

    /**
     * Holds either the status code as text, "401", or a fixed sentence, so observers must tell the
     * two apart by content.
     */
    val errorMessage : MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Any error other than 401 leaves complianceTestResult unchanged and posts no message.
     */
    fun loadComplianceTest() {
        repository.getComplianceTestResult().enqueue(object
            : Callback<GetComplianceTestResponse> {
            override fun onResponse(call: Call<GetComplianceTestResponse>,response: Response<GetComplianceTestResponse>) {
                if(response.isSuccessful) {
                    complianceTestResult.value = response.body()
                }else if (response.code() == 401) {
                    errorMessage.value = response.code().toString()
                }

            }

            override fun onFailure(call: Call<GetComplianceTestResponse>, t: Throwable) {
                Logger.i("getComplianceTest",
                    "onFailure: $t")
            }
        })
    }

    /**
     * This is the only method here that reports every failure path to errorMessage.
     */
    fun loadWaitingStatus() {
        repository.getStatus().enqueue(object : Callback<GetStatuModel> {
            override fun onResponse(
                call: Call<GetStatuModel>,
                response: Response<GetStatuModel>,
            ) {
                if (response.isSuccessful) {
                    waitingStatus.value = response.body()
                } else if (response.code() == 401) {
                    errorMessage.value = response.code().toString()

                } else {
                    // Error codes other than 401 get a fixed message, so the actual code is never
                    // shown.
                    errorMessage.value =
                        "İşlem sırasında bir hata oluştu."
                    Logger.i("getIsWaitingStatu", "onFailure: isSuccess = false ")
                }

            }

            override fun onFailure(call: Call<GetStatuModel>, t: Throwable) {
                // A network failure uses a different fixed sentence from the HTTP error branch, so
                // the two cases stay distinguishable.
                errorMessage.value =
                    "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
                Logger.i("getIsWaitingStatu", "onFailure: $t")
            }

        })
    }

    fun loadProductList() {
        repository.getProductList().enqueue(object
            : Callback<GetProductListResponse> {
            override fun onResponse(call: Call<GetProductListResponse>,response: Response<GetProductListResponse>) {
                if(response.isSuccessful) {
                    productListResult.value = response.body()
                }else if (response.code() == 401) {
                    errorMessage.value = response.code().toString()
                }
            }
            // The tag "getComplianceTest service" is 25 characters, above the 23-character limit
            // that lint's LongLogTag check enforces.
            @SuppressLint("LongLogTag")
            override fun onFailure(call: Call<GetProductListResponse>, t: Throwable) {
                Logger.i("getComplianceTest service",
                    "onFailure: $t")
            }
        })
    }

    /**
     * Errors other than 401 post nothing here; only a 401 reaches errorMessage.
     */
    fun submitInvestorAdvisor(investorAdvisorRequest: InvestorAdvisorRequest) {
        repository.getInvestorAdvisor(investorAdvisorRequest).enqueue(object
            : Callback<InvestorAdvisorResponse> {
            override fun onResponse(call: Call<InvestorAdvisorResponse>,response: Response<InvestorAdvisorResponse>) {
                if(response.isSuccessful) {
                    investorAdvisorResult.value = response.body()
                }else if (response.code() == 401) {
                    errorMessage.value = response.code().toString()
                }

            }

            override fun onFailure(call: Call<InvestorAdvisorResponse>, t: Throwable) {
                Logger.i("getComplianceTest",
                    "onFailure: $t")
            }
        })

    }

    fun submitProductSelection(productSelectionRequest: ProductSelectionRequest) {
        repository.selectProduct(productSelectionRequest).enqueue(object
            : Callback<EmptyResponse> {
            override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                if(response.isSuccessful) {
                    // Requires a body: `!!` throws if the server reports success with no content,
                    // before either event is posted.
                    productSelectionEvent.value = Event(response.body()!!)
                    // The existing customer's result screen goes on by this one (its graph's action).
                    investorAdvisorEvent.value = Event(response.body()!!)
                }else if (response.code() == 401) {
                    errorMessage.value = response.code().toString()
                }
            }
            // The tag "productSelectionRequest service" is 31 characters, hence the suppression.
            @SuppressLint("LongLogTag")
            override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                Logger.i("productSelectionRequest service",
                    "onFailure: $t")
            }
        })
    }

    /**
     * On success the event is posted to complianceSaveEvent, and the body must be non-null because of
     * `!!`. Any other HTTP error puts a readable message into errorMessage.
     */
    fun submitComplianceTest(setComplianceTestRequest: SetComplianceTestRequest){
        repository.submitComplianceTest(setComplianceTestRequest).enqueue(object
            : Callback<EmptyResponse> {
            override fun onResponse(call: Call<EmptyResponse>,response: Response<EmptyResponse>) {
                if(response.isSuccessful) {
                    complianceSaveEvent.value = Event(response.body()!!)
                }else if (response.code() == 401) {
                    errorMessage.value = response.code().toString()
                } else {
                    errorMessage.value = "İşlem sırasında bir hata oluştu."
                    Logger.i("setComplianceTest service", "onResponse: isSuccess = false ")
                }

            }

            override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                // A network failure is only logged, so unlike the HTTP error branch, no message
                // reaches observers.
                Logger.i("setComplianceTest service",
                    "onFailure: $t")
            }
        })

    }
}
