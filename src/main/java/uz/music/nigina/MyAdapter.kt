/*
 * Shows the track list in a RecyclerView and marks one row as current with a tinted card and an
 * equalizer that runs or stands frozen according to a shared play flag. itemChange moves the
 * highlight and itemPlayPause switches the animation; both only ask RecyclerView to rebind rows,
 * and onBindViewHolder redraws each row from lastSelectedPosition and play. Row clicks pass
 * through a counter kept on MainActivity, so alternate clicks may show an interstitial ad instead
 * of reporting the position to the OnItemSelectListener.
 */
package uz.music.nigina

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.siyamed.shapeimageview.RoundedImageView

import org.jetbrains.anko.backgroundColor

class MyAdapter(private val listItemMusics: List<Audio>, private val mContext: Context) :
    RecyclerView.Adapter<MyAdapter.ViewHolder>() {
    /**
     * Row drawn as current; it starts at 0, so the first track is highlighted before any selection
     * is made.
     */
    private var lastSelectedPosition = 0

    companion object {
        internal var id = 0
    }

    /**
     * One flag for the whole adapter; onBindViewHolder reads it only for the highlighted row.
     */
    private var play = false
    private var listener: OnItemSelectListener? = null
    fun setItemSelectListener(listener: OnItemSelectListener) {
        this.listener = listener
    }

    interface OnItemSelectListener {
        fun onSelect(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_songs, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listItemMusics[position]
        holder.txtTitle.text = item.title
        holder.txtArtist.text = item.artist
        holder.tvDuration.text = item.time
        if (position == lastSelectedPosition) {
            holder.equalizer.visibility = View.VISIBLE
            if (play) {
                holder.equalizer.initViews()
                holder.equalizer.animateBars()
            } else {
                holder.equalizer.initViews()
                holder.equalizer.animateBars()
                // When paused, the bars are started and pauseBars runs 20 ms later through a
                // Handler on this thread, so the current row shows a frozen equalizer rather than
                // none.
                Handler().postDelayed({ holder.equalizer.pauseBars() }, 20)
            }
            holder.cv.backgroundColor =
                ContextCompat.getColor(
                    mContext,
                    R.color.primary10percent
                )
        } else {
            // Holders are recycled, so a row that last showed the equalizer is re-initialised
            // before it is hidden.
            holder.equalizer.initViews()
            holder.equalizer.visibility = View.INVISIBLE
            holder.cv.backgroundColor =
                ContextCompat.getColor(
                    mContext,
                    android.R.color.transparent
                )
        }
        holder.img.setImageResource(item.img)
        // The top view is hidden on the first row only.
        holder.viewTop.visibility = if (position == 0) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int {
        return listItemMusics.size
    }

    /**
     * Only the row at pos is rebound; because play is read just for the highlighted row, a pos
     * other than lastSelectedPosition shows no change.
     */
    fun itemPlayPause(pos: Int, play: Boolean) {
        this.play = play
        notifyItemChanged(pos)
    }

    /**
     * Rebinds both the old and the new row, e.g. moving from 3 to 5 clears row 3 and highlights
     * row 5; equal positions rebind the same row twice.
     */
    fun itemChange(pos: Int) {
        val last_pos = lastSelectedPosition
        lastSelectedPosition = pos
        notifyItemChanged(last_pos)
        notifyItemChanged(lastSelectedPosition)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cv: CardView
        var txtTitle: TextView
        var txtArtist: TextView
        var rel: RelativeLayout
        var img: RoundedImageView
        var equalizer: EqualizerView
        var tvDuration: TextView
        var viewTop: View

        init {
            viewTop = itemView.findViewById<View>(R.id.viewTop)
            cv = itemView.findViewById<CardView>(R.id.cv)
            txtTitle = itemView.findViewById<TextView>(R.id.tvTitle)
            txtArtist = itemView.findViewById<TextView>(R.id.tvArtistItem)
            rel = itemView.findViewById<RelativeLayout>(R.id.rel)
            img = itemView.findViewById<RoundedImageView>(R.id.im)
            equalizer = itemView.findViewById<EqualizerView>(R.id.equalizerView)
            tvDuration = itemView.findViewById<TextView>(R.id.tvDurationItem)
            // Every second click shows a loaded interstitial instead of selecting the item
            rel.setOnClickListener {
                MainActivity.countAdClick+=1
                // countAdClick grows on every click; with a loaded ad, clicks 2, 4, 6 and so on
                // show it and select nothing, while an odd count or an unloaded ad passes the
                // position on.
                if (MainActivity.mInterstitialAd.isLoaded && MainActivity.countAdClick%2==0 ){
                    // Requires MainActivity.player to be non-null and mContext to be a
                    // MainActivity, otherwise the !! or the cast throws.
                    if (MainActivity.player!!.isPlaying) {
                        (mContext as MainActivity).pause()
                        MainActivity.playAfterAd = true
                    }
                    else MainActivity.playAfterAd = false
                    MainActivity.mInterstitialAd.show()
                }else{
                    // Only reports the position; the highlight moves only when itemChange is
                    // called.
                    listener?.onSelect(adapterPosition)
                }

            }
        }
    }
}
