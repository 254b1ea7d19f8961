/*
 * Runs three Retrofit requests through an ApiClient and exposes their results as LiveData for a
 * screen to observe. Each fetch or delete call is enqueued asynchronously. On a successful HTTP
 * status, the body goes to that operation's own LiveData. Any non-success status is reported
 * through one error stream shared by all three operations. Results arrive later, in whatever order
 * the server answers.
 */
package app.transactions.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.model.EftHavaleHesaplariDeleteRequest
import com.valrevia.talbero.model.EftHavaleHesaplariRequest
import com.valrevia.talbero.model.cashTransactions.CashTransactionDeleteResponse
import com.valrevia.talbero.model.cashTransactions.CashTransactionsResponse
import api.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CashTransactionViewModel : ViewModel() {
    /**
     * One ApiClient per ViewModel instance, used by every request below.
     */
    private val repository = ApiClient()

    // LiveData to observe the incoming transactions
    private val _incomingTransactions = MutableLiveData<CashTransactionsResponse>()
    /**
     * Read-only view of the backing MutableLiveData; only this class writes values.
     */
    val incoming: LiveData<CashTransactionsResponse> = _incomingTransactions

    // LiveData to observe the outgoing transactions
    private val _outgoingTransactions = MutableLiveData<CashTransactionsResponse>()
    val outgoing: LiveData<CashTransactionsResponse> = _outgoingTransactions

    // LiveData to observe the delete operation result
    private val _deleteResult = MutableLiveData<CashTransactionDeleteResponse>()
    val deleteResult: LiveData<CashTransactionDeleteResponse> = _deleteResult

    // LiveData to observe errors
    private val _error = MutableLiveData<String>()
    /**
     * Shared by all three operations, so an observer cannot tell which request produced a message.
     * Status 401 arrives as the text "401", and other non-success statuses arrive as one fixed
     * message.
     */
    val error: LiveData<String> = _error

    // Function to fetch incoming transactions
    fun fetchIncomingTransactions(eftHavaleHesaplariRequest: EftHavaleHesaplariRequest) {
        // Retrofit delivers these callbacks on the Android main thread, which is why value is
        // assigned directly instead of using postValue.
        repository.getIncomingCashTransactions(eftHavaleHesaplariRequest).enqueue(object : Callback<CashTransactionsResponse> {
            override fun onResponse(
                call: Call<CashTransactionsResponse>,
                response: Response<CashTransactionsResponse>
            ) {
                if (response.isSuccessful) {
                    // A successful status with an empty body sets null, so observers receive a
                    // null response.
                    _incomingTransactions.value = response.body()
                } else {
                    val errorCode = response.code()
                    // 401 is passed on as its numeric text so observers can tell it apart from the
                    // generic message; this case is not logged.
                    if (errorCode == 401) {
                        // Handle 401 error specifically
                        _error.value = errorCode.toString()
                    } else {
                        // Handle other error codes
                        _error.value = "İşlem sırasında bir hata oluştu."
                        Logger.i("getIncomingTransactions", "onFailure: isSuccess = false ")
                    }
                }
            }

            // Transport failures such as no network are only logged; neither the result nor the
            // error LiveData changes, so observers get no signal.
            override fun onFailure(call: Call<CashTransactionsResponse>, t: Throwable) {
                // Handle failure (e.g., network error)
                Logger.i("getIncomingTransactions", "onFailure: $t")
            }
        })
    }

    // Function to fetch outgoing transactions
    fun fetchOutgoingTransactions(eftHavaleHesaplariRequest: EftHavaleHesaplariRequest) {
        // Same flow as the incoming fetch, writing to the outgoing LiveData and the shared error
        // stream.
        repository.getOutgoingCashTransactions(eftHavaleHesaplariRequest).enqueue(object : Callback<CashTransactionsResponse> {
            override fun onResponse(
                call: Call<CashTransactionsResponse>,
                response: Response<CashTransactionsResponse>
            ) {
                if (response.isSuccessful) {
                    _outgoingTransactions.value = response.body()
                } else {
                    val errorCode = response.code()
                    if (errorCode == 401) {
                        // Handle 401 error specifically
                        _error.value = errorCode.toString()
                    } else {
                        // Handle other error codes
                        _error.value = "İşlem sırasında bir hata oluştu."
                        Logger.i("getOutgoingTransactions", "onFailure: isSuccess = false ")
                    }
                }
            }

            override fun onFailure(call: Call<CashTransactionsResponse>, t: Throwable) {
                // Handle failure (e.g., network error)
                Logger.i("getOutgoingTransactions", "onFailure: $t")
            }
        })
    }

    // Function to delete a transaction
    fun deleteTransaction(eftHavaleHesaplariDeleteRequest: EftHavaleHesaplariDeleteRequest) {
        // On success, the response body is posted to deleteResult; nothing here refreshes the
        // incoming or outgoing lists after a delete.
        repository.deleteEftHavaleAccount(eftHavaleHesaplariDeleteRequest).enqueue(object : Callback<CashTransactionDeleteResponse> {
            override fun onResponse(
                call: Call<CashTransactionDeleteResponse>,
                response: Response<CashTransactionDeleteResponse>
            ) {
                if (response.isSuccessful) {
                    _deleteResult.value = response.body()
                } else {
                    val errorCode = response.code()
                    if (errorCode == 401) {
                        // Handle 401 error specifically
                        _error.value = errorCode.toString()
                    } else {
                        // Handle other error codes
                        _error.value = "İşlem sırasında bir hata oluştu."
                        Logger.i("deleteTransaction", "onFailure: isSuccess = false ")
                    }
                }
            }

            // Transport failure is only logged, so deleteResult and error keep their previous
            // values.
            override fun onFailure(call: Call<CashTransactionDeleteResponse>, t: Throwable) {
                // Handle failure (e.g., network error)
                Logger.i("deleteTransaction", "onFailure: $t")
            }
        })
    }
}
