/*
 * Requests a report and publishes it, or an error message, through read-only LiveData. The two
 * formatters turn a Calendar into the on-screen and request date strings. Each fetchReport
 * callback sets exactly one of report or error.
 */
package app.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import com.valrevia.talbero.model.report.ReportRequest
import com.valrevia.talbero.model.report.ReportResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportViewModel : ViewModel() {

    private val api = ApiClient()

    private val _report = MutableLiveData<ReportResponse>()
    val report: LiveData<ReportResponse> = _report

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    fun formatDisplayDate(calendar: Calendar): String {
        // Each call makes a fresh formatter, so no non-thread-safe SimpleDateFormat is shared.
        // Locale.US keeps the digits ASCII. The output is zero-padded, day first, separated by
        // dots.
        return SimpleDateFormat("dd.MM.yyyy", Locale.US).format(calendar.time)
    }

    fun formatApiDate(calendar: Calendar): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
    }

    fun fetchReport(request: ReportRequest) {
        api.getReport(request).enqueue(object : Callback<ReportResponse> {
            override fun onResponse(call: Call<ReportResponse>, response: Response<ReportResponse>) {
                if (response.isSuccessful) {
                    _report.value = response.body()
                } else {
                    // Falls back to a fixed generic message when the body has none. Network
                    // failures below use the same text.
                    _error.value = response.body()?.message ?: "İşlem sırasında bir hata oluştu"
                }
            }

            override fun onFailure(call: Call<ReportResponse>, t: Throwable) {
                _error.value = "İşlem sırasında bir hata oluştu"
            }
        })
    }
}
