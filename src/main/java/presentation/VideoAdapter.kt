/*
 * Shows a list of video cards in a RecyclerView and opens a web screen for the tapped one.
 * setVideos must supply the Context before any holder is created. This holds because the list
 * starts empty, and RecyclerView builds no holders until setVideos fills it. Tapping a card first
 * calls the click listener, then starts the web activity with the item's url as an extra.
 */
package presentation

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.VideoCardBinding
import com.valrevia.talbero.model.getVideos.VideoItem
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.talbero.hizlihesap.R
import app.function.HttpConfig
import app.function.types.UnaryFunction

class VideoAdapter(private val itemClickListener: UnaryFunction<VideoItem?, HttpConfig?>) :
    RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {
    private lateinit var context: Context
    private var videos: ArrayList<VideoItem> = ArrayList<VideoItem>()

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(videos[position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val videoCardBinding = VideoCardBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.videos_recycler_item, parent, false)
        )
        // Each holder keeps the context it was created with. A later setVideos call with another
        // context does not reach holders that already exist.
        return VideoViewHolder(context, videoCardBinding)
    }

    fun setVideos(context: Context, newVideos: MutableList<VideoItem>, videoId: Int) {
        this.context = context
        videos.clear()
        // A videoId of -1 keeps every item; any other id keeps only the matching items. For
        // example, id 5 over items with ids 3, 5, 5 leaves two cards, and no match leaves the list
        // empty.
        if (videoId == -1 || newVideos.isEmpty()) {
            videos.addAll(newVideos)
        } else {
            val videoList = ArrayList<VideoItem>()
            for (videoCard in newVideos) {
                if (videoCard.videoId == videoId) {
                    videoList.add(videoCard)
                }
            }
            videos = videoList
        }
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    class VideoViewHolder(private val context: Context, private val binding: VideoCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VideoItem, itemClickListener: UnaryFunction<VideoItem?, HttpConfig?>) {
            binding.tvTitle.setText(item.title)
            binding.tvDescription.setText(item.description)
            binding.root.setOnClickListener(View.OnClickListener { view: View? ->
                itemClickListener.invoke(item)
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", item.url)
                context.startActivity(intent)
            })
        }
    }
}
