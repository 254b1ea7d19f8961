/*
 * Creating an instance starts a repeating report: a Timer fires at once and then every 60000 ms.
 * Each tick posts to a main-thread Handler, which sends an asynchronous setOnlineInfo request
 * through ApiClient.
 */
package com.valrevia.talbero.helpers

import android.os.Handler
import android.os.Looper
import api.ApiClient
import com.valrevia.talbero.model.setOnlineInfo.SetOnlineInfoResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Timer
import java.util.TimerTask

class OnlineInfoCaller{
        private val service = ApiClient()

        private val handler = Handler(Looper.getMainLooper())
        /**
         * Each construction starts another Timer thread and schedule, and nothing in this class
         * stops it.
         */
        init {
            // Report online status every minute on the main thread
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    handler.post {
                        setOnlineInfo()
                    }
                }
            }, 0, 60000)
        }
        private fun setOnlineInfo(){
            // Failures go to Logger.i, which discards messages, so a failed report leaves no
            // record and the next tick sends again.
            service.setOnlineInfo().enqueue(object : Callback<SetOnlineInfoResponse> {
                override fun onFailure(call: Call<SetOnlineInfoResponse>, t: Throwable) {
                    Logger.i("setOnlineInfo", "onFailure: "+ t); }
                override fun onResponse(
                    call: Call<SetOnlineInfoResponse>,
                    response: Response<SetOnlineInfoResponse>,
                ) {
                    response.isSuccessful
                }
            })
        }

}
