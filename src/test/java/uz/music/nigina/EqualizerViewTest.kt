/*
 * Runs the equalizer on the Robolectric main looper. Checks that the bars move while animating,
 * freeze after pauseBars, move again when resumed and return to their starting heights after
 * initViews.
 */
package uz.music.nigina

import android.app.Activity

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EqualizerViewTest {
    @Test
    fun barsMoveFreezeResumeAndReset() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = EqualizerView(activity)
        activity.setContentView(view)
        // Each call advances the looper 300 ms, which is six 50 ms ticks, and returns a copy that
        // later ticks can't change.
        val bars = {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
            view.heights.copyOf()
        }
        val still = bars()
        view.animateBars()
        assertFalse(still.contentEquals(bars()))
        view.pauseBars()
        val paused = bars()
        assertArrayEquals(paused, bars(), 0f)
        view.animateBars()
        assertFalse(paused.contentEquals(bars()))
        view.initViews()
        assertArrayEquals(still, bars(), 0f)
    }
}
