package start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import com.valrevia.talbero.presentation.screen.banner.BannerActivity
import java.io.File
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.AppTest

/**
 * The README's start command (not a test: its name does not end in Test): the app starts from its
 * Application and launcher activity with the back-end stand-in running, follows each screen the app
 * opens until one stays, and reports what that screen shows, with a picture in target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        var activity: Activity = Robolectric.buildActivity(BannerActivity::class.java).setup().get()
        while (true) {
            var next: Intent? = null
            runCatching { waitFor(3_000) { next = shadowOf(activity).nextStartedActivity; next != null } }
            val intent = next ?: break
            println("The app opened ${intent.component?.shortClassName}")
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        }
        advance(500)
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("First screen: ${activity.javaClass.simpleName}")
        println("It shows: ${activity.visibleTexts().joinToString(" | ")}")
        println("Picture: ${png.absolutePath}")
    }
}
