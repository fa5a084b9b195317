/*
 * Launches MainActivity under Robolectric with native graphics, draws its window into a bitmap and
 * saves it as a PNG. startApp gives every MediaPlayer a 600,000 ms duration with no preparation
 * delay, so the app's player can be prepared.
 */
package uz.music.nigina

import android.graphics.Bitmap
import android.graphics.Canvas

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

import java.io.File

/** Starts the app in Robolectric, the Android host here, and writes a screenshot. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun start() {
        // This must come before the activity is built, because onCreate prepares the first song.
        startApp()
        val view = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }
}

/** The host's part: Robolectric decodes no audio, so it is told how long each song lasts. */
fun startApp() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
