/*
 * Reads Firebase Remote Config values and copies them into Helper's shared fields, where other
 * code picks them up. initRemoteConfig has to run first: it creates the Firebase client, applies
 * the fetch settings and XML defaults, and starts one fetch. Only when that fetch succeeds does it
 * call the seven public getters. Each getter starts its own fetchAndActivate through a private
 * helper and reads one key when that call completes. String keys are parsed from JSON with Gson,
 * and the banner getter also hands the photo URL to the listener.
 */
package com.valrevia.talbero.helpers

import com.valrevia.talbero.model.GetPhoto
import com.valrevia.talbero.model.SwipeDataModel
import com.valrevia.talbero.model.UpdateData
import com.talbero.hizlihesap.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import app.listeners.RemoteConfigListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Single shared instance: the constructor is private, so all state lives in the one companion-held
 * object.
 */
class RemoteConfigWrapper private constructor() {
    /**
     * getBannerPhoto calls this, and fills it with a DefaultRemoteConfigListener first if it is
     * still null.
     */
    internal var listener: RemoteConfigListener? = null
    private var getPhoto: GetPhoto? = null
    private var swipeData: SwipeDataModel? = null
    private var updateData: UpdateData? = null

    /**
     * Stays null until initRemoteConfig runs, so every fetch helper called earlier does nothing.
     */
    private var firebaseRemoteConfig: FirebaseRemoteConfig? = null

    companion object {
        val instance = RemoteConfigWrapper()
        /**
         * JvmName is needed because the instance property's getter already has the JVM name
         * getInstance.
         */
        @JvmName("getInstanceFun") fun getInstance() = instance
    }

    fun initRemoteConfig() {
        // Sets a fetch interval of 3600 seconds (one hour) and a fetch timeout of 60 seconds.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .setFetchTimeoutInSeconds(60L)
            .build()

        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        firebaseRemoteConfig?.setConfigSettingsAsync(configSettings)
        // Defaults from the XML resource supply the values for any key that no fetch has
        // activated.
        firebaseRemoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
        fetchRemoteConfigData()
    }

    fun getUpdateInfo() {
        fetchUpdateState { taskUpdateParameter ->
            if (taskUpdateParameter.isEmpty()) {
                // An empty showUpdate string sets a fixed version with no prompt and leaves
                // androidAppBuildNumber as it was.
                Helper.androidAppVersion = "2.3.1"
                Helper.showUpdateAndroid = false
            } else {
                val gson = Gson()
                updateData = gson.fromJson(taskUpdateParameter, UpdateData::class.java)
                // Fields missing from the JSON fall back to "", false and 0.
                Helper.androidAppVersion = updateData?.androidAppVersion ?: ""
                Helper.showUpdateAndroid = updateData?.showUpdateAndroid ?: false
                Helper.androidAppBuildNumber = updateData?.androidAppBuildNumber ?: 0
            }
        }
    }

    fun getReviewInfo() {
        fetchReviewState { taskReviewParameter ->
            Helper.showReview = taskReviewParameter
        }
    }
    fun getVideoParameter() {
        fetchState { taskVideoParameter ->
            Helper.isVideoShowVisible = taskVideoParameter
        }
    }

    private fun fetchState(showState: (Boolean) -> Unit) {
        // Each fetch helper starts its own fetchAndActivate() call and reads its key in the complete
        // listener. The failure listeners do nothing, so that path leaves showState uncalled.
        firebaseRemoteConfig?.fetchAndActivate()?.addOnCompleteListener { task ->
            showState.invoke(firebaseRemoteConfig?.getBoolean("showVideos") ?: false)
        }?.addOnFailureListener { e -> }
    }
    private fun fetchUpdateState(showState: (String) -> Unit) {
        firebaseRemoteConfig?.fetchAndActivate()?.addOnCompleteListener { task ->
            showState.invoke(firebaseRemoteConfig?.getString("showUpdate") ?: "")
        }?.addOnFailureListener { e -> }
    }
    private fun fetchReviewState(showState: (Boolean) -> Unit) {
        firebaseRemoteConfig?.fetchAndActivate()?.addOnCompleteListener { task ->
            showState.invoke(firebaseRemoteConfig?.getBoolean("showReview") ?: false)
        }?.addOnFailureListener { e -> }
    }


