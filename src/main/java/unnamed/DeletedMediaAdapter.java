/*
 * Shows a list of DeletedMedia records in a RecyclerView with three row layouts: a thumbnail card,
 * a document card and a voice card with a seek bar. getItemViewType turns each record's fileIndex
 * into a view type, onCreateViewHolder inflates that layout and checks its child views, and
 * onBindViewHolder fills the row with the file name, time of day, selection state and click
 * listeners. One MediaPlayerManager is built per adapter, exposed under two field names, handed to
 * every voice holder and released when the adapter is detached from its RecyclerView. After
 * construction the adapter only reads the items list; it never changes it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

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

public final class DeletedMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RestoreMediaFragment callback;
    /**
     * Raw list whose elements are cast to DeletedMedia wherever they are read; it starts as the
     * shared EmptyListHolder.EMPTY, so getItemCount is 0 until the list is replaced.
     */
    public List items;
    public final MediaPlayerManager player;
    // the same player, under the name ClickDispatcher reads
    public final MediaPlayerManager playerManager;
    public RecyclerView recyclerView;

    public DeletedMediaAdapter(RestoreMediaFragment callback, Context context) {
        this.callback = callback;
        this.items = EmptyListHolder.EMPTY;
        // The player is built once here rather than per row, so every voice row shares it.
        this.player = new MediaPlayerManager(context);
        this.playerManager = this.player;
        // Wires the player's callback back to this adapter through IndexedCallback.
        this.player.callback = new IndexedCallback(this);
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
        // Maps fileIndex to view type: 1 gives 1, 0 and 6 give 2, and any other value gives 0. For
        // example, a fileIndex of 3 falls through to 0, the thumbnail layout.
        int fileIndex = ((DeletedMedia) this.items.get(position)).fileIndex;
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
        // Keeps the attached list in a public field; it stays null until the adapter is attached.
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's own view type, which matches the branches in
        // onCreateViewHolder: 0 is the thumbnail card, 2 the voice card, and any other value the
        // document card.
        int itemViewType = holder.getItemViewType();
        // The 12-hour pattern, used whenever the device is not set to 24-hour time.
        String timePattern = "h:mm a";
        if (itemViewType != 0) {
            if (itemViewType != 2) {
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                DeletedMedia media = (DeletedMedia) this.items.get(position);
                DeletedMediaAdapter adapter = cardViewHolder.host;
                DocumentItemBinding binding = cardViewHolder.binding;
                CircleImageView icon = (CircleImageView) binding.icon;
                CardView card = (CardView) binding.card;
                // The icon colours and drawable are set on every bind, so a recycled card never
                // keeps values from an earlier row.
                icon.setCircleBackgroundColorResource(R.color.orange);
                icon.setBorderColor(cardViewHolder.itemView.getContext().getColor(R.color.orange));
                icon.setImageResource(R.drawable.ic_doc);
                File file = new File(media.filePath);
                ((TextView) binding.title).setText(FileNames.nameOf(file));
                Date date = media.date;
                TextView dateView = (TextView) binding.date;
                boolean is24HourFormat = DateFormat.is24HourFormat(cardViewHolder.itemView.getContext());
                Locale locale = Locale.getDefault();
                TimeZone zone = TimeZone.getDefault();
                // Only the time of day is shown, never the date. For 14:05 the row reads "14:05"
                // in 24-hour mode, or "2:05 PM" in an English locale otherwise.
                java.text.DateFormat format = new SimpleDateFormat(is24HourFormat ? "HH:mm" : timePattern, locale);
                format.setTimeZone(zone);
                dateView.setText(format.format(date));
                // Fresh listeners are installed on each bind so they capture this holder and
                // replace those left by the row's previous item.
                card.setOnClickListener(new ItemClickListener(adapter, cardViewHolder, (byte) 1));
                card.setOnLongClickListener(new ItemLongClickListener(adapter, cardViewHolder, (byte) 0));
                View itemView = cardViewHolder.itemView;
                // Both branches set a colour, because a recycled card would otherwise keep the
                // highlight of a previously selected item.
                if (media.selected) {
                    card.setCardBackgroundColor(itemView.getContext().getColor(R.color.selectedColor));
                    return;
                }
                card.setCardBackgroundColor(itemView.getContext().getColor(R.color.white));
                return;
            }
            VoiceViewHolder voiceViewHolder = (VoiceViewHolder) holder;
            DeletedMedia media = (DeletedMedia) this.items.get(position);
            String filePath = media.filePath;
            File file = new File(filePath);
            ItemViewBinding binding = voiceViewHolder.binding;
            TextView titleView = (TextView) binding.extra;
            TextView durationView = (TextView) binding.label;
            titleView.setText(FileNames.nameOf(file));
            Date date = media.date;
            TextView dateView = (TextView) binding.date;
            boolean is24HourFormat = DateFormat.is24HourFormat(voiceViewHolder.itemView.getContext());
            Locale locale = Locale.getDefault();
            TimeZone zone = TimeZone.getDefault();
            // The voice row formats its time through TimeFormats rather than an inline
            // SimpleDateFormat.
            dateView.setText(TimeFormats.formatTime(date, is24HourFormat, locale, zone));
            try {
                // A new retriever is opened on every bind, and the finally block releases it even
                // when setDataSource or extraction throws.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                String duration;
                try {
                    retriever.setDataSource(filePath);
                    // 9 is the duration metadata key
                    duration = retriever.extractMetadata(9);
                } finally {
                    retriever.release();
                }
                // The duration comes back as milliseconds in text form. A null result, an
                // unreadable file or a non-numeric value all end with the _00_00 string resource
                // shown instead.
                if (duration != null) {
                    durationView.setText(TimeFormats.formatDuration(Long.parseLong(duration)));
                } else {
                    durationView.setText(voiceViewHolder.itemView.getContext().getString(R.string._00_00));
                }
            } catch (Exception e) {
                e.printStackTrace();
                durationView.setText(voiceViewHolder.itemView.getContext().getString(R.string._00_00));
            }
            SeekBar seekBar = (SeekBar) binding.content;
            // The seek bar is reset to 0 out of 100 before bindMedia runs, so a recycled row
            // doesn't show an earlier item's progress.
            seekBar.setMax(100);
            seekBar.setProgress(0);
            seekBar.setOnSeekBarChangeListener(new VoiceSeekListener(voiceViewHolder, (byte) 1));
            View playButton = (ImageView) binding.play;
            View card = (CardView) binding.card;
            // The play button's listener gets the media record directly, while the card listeners
            // get the adapter and holder.
            playButton.setOnClickListener(new ItemClickListener(voiceViewHolder, media, (byte) 3));
            DeletedMediaAdapter adapter = voiceViewHolder.host;
            card.setOnClickListener(new ItemClickListener(adapter, voiceViewHolder, (byte) 4));
            card.setOnLongClickListener(new ItemLongClickListener(adapter, voiceViewHolder, (byte) 2));
            voiceViewHolder.bindMedia(media);
            return;
        }
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        DeletedMedia media = (DeletedMedia) this.items.get(position);
        DeletedMediaAdapter adapter = mediaViewHolder.host;
        ItemViewBinding binding = mediaViewHolder.binding;
        File file = new File(media.filePath);
        // When the file exists, Glide loads it with a cross-fade. When it is missing, the pending
        // request is cleared and the drawable set to null, so a recycled row never shows an old
        // thumbnail.
        if (file.exists()) {
            Glide.with(mediaViewHolder.itemView.getContext()).as(Drawable.class).load(file).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) binding.content);
        } else {
            Glide.with(mediaViewHolder.itemView.getContext()).clear((ImageView) binding.content);
            ((ImageView) binding.content).setImageDrawable(null);
        }
        int fileIndex = media.fileIndex;
        ImageView playIcon = (ImageView) binding.play;
        // A fileIndex of 3 hides the play icon, and every other value on this layout shows it.
        if (fileIndex == 3) {
            playIcon.setVisibility(View.GONE);
        } else {
            playIcon.setVisibility(View.VISIBLE);
        }
        TextView nameView = (TextView) binding.label;
        View card = (CardView) binding.card;
        nameView.setText(FileNames.nameOf(file));
        card.setOnClickListener(new ItemClickListener(adapter, mediaViewHolder, (byte) 2));
        card.setOnLongClickListener(new ItemLongClickListener(adapter, mediaViewHolder, (byte) 1));
        // The selection overlay is shown or hidden explicitly for the same recycling reason as the
        // card colour.
        View selectedView = (View) binding.extra;
        if (media.selected) {
            selectedView.setVisibility(View.VISIBLE);
        } else {
            selectedView.setVisibility(View.GONE);
        }
        Date date = media.date;
        TextView dateView = (TextView) binding.date;
        boolean is24HourFormat = DateFormat.is24HourFormat(mediaViewHolder.itemView.getContext());
        Locale locale = Locale.getDefault();
        TimeZone zone = TimeZone.getDefault();
        java.text.DateFormat format = new SimpleDateFormat(is24HourFormat ? "HH:mm" : timePattern, locale);
        format.setTimeZone(zone);
        dateView.setText(format.format(date));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch looks up the required child views in order, setting missingId before each
        // lookup so that the failure message names the first view that could not be found.
        if (viewType == 0) {
            View inflate = Inflaters.inflate(parent, R.layout.media_item, parent, false);
            CardView cardView = (CardView) inflate;
            int missingId = R.id.ivPlay;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPlay);
            if (imageView != null) {
                missingId = R.id.ivThumbnail;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivThumbnail);
                if (imageView2 != null) {
                    missingId = R.id.tvDate;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDate);
                    if (textView != null) {
                        missingId = R.id.tvName;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvName);
                        if (textView2 != null) {
                            missingId = R.id.viewSelected;
                            View selectedView = ViewBindings.findChildViewById(inflate, R.id.viewSelected);
                            if (selectedView != null) {
                                // The argument order must match the fields read in
                                // onBindViewHolder: ivPlay becomes play, ivThumbnail content,
                                // tvDate date, tvName label and viewSelected extra.
                                return new MediaViewHolder(this, new ItemViewBinding(cardView, cardView, imageView, imageView2, textView, textView2, selectedView));
                            }
                        }
                    }
                }
            }
            Failures.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            return null;
        } else if (viewType != 2) {
            View inflate2 = Inflaters.inflate(parent, R.layout.item_document, parent, false);
            CardView cardView2 = (CardView) inflate2;
            int missingId = R.id.image;
            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(inflate2, R.id.image);
            if (circleImageView != null) {
                missingId = R.id.tvDate;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvDate);
                if (textView3 != null) {
                    missingId = R.id.tvTitle;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvTitle);
                    if (textView4 != null) {
                        // Binding order is icon = image, date = tvDate, title = tvTitle, matching
                        // what the document branch of onBindViewHolder reads.
                        return new CardViewHolder(this, new DocumentItemBinding(cardView2, cardView2, circleImageView, textView3, textView4, (byte) 11));
                    }
                }
            }
            Failures.fail("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
            return null;
        } else {
            View inflate3 = Inflaters.inflate(parent, R.layout.voice_item, parent, false);
            CardView cardView3 = (CardView) inflate3;
            int missingId = R.id.cvVoiceContainer;
            CardView voiceContainer = (CardView) ViewBindings.findChildViewById(inflate3, R.id.cvVoiceContainer);
            if (voiceContainer != null) {
                missingId = R.id.ivPlay;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate3, R.id.ivPlay);
                if (imageView3 != null) {
                    missingId = R.id.sbVoice;
                    SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(inflate3, R.id.sbVoice);
                    if (seekBar != null) {
                        missingId = R.id.tvDate;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tvDate);
                        if (textView5 != null) {
                            missingId = R.id.tvDuration;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tvDuration);
                            if (textView6 != null) {
                                missingId = R.id.tvVoiceTitle;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tvVoiceTitle);
                                if (textView7 != null) {
                                    // Here content is the seek bar, label is tvDuration and extra
                                    // is tvVoiceTitle. The adapter's single player is passed to
                                    // every voice holder.
                                    return new VoiceViewHolder(this, new ItemViewBinding(cardView3, cardView3, imageView3, seekBar, textView5, textView6, textView7), this.player);
                                }
                            }
                        }
                    }
                }
            }
            Failures.fail("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(missingId)));
            return null;
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Releases the player that the constructor created for this adapter.
        this.player.release();
    }
}
