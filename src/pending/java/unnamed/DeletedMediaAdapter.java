package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.zendabex.clone.R;
import com.zendabex.clone.whatsdelete.models.DeletedMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;

/**
 * Adapter with three row kinds. View type 0 is a media thumbnail, 1 is a document card and 2 is a
 * voice row with inline playback. getItemViewType, onCreateViewHolder and onBindViewHolder must
 * agree on these numbers.
 */
public final class DeletedMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RestoreMediaFragment callback;
    public List items;
    public final MediaPlayerManager playerManager;
    public RecyclerView recyclerView;

    public DeletedMediaAdapter(RestoreMediaFragment callback, Context context) {
        this.callback = callback;
        // The list starts empty, so getItemCount is 0 until a list is assigned to items.
        this.items = CollectionsKt.emptyList();
        // One player is shared by every voice row and is handed to each VoiceViewHolder. It is
        // released in onDetachedFromRecyclerView.
        this.playerManager = new MediaPlayerManager(context);
        this.playerManager.callback = new IndexedCallback(this);
    }

    public final DeletedMedia getItem(int position) {
        return (DeletedMedia) this.items.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // fileIndex 0 or 6 maps to the voice type 2 and 1 maps to the document type 1. Every other
        // value, including unknown ones, maps to the media type 0.
        int fileIndex = ((DeletedMedia) this.items.get(position)).getFileIndex();
        if (fileIndex != 0) {
            if (fileIndex == 1) {
                return 1;
            }
            if (fileIndex != 6) {
                return 0;
            }
        }
        return 2;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 0 binds as MediaViewHolder and 2 as VoiceViewHolder. Any other type is cast to
        // CardViewHolder, matching the fallback in onCreateViewHolder.
        int itemViewType = holder.getItemViewType();
        // 12-hour pattern used when the device is not set to 24-hour time. For example, 14:05
        // shows as "2:05 PM" here and as "14:05" with "HH:mm".
        String timePattern = "h:mm a";
        if (itemViewType != 0) {
            if (itemViewType != 2) {
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                DeletedMedia media = (DeletedMedia) this.items.get(position);
                DeletedMediaAdapter adapter = cardViewHolder.host;
                ItemDocumentBinding binding = cardViewHolder.binding;
                CircleImageView icon = (CircleImageView) binding.icon;
                CardView card = (CardView) binding.card;
                icon.setCircleBackgroundColorResource(R.color.orange);
                icon.setBorderColor(cardViewHolder.itemView.getContext().getColor(R.color.orange));
                icon.setImageResource(R.drawable.ic_doc);
                File file = new File(media.getFilePath());
                ((TextView) binding.title).setText(file.getName());
                Date date = media.getDeletedAt();
                TextView dateView = (TextView) binding.date;
                boolean is24HourFormat = DateFormat.is24HourFormat(cardViewHolder.itemView.getContext());
                Locale locale = Locale.getDefault();
                TimeZone zone = TimeZone.getDefault();
                java.text.DateFormat format = new SimpleDateFormat(is24HourFormat ? "HH:mm" : timePattern, locale);
                format.setTimeZone(zone);
                dateView.setText(format.format(date));
                card.setOnClickListener(new ClickDispatcher(adapter, cardViewHolder, (byte) 1));
                card.setOnLongClickListener(new ItemLongClickListener(adapter, cardViewHolder));
                View itemView = cardViewHolder.itemView;
                // Both branches set the background because holders are recycled. Otherwise a
                // previous row's selection colour would remain.
                if (media.getSelected()) {
                    card.setCardBackgroundColor(itemView.getContext().getColor(R.color.selectedColor));
                    return;
                }
                card.setCardBackgroundColor(itemView.getContext().getColor(R.color.white));
                return;
            }
            VoiceViewHolder voiceViewHolder = (VoiceViewHolder) holder;
            DeletedMedia media = (DeletedMedia) this.items.get(position);
            String filePath = media.getFilePath();
            File file = new File(filePath);
            VoiceItemBinding binding = voiceViewHolder.binding;
            TextView titleView = binding.tvVoiceTitle;
            TextView durationView = binding.tvDuration;
            titleView.setText(file.getName());
            Date date = media.getDeletedAt();
            TextView dateView = binding.tvDate;
            boolean is24HourFormat = DateFormat.is24HourFormat(voiceViewHolder.itemView.getContext());
            Locale locale = Locale.getDefault();
            TimeZone zone = TimeZone.getDefault();
            dateView.setText(TimeFormats.formatTime(date, is24HourFormat, locale, zone));
            // Duration is read from the file on every bind. Any exception here, such as a missing
            // or unreadable file or a non-numeric value, shows the zero-duration string instead.
            try {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(filePath);
                // 9 is the duration metadata key
                String duration = retriever.extractMetadata(9);
                retriever.release();
                if (duration != null) {
                    // The duration metadata is a string of milliseconds, parsed before formatting.
                    durationView.setText(TimeFormats.formatDuration(Long.parseLong(duration)));
                }
            } catch (Exception e) {
                e.printStackTrace();
                durationView.setText(voiceViewHolder.itemView.getContext().getString(R.string._00_00));
            }
            SeekBar seekBar = binding.sbVoice;
            // Progress is kept on a 0–100 scale, not in milliseconds. It is reset to 0 because the
            // holder may come from another row.
            seekBar.setMax(100);
            seekBar.setProgress(0);
            seekBar.setOnSeekBarChangeListener(new VoiceSeekListener(voiceViewHolder));
            View playButton = binding.ivPlay;
            View card = binding.getRoot();
            playButton.setOnClickListener(new ClickDispatcher(voiceViewHolder, media, (byte) 3));
            DeletedMediaAdapter adapter = voiceViewHolder.host;
            card.setOnClickListener(new ClickDispatcher(adapter, voiceViewHolder, (byte) 4));
            card.setOnLongClickListener(new ItemLongClickListener(adapter, voiceViewHolder));
            voiceViewHolder.bind(media);
            return;
        }
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        DeletedMedia media = (DeletedMedia) this.items.get(position);
        DeletedMediaAdapter adapter = mediaViewHolder.host;
        MediaItemBinding binding = mediaViewHolder.binding;
        File file = new File(media.getFilePath());
        // A thumbnail is requested from Glide only when the file is still on disk.
        if (file.exists()) {
            Glide.with(mediaViewHolder.itemView.getContext()).as(Drawable.class).load(file).transition(DrawableTransitionOptions.withCrossFade()).into(binding.ivThumbnail);
        }
        int fileIndex = media.getFileIndex();
        ImageView playIcon = binding.ivPlay;
        // Only fileIndex 3 hides the play overlay. Values 8 and 0 are View.GONE and View.VISIBLE.
        if (fileIndex == 3) {
            playIcon.setVisibility(8);
        } else {
            playIcon.setVisibility(0);
        }
        TextView nameView = binding.tvName;
        View card = binding.getRoot();
        nameView.setText(file.getName());
        card.setOnClickListener(new ClickDispatcher(adapter, mediaViewHolder, (byte) 2));
        card.setOnLongClickListener(new ItemLongClickListener(adapter, mediaViewHolder));
        View selectedView = binding.viewSelected;
        // The selection overlay is set both ways because the holder is recycled.
        if (media.getSelected()) {
            selectedView.setVisibility(0);
        } else {
            selectedView.setVisibility(8);
        }
        Date date = media.getDeletedAt();
        TextView dateView = binding.tvDate;
        boolean is24HourFormat = DateFormat.is24HourFormat(mediaViewHolder.itemView.getContext());
        Locale locale = Locale.getDefault();
        TimeZone zone = TimeZone.getDefault();
        java.text.DateFormat format = new SimpleDateFormat(is24HourFormat ? "HH:mm" : timePattern, locale);
        format.setTimeZone(zone);
        dateView.setText(format.format(date));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new MediaViewHolder(this, MediaItemBinding.inflate(inflater, parent, false));
        } else if (viewType != 2) {
            return new CardViewHolder(this, ItemDocumentBinding.inflate(inflater, parent, false));
        } else {
            // The voice holder receives the adapter's shared player rather than its own.
            return new VoiceViewHolder(this, VoiceItemBinding.inflate(inflater, parent, false), this.playerManager);
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The shared player is released when the adapter leaves its RecyclerView.
        this.playerManager.release();
    }
}
