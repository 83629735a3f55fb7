/*
 * Shows a list of videos as cards with a title, an optional duration and a thumbnail, and reports
 * card taps through VideoItemClicked. addAll appends videos and refreshes the list. Each view
 * holder stores the Video it was last bound to, hides the duration when it is empty, and either
 * loads the thumbnail URL with the shared Picasso instance or falls back to a default drawable.
 */
package io.mbody360.tracker.main.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import io.mbody360.tracker.R;
import io.mbody360.tracker.databinding.ItemVideoBinding;
import io.mbody360.tracker.main.ui.fragments.model.Video;

import java.util.ArrayList;
import java.util.List;

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.VideoViewHolder> {
    List<Video> items = new ArrayList<>();
    private final VideoItemClicked listener;
    private final Picasso picasso;

    public VideosAdapter(VideoItemClicked listener, Picasso picasso) {
        this.listener = listener;
        this.picasso = picasso;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new VideoViewHolder(view, listener, picasso);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addAll(List<Video> videos) {
        // Items are appended, not replaced, and duplicates are kept. notifyDataSetChanged forces
        // every visible row to rebind.
        items.addAll(videos);
        notifyDataSetChanged();
    }

    static public class VideoViewHolder extends RecyclerView.ViewHolder {
        private Video video;
        TextView videoName;
        TextView duration;
        ImageView videoImage;
        CardView item;
        private final VideoItemClicked listener;
        private final Picasso picasso;

        public VideoViewHolder(@NonNull View itemView, VideoItemClicked listener, Picasso picasso) {
            super(itemView);

            ItemVideoBinding binding = ItemVideoBinding.bind(itemView);
            videoName = binding.infoText;
            videoImage = binding.videoThumbnailImage;
            duration = binding.duration;

            item = binding.item;
            // The click handler reads the video and listener fields when the tap happens, so
            // assigning listener a few lines later is fine, and a recycled holder reports its
            // current video.
            item.setOnClickListener(this::onViewClicked);

            this.listener = listener;
            this.picasso = picasso;
        }

        public void onViewClicked(View view) {
            listener.onVideoClicked(video);
        }

        public void bind(Video video) {
            this.video = video;
            videoName.setText(video.title());
            // duration() must not be null here, or isEmpty throws. GONE removes the view from
            // layout, so an empty duration takes no space. The VISIBLE branch restores the view on
            // a recycled holder that an earlier item had hidden.
            if (!video.duration().isEmpty()) {
                duration.setText(video.duration());
                duration.setVisibility(View.VISIBLE);
            } else {
                duration.setVisibility(View.GONE);
            }
            // A null or empty thumbUrl shows the default drawable. Otherwise Picasso loads the
            // image into videoImage in the background, and the default-image branch is what
            // replaces a thumbnail left over from an earlier bind.
            if (video.thumbUrl() != null && !video.thumbUrl().isEmpty())
                picasso
                        .load(video.thumbUrl())
                        .into(videoImage);
            else videoImage.setImageResource(R.drawable.default_thumbnail);
        }
    }

    public interface VideoItemClicked {
        void onVideoClicked(Video video);
    }
}
