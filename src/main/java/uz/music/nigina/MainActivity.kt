/*
 * Lists the songs in a RecyclerView and plays one at a time from the app's assets through a single
 * shared MediaPlayer, with one button that toggles play and pause. Selecting a row loads its song,
 * marks the row and starts it. play and pause keep the player, the row and the button label in
 * step. An interstitial ad is requested at start and again whenever one closes.
 */
package uz.music.nigina

import android.app.Activity
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

class MainActivity : Activity(), MyAdapter.OnItemSelectListener {

    companion object {
        var countAdClick = 0
        var playAfterAd = false
        var player: MediaPlayer? = null
        lateinit var mInterstitialAd: InterstitialAd
    }

    private val list = audios()
    private lateinit var adapter: MyAdapter
    private lateinit var btnPlay: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        adapter = MyAdapter(list, this)
        adapter.setItemSelectListener(this)
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        btnPlay = findViewById<Button>(R.id.btnPlay)
        // player is already set here, because load(0) below runs in onCreate before any click can
        // arrive.
        btnPlay.setOnClickListener { if (player!!.isPlaying) pause() else play() }
        // The first row has the selected look from the start, so its song is loaded, not played.
        load(0)
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                mInterstitialAd.loadAd(AdRequest.Builder().build())
                if (playAfterAd) play()
            }
        }
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    /**
     * Releases the old player first so only one exists. prepare() runs before use closes the asset
     * descriptor.
     */
    private fun load(position: Int) {
        MyAdapter.id = position
        player?.release()
        assets.openFd(list[position].path).use {
            player = MediaPlayer().apply { setDataSource(it.fileDescriptor, it.startOffset, it.length); prepare() }
        }
    }

    /**
     * The order matters: load sets MyAdapter.id, which play then uses to update the row.
     */
    override fun onSelect(position: Int) {
        load(position)
        adapter.itemChange(position)
        play()
    }

    fun play() {
        player!!.start()
        adapter.itemPlayPause(MyAdapter.id, true)
        btnPlay.setText(R.string.pause)
    }

    fun pause() {
        player!!.pause()
        adapter.itemPlayPause(MyAdapter.id, false)
        btnPlay.setText(R.string.play)
    }
}
