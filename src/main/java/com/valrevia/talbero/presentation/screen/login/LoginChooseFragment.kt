/*
 * Shows the pre-login onboarding carousel and sends the user into account opening, login,
 * exploring the app, notifications or live chat. At view creation, one page is built for each
 * remote swipe item, or five fixed pages are used when there are none. A daemon Timer then moves
 * the pager forward every Helper.swipeDuration milliseconds and wraps to the first page. The Timer
 * is cancelled when the view lifecycle is destroyed. The notification button asks Dengage for
 * inbox messages, and this fragment receives the answer through its own DengageCallback methods.
 * That answer then opens a notifications screen through startFlutterActivity.
 */
package com.valrevia.talbero.presentation.screen.login

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.dengage.sdk.Dengage
import com.dengage.sdk.callback.DengageCallback
import com.dengage.sdk.callback.DengageError
import com.dengage.sdk.domain.inboxmessage.model.InboxMessage
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FinCoRunner
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.ProfileData
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.model.SwipeObject
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.talbero.hizlihesap.R
import app.analytics.EventBundle
import app.binding.Onboarding1Binding
import app.binding.Onboarding2Binding
import app.binding.Onboarding4Binding
import app.binding.Onboarding5Binding
import app.binding.OnboardingPage3Binding
import app.binding.TutorialBinding
import app.contracts.ViewPagerAdapter
import app.dialog.BaseFragment
import app.performance.PerformanceMonitor
import notification.AesDecryptor
import notification.NotificationMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

/**
 * It is its own inbox-message callback, so Dengage hands results to onResult or onError below, and
 * each of them hides the progress dialog that the notification click opened.
 */
class LoginChooseFragment : BaseFragment(), DengageCallback<List<InboxMessage>> {
    private lateinit var binding: TutorialBinding
    /**
     * isSliding and currentPage are changed only by the page-change listener, which counts idle
     * scroll callbacks while the pager sits on page index 2.
     */
    var isSliding: Boolean = false
    var currentPage: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TutorialBinding.inflate(inflater, container, false)
        // Shared Helper and ProfileData state is wiped each time this view is created, so nothing
        // from a previous session carries into the choice screen.
        Helper.clearData()
        ProfileData.clearData()


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Helper.requestStart = false

        val viewList: ArrayList<View> = ArrayList<View>()
        if (!Helper.getSwipeDataList().isEmpty()) {
            // One Onboarding1 layout is reused per swipe item: its subtitle gets the item's text
            // and its image is loaded by Glide from the item's imageUrl.
            for (i in 0..Helper.getSwipeDataList().size - 1) {
                val firstPage = Onboarding1Binding.inflate(layoutInflater)

                val text: TextView = firstPage.subtitleText

                val imageURL = firstPage.onboardingImage

                val data: SwipeObject = Helper.getSwipeDataList().get(i)
                text.text = data.imageText
                imageURL.setOnClickListener { view ->
                    val getPDFIntent = Intent(requireContext(), WebViewActivity::class.java)
                    // The click reads the item again by index i and passes an empty string when
                    // its link is null. The web activity is started in a new task.
                    getPDFIntent.putExtra("url", Helper.getSwipeDataList().get(i).link ?: "")
                    getPDFIntent.putExtra("title", "")
                    getPDFIntent.putExtra("pdfUrl", false)
                    getPDFIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(getPDFIntent)
                }
                Glide.with(requireContext()).load(data.imageUrl).into(imageURL)
                viewList.add(firstPage.root)
            }
        } else {

            val firstPage = Onboarding1Binding.inflate(layoutInflater)

            viewList.add(firstPage.root)

            val secondPage = Onboarding2Binding.inflate(layoutInflater)
            viewList.add(secondPage.root)

            val thirdPage = OnboardingPage3Binding.inflate(layoutInflater)
            viewList.add(thirdPage.root)

            val fourthPage = Onboarding4Binding.inflate(layoutInflater)
            viewList.add(fourthPage.root)

            val fifthPage = Onboarding5Binding.inflate(layoutInflater)
            viewList.add(fifthPage.root)
        }

        val viewPagerAdapter = ViewPagerAdapter(requireContext(), viewList)
        binding.tutorialViewPager.adapter = viewPagerAdapter

