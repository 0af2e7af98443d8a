/*
 * Launches SplashActivity once, prints the visible texts of its window and of each dialog window,
 * and draws all of them into target/host-start.png.
 */
package host

import android.graphics.Bitmap
import android.graphics.Canvas
import com.welsalia.tpsq.splash.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import testing.AppTest
import java.io.File

/** The app's start on its host (README "Start"): not a test, run by name only. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HostRun : AppTest() {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // The splash's own window comes first, so its size sets the bitmap's size.
        val windows = listOf(splash.window.decorView) + splash.dialogs().map { it.requireDialog().window!!.decorView }
        windows.forEach { println(texts(it).joinToString("\n")) }

        val screen = windows.first()
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows) {
            // Each dialog window gets a half-transparent black wash over what was drawn before. It
            // is then drawn centred on the screen, with save and restore undoing the translate.
            if (window !== screen) canvas.drawColor(0x80000000.toInt())
            canvas.save()
            canvas.translate((screen.width - window.width) / 2f, (screen.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        val png = File("target/host-start.png")
        // use closes the file stream once the PNG has been written.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }
}
