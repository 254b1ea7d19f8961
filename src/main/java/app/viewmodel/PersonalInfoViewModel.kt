/*
 * Loads and saves the user's personal info through ApiClient and exposes the results as LiveData.
 * fetchPersonalInfo starts a performance trace. PersonalInfoCallback stops it when the call ends
 * either way, then writes the body to personalInfo or a 401 to errorCode. savePersonalInfo does
 * the same for the save call into setResult, with the body wrapped in Event. Other HTTP codes
 * change nothing, and failures are only logged.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import app.performance.PerformanceMonitor
import com.valrevia.talbero.helpers.Event
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.model.personalInfo.GetPersonalInfoResponse
import com.valrevia.talbero.model.personalInfo.PersonalConfirmationRequest
import com.valrevia.talbero.model.personalInfo.SetPersonalInfoResponse
import com.google.firebase.perf.metrics.Trace
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PersonalInfoViewModel : ViewModel() {

    private val api = ApiClient()
    private val personalInfo = MutableLiveData<GetPersonalInfoResponse>()
    private val setResult = MutableLiveData<Event<SetPersonalInfoResponse>>()
    private val errorCode = MutableLiveData<String>()

    /**
     * Locale.US keeps the digits ASCII whatever the device locale; day 5 of month 3 renders as
     * 05.03 followed by the four-digit year.
     */
    fun formatDate(calendar: Calendar): String {
        val format = "dd.MM.yyyy"
        val sdf = SimpleDateFormat(format, Locale.US)
        return sdf.format(calendar.time)
    }

    fun getErrorCode(): MutableLiveData<String>{
        return errorCode
    }

    /**
     * Reaches back into the view model through its getters. It stops the trace in both outcomes,
     * so each started trace ends once.
     */
    private class PersonalInfoCallback(
        private val trace: Trace,
        private val viewModel: PersonalInfoViewModel
    ) : Callback<GetPersonalInfoResponse?> {

        override fun onResponse(
            call: Call<GetPersonalInfoResponse?>,
            response: Response<GetPersonalInfoResponse?>
        ) {
            // Stopped before the response is handled, so the trace covers only the request itself.
            trace.stop()

            if (response.isSuccessful) {
                viewModel.getPersonalInfo().value = response.body()
            } else if (response.code() == 401) {
                viewModel.getErrorCode().value = response.code().toString()
            }
        }

        override fun onFailure(call: Call<GetPersonalInfoResponse?>, t: Throwable) {
            trace.stop()
            Logger.i("getPersonalInfoService", "onFailure: $t")
        }
    }

    fun fetchPersonalInfo() {
        // A new trace per call, so overlapping fetches are timed separately.
        val trace = PerformanceMonitor.getInstance().newTrace("test_trace")

        trace.start()

        val call = api.getPersonalInfo()
        call.enqueue(PersonalInfoCallback(trace,this))


    }

    fun getPersonalInfo(): MutableLiveData<GetPersonalInfoResponse>{
        return personalInfo
    }

    fun getSetResult(): MutableLiveData<Event<SetPersonalInfoResponse>>{
        return setResult
    }

    fun savePersonalInfo(personalConfirmationRequest: PersonalConfirmationRequest){
        val call = api.confirmPersonalInfo(personalConfirmationRequest)
        call.enqueue(object : Callback<SetPersonalInfoResponse?> {
            override fun onResponse(
                call: Call<SetPersonalInfoResponse?>,
                response: Response<SetPersonalInfoResponse?>
            ) {
                if (response.isSuccessful){
                    // The !! requires every successful save response to carry a body.
                    setResult.value = Event(response.body()!!)
                }
                else{
                    // Only 401 is surfaced; other failing codes are dropped.
                    if(response.code() == 401){
                        errorCode.value =response.code().toString()
                    }
                }
            }

            override fun onFailure(call: Call<SetPersonalInfoResponse?>, t: Throwable) {
                // The save result LiveData stays unchanged on a transport failure.
                Logger.i("setPersonalInfo service","onFailure: $t")
            }
        })
    }
}
