package com.valrevia.talbero.helpers

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.valrevia.talbero.presentation.screen.FincoActivity
import com.valrevia.talbero.presentation.screen.afterlogin.profile.ProfileActivity
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel

/**
 * Runs the Flutter part of the app on one cached engine and talks to it over one method channel.
 */
object FinCoRunner {
    private const val CHANNEL = "finco"

    private var engineId: String? = null
    private var methodChannel: MethodChannel? = null

    fun isInitialized(): Boolean {
        val id = engineId ?: return false
        return FlutterEngineCache.getInstance().contains(id)
    }

    /**
     * Starts the engine, caches it under the parameters' engine ID and answers the Dart side's
     * calls; analytics calls are passed to [result].
     */
    fun init(parameters: FinCoParameters, result: (Map<String, Any>) -> Unit) {
        val engine = FlutterEngine(parameters.context)
        engine.navigationChannel.setInitialRoute("/")
        engine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        FlutterEngineCache.getInstance().put(parameters.engineID, engine)
        engineId = parameters.engineID

        val channel = MethodChannel(engine.dartExecutor.binaryMessenger, CHANNEL)
        channel.setMethodCallHandler { call, reply ->
            when (FlutterMethodEnums.convertStringToEnum(call.method)) {
                FlutterMethodEnums.START -> reply.success(Gson().fromJson(Gson().toJson(parameters.parameterModel), Map::class.java))
                FlutterMethodEnums.ANALYTICS -> {
                    @Suppress("UNCHECKED_CAST")
                    (call.arguments as? Map<String, Any>)?.let(result)
                    reply.success(null)
                }
                FlutterMethodEnums.ISLOGINEDBEFORE -> {
                    setIsLoginData("isLoginedBefore", call.arguments == true, parameters.context)
                    reply.success(null)
                }
                // The native screens the Dart side opens: ProfileActivity's openMenu values carry
                // the method names (the statement screen is its "extractUpdate").
                FlutterMethodEnums.PROFILE, FlutterMethodEnums.DEPOSIT, FlutterMethodEnums.WITHDRAW,
                FlutterMethodEnums.CASH_TRANSACTION, FlutterMethodEnums.EXTRACT, FlutterMethodEnums.DATA_LICENSE,
                FlutterMethodEnums.MY_PRODUCTS, FlutterMethodEnums.CONTRACT -> {
                    val menu = if (call.method == "extract") "extractUpdate" else call.method
                    parameters.context.startActivity(Intent(parameters.context, ProfileActivity::class.java)
                        .putExtra("openMenu", menu).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    reply.success(null)
                }
                // The logged-in customer, as the have-account screens and send money read it.
                FlutterMethodEnums.SAVEUSERLOGINDATA -> {
                    val data = call.arguments as? Map<*, *>
                    Helper.tcNo = data?.get("tckn") as? String ?: Helper.tcNo
                    Helper.telNo = data?.get("phone") as? String ?: Helper.telNo
                    Helper.accountNumber = data?.get("accountNumber") as? String ?: Helper.accountNumber
                    // ... and as the profile and money screens read it.
                    ProfileData.tckn = data?.get("tckn") as? String
                    ProfileData.customerNo = data?.get("customerNo") as? String
                    ProfileData.password = data?.get("password") as? String
                    ProfileData.tokenId = data?.get("tokenId") as? String
                    ProfileData.fullName = data?.get("fullName") as? String
                    ProfileData.isLoginedBefore = true
                    reply.success(null)
                }
                FlutterMethodEnums.CONTACTKEY -> {
                    (call.arguments as? String)?.let { DengageUtils.getInstance().setContactKey(it) }
                    reply.success(null)
                }
                else -> reply.notImplemented()
            }
        }
        methodChannel = channel
    }

    /**
     * Asks the Dart side for [route] (when given) and hands the intent of the Flutter screen to
     * [onIntent]; without a running engine [onError] gets the reason instead.
     */
    fun startFlutterActivity(
        context: Context,
        route: String?,
        params: Map<String, Any?>?,
        routeType: RouteType,
        onIntent: (Intent) -> Unit,
        onError: (String) -> Unit
    ) {
        val id = engineId
        if (id == null || !isInitialized()) {
            onError("Flutter başlatılamadı")
            return
        }
        if (route != null) {
            invokeFlutterMethod("navigate", mapOf("route" to route, "params" to params, "routeType" to routeType.name))
        }
        onIntent(FlutterFragmentActivity.CachedEngineIntentBuilder(FincoActivity::class.java, id).build(context))
    }

    fun invokeFlutterMethod(methodName: String, arguments: Map<String, Any?>) {
        methodChannel?.invokeMethod(methodName, arguments)
    }

    /**
     * Stores a login flag in the app preferences that the launcher reads back.
     */
    fun setIsLoginData(key: String, value: Boolean, context: Context) {
        context.getSharedPreferences("talbero_pref", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
}