    private fun fetchRemoteConfigData() {
        firebaseRemoteConfig?.fetchAndActivate()?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                getVideoParameter()
                getUpdateInfo()
                getBannerPhoto()
                getSwipeData()
                getSwipeDuration()
                getUserAverageAge()
                getReviewInfo()
            }
        }?.addOnFailureListener { e -> }
    }

    fun setListener(listener: RemoteConfigListener) {
        this.listener = listener
    }

    fun getUserAverageAge() {
        fetchGetUserAverageAge { taskUserAgeValue ->
            Helper.userAverageAge = if (taskUserAgeValue != 0L) {
                taskUserAgeValue
            } else {
                18L
            }
          }
    }

    fun getSwipeDuration() {
        fetchGetSwipeDuration { taskSwipeDurationParameter ->
            Helper.swipeDuration = if (taskSwipeDurationParameter != 0L) {
                taskSwipeDurationParameter
            } else {
                5000L
            }
        }
    }

    fun getBannerPhoto() {
        fetchGetBannerPhoto { taskPhotoParameter ->
            if (taskPhotoParameter.isEmpty()) {
                // Both branches make sure a listener exists, so a callback is always delivered;
                // with no photo JSON it gets an empty string.
                if (listener == null) {
                    listener = DefaultRemoteConfigListener()
                }
                listener?.onRemoteConfigFetched("")

            } else {
                val gson = Gson()
                getPhoto = gson.fromJson(taskPhotoParameter, GetPhoto::class.java)
                Helper.photoUrl = getPhoto?.photoUrl ?: ""
                if (listener == null) {
                    listener = DefaultRemoteConfigListener()
                }
                listener?.onRemoteConfigFetched(
                    getPhoto?.photoUrl ?: ""
                )

            }
        }
    }

    fun getSwipeData() {
        fetchGetSwipeData { taskSwipeParameter ->
            if (taskSwipeParameter.isNotEmpty()) {
                val gson = Gson()
                swipeData = gson.fromJson(taskSwipeParameter, SwipeDataModel::class.java)
                swipeData?.let {
                    Helper.swipeDataList = it.swipeObject
                }
            }
        }
    }

    private fun fetchGetBannerPhoto(showState: (String) -> Unit) {
        firebaseRemoteConfig?.fetchAndActivate()?.addOnCompleteListener { task ->
            showState.invoke(firebaseRemoteConfig?.getString("getBannerPhoto") ?: "")
        }?.addOnFailureListener { e -> }
    }

    private fun fetchGetUserAverageAge(showState: (Long) -> Unit) {
        firebaseRemoteConfig?.fetchAndActivate()?.addOnCompleteListener {
            // The 18 here applies only when the client is null; a stored value of 0 is handled by
            // getUserAverageAge.
            showState.invoke(firebaseRemoteConfig?.getLong("userAverageAge") ?: 18L)
        }?.addOnFailureListener { }
    }

    private fun fetchGetSwipeData(showState: (String) -> Unit) {
        firebaseRemoteConfig?.fetchAndActivate()?.addOnCompleteListener { task ->
            showState.invoke(firebaseRemoteConfig?.getString("swipeData") ?: "")
        }?.addOnFailureListener { e -> }
    }

    private fun fetchGetSwipeDuration(showState: (Long) -> Unit) {
        firebaseRemoteConfig?.fetchAndActivate()?.addOnCompleteListener { task ->
            showState.invoke(firebaseRemoteConfig?.getLong("swipeDuration") ?: 5000L)
        }?.addOnFailureListener { e -> }
    }
}
