/*
 * Drives MainActivity under Robolectric through its list, row taps and play button. It reads back
 * each row's highlight and equalizer, plus the shared player's source, its state and the button
 * label. Each row lookup scrolls to the row and idles the looper for a second, so the row exists
 * and the animations advance.
 */
package uz.music.nigina

import android.view.View
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import org.jetbrains.anko.backgroundColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.util.DataSource

import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var activity: MainActivity
    private lateinit var rv: RecyclerView
    private lateinit var button: Button

    @Before
    fun launch() {
        startApp()
        // Keys each data source by its offset alone, so a descriptor reopened in assertPlaying
        // equals the one the activity used.
        DataSource.setFileDescriptorTransform { _, offset -> "$offset" }
        // Companion fields outlive each activity, so the counter is reset between tests.
        MainActivity.countAdClick = 0
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rv = activity.findViewById(R.id.rv)
        button = activity.findViewById(R.id.btnPlay)
    }

    private fun row(pos: Int): MyAdapter.ViewHolder {
        rv.scrollToPosition(pos)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return rv.findViewHolderForAdapterPosition(pos) as MyAdapter.ViewHolder
    }

    private fun tap(pos: Int) = row(pos).rel.performClick()

    private fun assertSelected(pos: Int, selected: Boolean) {
        // A selected row has the primary10percent background and a visible equalizer. Other rows
        // are transparent with an invisible equalizer.
        val color = if (selected) R.color.primary10percent else android.R.color.transparent
        assertEquals(ContextCompat.getColor(activity, color), row(pos).cv.backgroundColor)
        assertEquals(if (selected) View.VISIBLE else View.INVISIBLE, row(pos).equalizer.visibility)
    }

    private fun assertPlaying(pos: Int, playing: Boolean) {
        val afd = activity.assets.openFd(audios()[pos].path)
        assertEquals(DataSource.toDataSource(afd.fileDescriptor, afd.startOffset, afd.length), shadowOf(MainActivity.player).dataSource)
        assertEquals(playing, MainActivity.player!!.isPlaying)
        assertEquals(if (playing) "Pause" else "Play", button.text)
        // row(pos) idles the looper for one second, which is twenty 50 ms ticks. So the heights
        // differ from this copy only when the bars are animating.
        val bars = row(pos).equalizer.heights.copyOf()
        assertEquals(playing, !bars.contentEquals(row(pos).equalizer.heights))
    }

    @Test
    fun launchShowsTheSongsWithTheFirstLoaded() {
        assertEquals(31, rv.adapter!!.itemCount)
        audios().forEachIndexed { pos, audio -> assertEquals(audio.title, row(pos).txtTitle.text) }
        assertSelected(0, true)
        assertPlaying(0, false)
    }

    @Test
    fun tapPlaysTheSongAndMovesTheHighlight() {
        tap(2)
        assertPlaying(2, true)
        assertSelected(2, true)
        assertSelected(0, false)
    }

    @Test
    fun buttonPausesAndResumes() {
        tap(1)
        button.performClick()
        assertPlaying(1, false)
        button.performClick()
        assertPlaying(1, true)
    }

    @Test
    fun everySecondTapShowsTheAdInstead() {
        tap(1)
        tap(3)
        assertSelected(3, false)
        assertPlaying(1, true)
        assertTrue(MainActivity.mInterstitialAd.isLoaded)
        tap(3)
        assertPlaying(3, true)
        // An ad over a paused song leaves it paused.
        button.performClick()
        tap(4)
        assertPlaying(3, false)
    }
}
