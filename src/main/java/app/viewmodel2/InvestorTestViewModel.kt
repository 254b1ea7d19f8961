/*
 * Sends two network requests through ApiClient and publishes their outcomes as LiveData for
 * observers. Each call is enqueued asynchronously with Retrofit. A successful body goes to its own
 * result field, while errors share errorMessage. An HTTP 401 is published as the bare string
 * "401". The two callbacks differ: only the DalbeRix request sets a message for other error codes
 * and for transport failures.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.model.investorInfo.InvestorAdvisorRequest
import com.valrevia.talbero.model.dalbeRix.GetDalbeRixResponse
import com.valrevia.talbero.model.suitabilityTest.InvestorAdvisorResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

public class InvestorTestViewModel : ViewModel() {

    private val repository = ApiClient()
    val errorMessage      = MutableLiveData<String>()
    val dalbeRixResult = MutableLiveData<GetDalbeRixResponse>()
    val advisorResult      = MutableLiveData<InvestorAdvisorResponse>()

    fun fetchDalbeRix() {
        repository.getDalbeRix()
            .enqueue(object : Callback<GetDalbeRixResponse> {
                override fun onFailure(call: Call<GetDalbeRixResponse>, t: Throwable) {
                    // Setting value directly works because Retrofit runs Android callbacks on the
                    // main thread by default.
                    errorMessage.value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
                    Logger.i("getDalbeRixService", "onFailure: $t")
                }

                override fun onResponse(call: Call<GetDalbeRixResponse>,
                                        response: Response<GetDalbeRixResponse>) {
                    if (response.isSuccessful) {
                        // body() is nullable even on success, and a null body is published as it
                        // is.
                        dalbeRixResult.value = response.body()
                    } else {
                        // ----> 401 hata koduna özel mesaj <----
                        if(response.code() == 401){
                            // Publishes the code itself as "401", so observers can compare the
                            // string to tell an unauthorized response from the generic messages.
                            errorMessage.value = "${response.code()}"
                        }else errorMessage.value = "İşlem sırasında bir hata oluştu."

                    }
                }
            })
    }

    fun submitInvestorAdvisor(investorAdvisorRequest: InvestorAdvisorRequest) {
        repository.getInvestorAdvisor(investorAdvisorRequest)
            .enqueue(object : Callback<InvestorAdvisorResponse> {
                override fun onResponse(call: Call<InvestorAdvisorResponse>,
                                        response: Response<InvestorAdvisorResponse>) {
                    if (response.isSuccessful) {
                        advisorResult.value = response.body()
                    } else {
                        // ----> 401 hata koduna özel mesaj <----
                        if(response.code() == 401){
                            // Other unsuccessful codes leave every LiveData unchanged, so
                            // observers receive nothing.
                            errorMessage.value = "${response.code()}"
                        }
                    }
                }

                // Transport failures are only logged, and errorMessage is not set.
                override fun onFailure(call: Call<InvestorAdvisorResponse>, t: Throwable) {
                    Logger.i("getComplianceTest", "onFailure: $t")
                }
            })
    }
}
