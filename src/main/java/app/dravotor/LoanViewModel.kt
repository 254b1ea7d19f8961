/*
 * Runs three loan-related network calls and exposes their results to observers through read-only
 * LiveData. Each method enqueues a Retrofit call on the shared ApiClient, and its callbacks write
 * either that call's own result stream or the single error stream that all three share. Since
 * error is shared, the latest write wins, and nothing in the value says which call it came from. A
 * 401 status is posted as the text "401", which lets observers handle it apart from other
 * failures; those post a server error code or a fixed message.
 */
package app.dravotor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import api.ApiClient

import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.helpers.ProfileData
import com.valrevia.talbero.model.dravoTor.LoanOrderHistoryResponse
import com.valrevia.talbero.model.dravoTor.LoanOrderRequest
import com.valrevia.talbero.model.dravoTor.LoanOrderResponse
import com.valrevia.talbero.model.dravoTor.LoanSectionDataResponse
import com.valrevia.talbero.model.dravoTor.LoanSectionResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoanViewModel : ViewModel() {
    /**
     * One client instance per view model, and every request below goes through it.
     */
    private val repository = ApiClient()

    private val mutableLoanSections = MutableLiveData<LoanSectionResponse>()
    val loanSections: LiveData<LoanSectionResponse> = mutableLoanSections

    private val mutableLoanOrder = MutableLiveData<LoanOrderResponse>()
    val loanOrder: LiveData<LoanOrderResponse> = mutableLoanOrder

    private val mutableOrderHistory = MutableLiveData<LoanOrderHistoryResponse>()
    val orderHistory: LiveData<LoanOrderHistoryResponse> = mutableOrderHistory

    /**
     * Holds "401", a server errorCode, or the fixed fallback message, depending on which branch
     * posted it.
     */
    private val mutableError = MutableLiveData<String?>()
    val error: LiveData<String?> = mutableError

    fun loadLoanSections() {
        Logger.i("getLoanSections", "${ProfileData.tckn}, ${ProfileData.customerNo}")
        repository.getLoanSectionData().enqueue(object : Callback<LoanSectionDataResponse> {
            override fun onResponse(call: Call<LoanSectionDataResponse>, response: Response<LoanSectionDataResponse>) {
                // Sections need both HTTP success and the body's own isSuccess flag. A 200 whose
                // body reports failure falls to the else branch and posts its errorCode.
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    // Posts only the inner data field, so observers receive null if that field is
                    // null.
                    mutableLoanSections.value = response.body()?.data
                } else {
                    if (response.code() == 401) {
                        mutableError.value = response.code().toString()
                    } else {
                        // If the body or its errorCode is absent, as with a 500 and an empty body,
                        // the fixed message is used instead.
                        mutableError.value = response.body()?.errorCode ?: "İşlem sırasında bir hata oluştu."
                    }
                }
            }

            // Transport or conversion failures land here. The throwable is only logged, and
            // observers get the fixed message.
            override fun onFailure(call: Call<LoanSectionDataResponse>, t: Throwable) {
                Logger.i("getLoanSections", "onFailure: $t")
                mutableError.value = "İşlem sırasında bir hata oluştu."
            }
        })
    }

    fun loadOrderHistory() {
        Logger.i("getOrderHistory", "${ProfileData.tckn}, ${ProfileData.customerNo}")
        repository.getLoanOrderHistory().enqueue(object : Callback<LoanOrderHistoryResponse> {
            override fun onResponse(call: Call<LoanOrderHistoryResponse>, response: Response<LoanOrderHistoryResponse>) {
                // Unlike loadLoanSections, any non-null body on a 2xx response counts as success,
                // and no flag inside it is checked.
                if (response.isSuccessful && response.body() != null) {
                    mutableOrderHistory.value = response.body()
                } else {
                    if (response.code() == 401) {
                        mutableError.value = response.code().toString()
                    } else {
                        mutableError.value = "İşlem sırasında bir hata oluştu."
                    }
                }
            }

            override fun onFailure(call: Call<LoanOrderHistoryResponse>, t: Throwable) {
                Logger.i("getOrderHistory", "onFailure: $t")
                mutableError.value = "İşlem sırasında bir hata oluştu."
            }
        })
    }

    fun createLoanOrder(loanOrderRequest: LoanOrderRequest) {
        repository.placeLoanOrder(loanOrderRequest).enqueue(object : Callback<LoanOrderResponse> {
            override fun onResponse(call: Call<LoanOrderResponse>, response: Response<LoanOrderResponse>) {
                if (response.isSuccessful && response.body() != null) {
                    // The whole body is posted to loanOrder, and error is left unchanged.
                    mutableLoanOrder.value = response.body()
                } else {
                    if (response.code() == 401) {
                        mutableError.value = response.code().toString()
                    } else {
                        mutableError.value = "İşlem sırasında bir hata oluştu."
                    }
                }
            }

            override fun onFailure(call: Call<LoanOrderResponse>, t: Throwable) {
                Logger.i("createLoanOrder","onFailure: $t")
                mutableError.value = "İşlem sırasında bir hata oluştu."
            }
        })
    }
}