        // Log the screen view event
        val bundle2 = EventBundle()
        bundle2.putString("screen_name", "Hesap Giriş Ekranı")
        bundle2.putString("screen_class", "Giriş Ekranı")
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle2.bundle)
        var currentPosition = 0

        binding.tutorialViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // This counts consecutive callbacks that arrive while page 2 sits fully at rest.
                // Traced from 0, the counter goes 0→1, then 1→2, then on the third callback it
                // sees 2, sets isSliding and reaches 3. After that the condition fails, so every
                // later callback resets currentPage to 0.
                if (position == 2 && positionOffset == 0f && !isSliding) {
                    if (currentPage == 2) {
                        isSliding = true
                    }
                    currentPage += 1
                } else {
                    currentPage = 0
                }

            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        val sliderDuration = Helper.swipeDuration.toLong()

        // The Timer's thread is a daemon, so it does not keep the process alive. The first switch
        // happens after one swipeDuration and the rest repeat at that same fixed rate.
        val timer = Timer("viewPagerAutoSlider", true)
        val repeatDuration = Helper.swipeDuration.toLong()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                val size = viewList.size
                // The pager wraps around at the end. With 5 pages and currentItem 4, 5 > 5 is
                // false, so nextPage becomes 0. With currentItem 2, 5 > 3 holds and nextPage
                // becomes 3.
                val nextPage = if (size > binding.tutorialViewPager.currentItem + 1) {
                    binding.tutorialViewPager.currentItem + 1
                } else 0

                // TimerTask.run executes on the timer thread, so the page change is posted to the
                // main dispatcher, where view updates are allowed.
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.tutorialViewPager.setCurrentItem(nextPage, true)
                }
            }
        }, sliderDuration, repeatDuration)
        // Cancelling on the view's ON_DESTROY stops further ticks from touching a binding whose
        // view is gone.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                timer.cancel()
            }
        })
        binding.tabDots.setViewPager(binding.tutorialViewPager)
        binding.ivNotification.setOnClickListener { view ->
            showProgressDialog()
            // The progress dialog stays up until onResult or onError runs. The call passes 50 and
            // 0 as its paging arguments.
            Dengage.getInboxMessages(50, 0, this)
        }
        binding.dontHaveAccBttn.setOnClickListener { view ->
            Helper.clearData()
            ProfileData.clearData()

            // performance Trace
            if (Helper.getCustomTraces() != null) {
                val hesapAcTrace =
                    PerformanceMonitor.getInstance()
                        .newTrace("hesap_ac_giris_akisi")
                // The trace is stored in the shared custom-trace map under its flow name, then
                // read back from that map by the same key and started. Both steps are skipped when
                // the map is null.
                Helper.getCustomTraces()?.put("hesap_ac_giris_akisi", hesapAcTrace)
            }
            if (Helper.getCustomTraces() != null) {
                val hesapAcTrace = Helper.getCustomTraces()
                    ?.get("hesap_ac_giris_akisi")
                hesapAcTrace?.start()
            }

            FirebaseEvent.getInstance().eventSend("hesap_ac_click") {
                putString("cd_screen_class", "Giriş Ekranı")
                putString("cd_screen_name", "Hesap Giriş Ekranı")
                // The stored android_id value goes through AESHelper.encrypt before it is attached
                // to the click event.
                putString("cd_device_id", AESHelper.encrypt(getStringOrEmpty(context, "android_id")))
            }

            NavigationUtils.navigateSafe(findNavController(), R.id.action_loginChooseFragment_to_dontHaveAccountPhoneFragment)
        }
        binding.haveAccBttn.setOnClickListener { view ->
            Helper.clearData()
            ProfileData.clearData()

            val values = LinkedHashMap<String, Any?>()
            // This button and matrixAccBttn call the same method, homepageNeedLogin, and differ
            // only in this flag: true here, false there.
            values["value"] = true
            // Passed as a callback, so the Flutter method is invoked through startFlutterActivity rather
            // than before the Flutter screen is opened.
            startFlutterActivity(requireContext(), action = {
                FinCoRunner.invokeFlutterMethod("homepageNeedLogin", values)
            })
        }

        binding.matrixAccBttn.setOnClickListener { view ->
            Helper.clearData()
            ProfileData.clearData()

            val values = LinkedHashMap<String, Any?>()
            values["value"] = false

            FirebaseEvent.getInstance().eventSend("uygulamayi_kesfet_click") {
                putString("cd_screen_class", "Giriş Ekranı")
                putString("cd_screen_name", "Hesap Giriş Ekranı")
                putString("cd_device_id", AESHelper.encrypt(getStringOrEmpty(context,"android_id")))
            }

            startFlutterActivity(requireContext(), action = {
                FinCoRunner.invokeFlutterMethod("homepageNeedLogin", values)
            })

        }
        binding.gedixButton.setOnClickListener { view ->
            startActivity(gedixIntent(requireContext()))
        }

    }


    override fun onResult(result: List<InboxMessage>) {
        // Each inbox message is mapped and then turned into a map, and the list goes under the
        // "data" key of the arguments for the "/notifications" route. An empty result still opens
        // the screen with an empty list.
        val mappedData = result.map { NotificationMapper.fromInboxMessage(it) }
        val map: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        map.put("data", mappedData.map { element -> element.toMap() })

        hideProgressDialog()
        startFlutterActivity(requireContext(), "/notifications", map)
    }

    override fun onError(error: DengageError) {
        // On failure the dialog is dismissed and no screen opens, so the user stays here.
        hideProgressDialog()
    }


    companion object {
        /** The live-support chat (the gedix button's, and the Dart side's "gedix" call's). */
        fun gedixIntent(context: Context): Intent {
            // The device model and OS release are inserted into the chat URL's query string as
            // they are.
            val mobileDevice = Build.MODEL
            val mobileDeviceOS = Build.VERSION.RELEASE

            // Both values are decrypted from fixed cipher strings, each time with a fresh stream
            // of the master_list raw resource. The results fill the appId and appKey query
            // parameters.
            val value3 = AesDecryptor.getInstance().decrypt("TXMEkRM+MKS8lkGdqblpsRvAAj7WMYoKTUo2Tb8YgsPuaEoc6fcMmtWKxmF3VuMK", context.resources.openRawResource(R.raw.master_list))
            val value4 = AesDecryptor.getInstance().decrypt("fVLxbSvYtCcjmhMcB/xcdKJ9QhQSAZI5hbap6tVy8jnQklpyGpvMih4v60S7tx6R", context.resources.openRawResource(R.raw.master_list))


            val url =
                "https://public.jetlink.io/Home/MobilSDK?appId=$value3&appKey=$value4&mobileSDKType=android&mobileDeviceName=$mobileDevice&mobileDeviceOS=$mobileDeviceOS"

            // No task flags are set on this Intent, unlike the swipe-image click. The caller
            // starts it, for example from the gedix button above.
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", "")
            intent.putExtra("pdfUrl", false)
            return intent
        }
    }
}
