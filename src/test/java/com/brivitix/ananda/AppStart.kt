package com.brivitix.ananda

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.brivitix.ananda.ui.activities.LaunchActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The app's start on this machine (README): the server replacement, then MainApplication and
 * LaunchActivity under Robolectric; writes a screenshot and the texts on screen once the splash
 * has moved on (or after its wait).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val server = TestSupport.server
        println("Server replacement at " + server.baseUrl())
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        try {
            TestSupport.waitFor(10000) { TestSupport.destination(activity) != R.id.splashFragment }
        } catch (e: AssertionError) {
            println("Still on the splash screen")
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("screen.dir", "target"), "screen.png")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + out.absolutePath)
        println("Texts on screen:")
        TestSupport.texts(root).forEach { println("  $it") }
    }
}
