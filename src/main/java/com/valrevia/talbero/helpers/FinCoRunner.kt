package com.valrevia.talbero.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dengage.sdk.Dengage
import com.dengage.sdk.callback.DengageCallback
import com.dengage.sdk.callback.DengageError
import com.dengage.sdk.domain.inboxmessage.model.InboxMessage
import com.google.gson.Gson
import com.valrevia.talbero.model.FlutterNotificationModel
import com.valrevia.talbero.presentation.screen.FincoActivity
import com.valrevia.talbero.presentation.screen.account.haveaccount.HaveAccountActivity
import com.valrevia.talbero.presentation.screen.afterlogin.profile.ProfileActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.login.LoginChooseFragment
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import notification.NotificationMapper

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
                    start(parameters.context, Intent(parameters.context, ProfileActivity::class.java).putExtra("openMenu", menu))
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
                // A native link the Dart side logged the customer in for (BannerActivity's
                // "redirect"), handed back: ProfileActivity reads its screen as openMenu.
                FlutterMethodEnums.DEEPLINK -> {
                    val data = call.arguments as? Map<*, *>
                    val params = (data?.get("params") as? Map<*, *>)?.entries
                        ?.associateTo(HashMap<String, String>()) { (k, v) -> k.toString() to v.toString() }
                    start(parameters.context, Intent(parameters.context, ProfileActivity::class.java)
                        .putExtra("openMenu", data?.get("screen") as? String).putExtra("params", params))
                    reply.success(null)
                }
                FlutterMethodEnums.DOB -> {
                    start(parameters.context, Intent(parameters.context, LoginActivity::class.java).putExtra("dob", true))
                    reply.success(null)
                }
                // The notifications route's list, mapped as LoginChooseFragment maps it.
                FlutterMethodEnums.NOTIFICATION -> Dengage.getInboxMessages(50, 0, object : DengageCallback<List<InboxMessage>> {
                    override fun onResult(result: List<InboxMessage>) =
                        reply.success(mapOf("data" to result.map { NotificationMapper.fromInboxMessage(it).toMap() }))

                    override fun onError(error: DengageError) = reply.error("notification", error.errorMessage, null)
                })
                FlutterMethodEnums.NOTIFICATION_READ, FlutterMethodEnums.NOTIFICATION_DELETED -> {
                    @Suppress("UNCHECKED_CAST")
                    val id = FlutterNotificationModel.fromMap(call.arguments as Map<String, Any>).id
                    if (call.method == "notificationRead") Dengage.setInboxMessageAsClicked(id) else Dengage.deleteInboxMessage(id)
                    reply.success(null)
                }
                FlutterMethodEnums.GEDIX -> {
                    start(parameters.context, LoginChooseFragment.gedixIntent(parameters.context))
                    reply.success(null)
                }
                FlutterMethodEnums.INVESTMENT_CONSULTANCY -> {
                    start(parameters.context, Intent(parameters.context, HaveAccountActivity::class.java)
                        .setData(Uri.parse("https://www.jetlink.io/investmentAdvisoryService/")))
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

    /** Starts a native screen from the channel, whose context is the application's. */
    private fun start(context: Context, intent: Intent) = context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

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
