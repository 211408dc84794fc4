/*
 * One click listener shared by many lists and dialogs: the byte type set at construction picks the
 * branch, and target and payload are cast to the objects that branch needs. Branches forward items
 * to adapter callbacks, toggle selection while a multi-select is active, open viewers or
 * navigation destinations, start activities and drive voice-note playback. Playback goes through a
 * player manager whose currentIndex holds the adapter position of the row that is playing. Callers
 * must pair each type with matching target and payload classes, because every branch casts them
 * without checks and a mismatch throws ClassCastException.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout;
import com.zendabex.clone.SubscriptionActivity;
import com.zendabex.clone.barcodescanner.InAppWebView;
import com.zendabex.clone.statussave.FileHelperKt;
import com.zendabex.clone.whatscleaner.FileType;
import com.zendabex.clone.whatscleaner.fragments.GridCleanerFragment;
import com.zendabex.clone.whatscleaner.fragments.LinearCleanerFragment;
import com.zendabex.clone.whatscleaner.models.FileDetail;
import com.zendabex.clone.whatsdelete.ChatActivity;
import com.zendabex.clone.whatsdelete.models.ChatMsg;
import com.zendabex.clone.whatsdelete.models.ChatTitle;
import com.zendabex.clone.whatsdelete.models.DeletedMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 17 have their own cases and any other value takes the
     * Snackbar-action branch.
     */
    public final byte type;
    /**
     * Object the branch acts on, usually an adapter, view holder or dialog; its class depends on
     * type.
     */
    public final Object target;
    /**
     * Second object for the branch, usually the bound item or holder; its class also depends on
     * type.
     */
    public final Object payload;

    /**
     * The type comes last in the argument list, after target and payload.
     */
    public ClickDispatcher(Object target, Object payload, byte type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            // Chat message row: the message goes straight to the adapter's listener.
            case 0:
                ChatAdapter adapter = (ChatAdapter)target;
                ChatMsg message = (ChatMsg)payload;
                adapter.listener.invoke(message);
                break;

            // Card row in the restore-media list. With no selection active, the click shares the
            // file through the FileProvider authority built from the package name plus
            // ".provider", and a Snackbar appears if sharing fails. While a selection exists, the
            // click toggles this row instead. A file that no longer exists on disk is ignored.
            case 1:
                DeletedMediaAdapter callback = (DeletedMediaAdapter)target;
                CardViewHolder holder = (CardViewHolder)payload;
                RestoreMediaFragment frag = callback.callback;
                int position = holder.getBindingAdapterPosition();
                if (((ArrayList)frag.getSelectedMedia()).isEmpty()) {
                    File file = new File(((DeletedMedia)frag.mediaList.get(position)).filePath);
                    if (file.exists()) {
                        Context context = frag.requireContext();
                        String mimeType = FileNames.getMimeType(file);
                        Uri uri = FileProvider.getUriForFile(frag.requireContext(), frag.requireActivity().getPackageName() + ".provider", file);
                        if (!FileHelperKt.shareItemFile(context, mimeType, uri)) {
                            RestoreMediaBinding binding = frag.binding;
                            Snackbar.make((ConstraintLayout)binding.root, "Cannot share right now please try again later!", Snackbar.LENGTH_LONG).show();
                        }
                    }
                } else {
                    frag.toggleSelection(position);
                }
                break;

            // Same selection rule as case 1, but with nothing selected the click opens a
            // MediaViewerFragment for the file, passing its path under the "deleted_media" key.
            case 2:
                DeletedMediaAdapter adapter2 = (DeletedMediaAdapter)target;
                MediaViewHolder mediaHolder = (MediaViewHolder)payload;
                RestoreMediaFragment fragment = adapter2.callback;
                int pos = mediaHolder.getBindingAdapterPosition();
                if (((ArrayList)fragment.getSelectedMedia()).isEmpty()) {
                    String filePath = ((DeletedMedia)fragment.mediaList.get(pos)).filePath;
                    Fragment mediaViewer = new MediaViewerFragment();
                    Bundle args = new Bundle();
                    args.putString("deleted_media", filePath);
                    mediaViewer.setArguments(args);
                    FragmentManager manager = fragment.requireActivity().getSupportFragmentManager();
                    FragmentTransaction tx = manager.beginTransaction();
                    // Putting the transaction on the back stack lets Back remove the viewer and
                    // return to the list.
                    tx.addToBackStack(null);
                    tx.setCustomAnimations(17432576, 17432577, 17432576, 17432577);
                    // The viewer is added, not swapped in, so the list fragment stays underneath;
                    // the tag is "showFragment".
                    tx.add(16908290, mediaViewer, "showFragment");
                    tx.commit();
                } else {
                    fragment.toggleSelection(pos);
                }
                break;

            // Voice-note play button. The manager plays one note at a time, and currentIndex is -1
            // when nothing is playing. A click on the row that is already current pauses or
            // resumes it. A click on any other row releases the old player and starts a new one
            // for this file.
            case 3:
                VoiceViewHolder mediaViewHolder = (VoiceViewHolder)target;
                DeletedMedia deletedMedia = (DeletedMedia)payload;
                MediaPlayerManager manager = mediaViewHolder.manager;
                String targetPath = deletedMedia.filePath;
                int targetPos = mediaViewHolder.getBindingAdapterPosition();
                String path = targetPath;
                int previousPos = manager.currentIndex;
                // Same row: pause when the player is playing; otherwise resume, which also covers
                // a paused or ended note.
                if (targetPos == previousPos) {
                    if (manager.player != null && manager.player.isPlaying()) {
                        ExoPlayer player = manager.player;
                        if (player != null) {
                            // The position is saved before pausing, so the row's progress shows
                            // where playback stopped.
                            manager.position = player.getCurrentPosition();
                            player.setPlayWhenReady(false);
                            ActivityHolder holder2 = manager.callback;
                            if (holder2 != null) {
                                long pos2 = manager.position;
                                long duration = player.getDuration();
                                DeletedMediaAdapter adapter3 = (DeletedMediaAdapter)holder2.owner;
                                MediaPlayerManager mgr = adapter3.playerManager;
                                int index2 = mgr.currentIndex;
                                // The holder is fetched from the RecyclerView again; if that row
                                // is not laid out, nothing is redrawn.
                                if (index2 != -1) {
                                    RecyclerView rv = adapter3.recyclerView;
                                    if (rv != null) {
                                        RecyclerView.ViewHolder vh4 = rv.findViewHolderForAdapterPosition(index2);
                                        if (vh4 != null && vh4 instanceof VoiceViewHolder) {
                                            VoiceViewHolder vHolder4 = (VoiceViewHolder)vh4;
                                            vHolder4.updateProgress(pos2, duration);
                                            int current = mgr.currentIndex;
                                            DeletedMedia item = (DeletedMedia)adapter3.items.get(current);
                                            vHolder4.bind(item);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Resume path: play continues from the player's current position, and
                        // trackVoiceProgress runs in a coroutine on the IO dispatcher to update
                        // progress.
                        ExoPlayer player = manager.player;
                        if (player != null) {
                            player.setPlayWhenReady(true);
                        }
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> VoiceProgressKt.trackVoiceProgress(manager, completion));
                        // The current row is rebound so it shows its playing state.
                        ActivityHolder holder2 = manager.callback;
                        if (holder2 != null) {
                            DeletedMediaAdapter adapter3 = (DeletedMediaAdapter)holder2.owner;
                            MediaPlayerManager mgr = adapter3.playerManager;
                            int index2 = mgr.currentIndex;
                            if (index2 != -1) {
                                RecyclerView rv = adapter3.recyclerView;
                                if (rv != null) {
                                    RecyclerView.ViewHolder vh5 = rv.findViewHolderForAdapterPosition(index2);
                                    if (vh5 != null && vh5 instanceof VoiceViewHolder) {
                                        int currentPos2 = mgr.currentIndex;
                                        DeletedMedia item2 = adapter3.getItem(currentPos2);
                                        VoiceViewHolder vHolder5 = (VoiceViewHolder)vh5;
                                        vHolder5.bind(item2);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Switch path. For example, with row 2 playing and row 5 clicked, the player
                    // is released, currentIndex becomes 5, position becomes 0, and row 2 is
                    // redrawn as stopped.
                    manager.releasePlayer();
                    manager.currentIndex = targetPos;
                    manager.position = 0L;
                    // -1 means nothing was playing, so there is no old row to redraw.
                    if (previousPos != -1) {
                        ActivityHolder holder2 = manager.callback;
                        if (holder2 != null) {
                            DeletedMediaAdapter ownerAdapter = (DeletedMediaAdapter)holder2.owner;
                            ownerAdapter.notifyItemChanged(previousPos);
                        }
                    }

                    try {
                        ExoPlayer newPlayer = new ExoPlayer.Builder(manager.context).build();
                        Uri uri = Uri.parse(path);
                        newPlayer.setMediaItem(MediaItem.fromUri(uri));
                        newPlayer.prepare();
                        // At the end the voice note goes back to its start, paused, and its row is
                        // redrawn.
                        Player.Listener playerListener = new Player.Listener() {
                            @Override
                            public void onPlaybackStateChanged(int state) {
                                // 4 is Player.STATE_ENDED.
                                if (state == 4) {
                                    newPlayer.seekTo(0L);
                                    newPlayer.setPlayWhenReady(false);
                                    manager.position = 0L;
                                    IndexedCallback owner = manager.callback;
                                    if (owner != null && manager.currentIndex != -1) {
                                        owner.owner.notifyItemChanged(manager.currentIndex);
                                    }
                                }
                            }
                        };
                        newPlayer.addListener(playerListener);
                        newPlayer.setPlayWhenReady(true);
                        // The new player is stored on the manager only after its listener and
                        // autoplay are set. If any step throws, the error is logged and
                        // releasePlayer is called, while currentIndex stays on the new row.
                        manager.player = newPlayer;
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> VoiceProgressKt.trackVoiceProgress(manager, completion));
                        // The clicked row is rebound so it switches to its playing look.
                        mediaViewHolder.bind(deletedMedia);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        manager.releasePlayer();
                    }
                }
                break;

            // Voice row body: the click only toggles this row while a selection exists, and does
            // nothing otherwise.
            case 4:
                DeletedMediaAdapter deletedAdapter = (DeletedMediaAdapter)target;
                VoiceViewHolder voiceHolder2 = (VoiceViewHolder)payload;
                RestoreMediaFragment restoreFragment = deletedAdapter.callback;
                int index = voiceHolder2.getBindingAdapterPosition();
                if (!restoreFragment.getSelectedMedia().isEmpty()) {
                    restoreFragment.toggleSelection(index);
                }
                break;

            case 5:
                // Expandable section. The stored flag, not the view's visibility, decides the
                // direction. Opening shows the content and turns the arrow to 180 degrees; closing
                // hides it with GONE and turns the arrow back to 0. Each turn takes 300 ms.
                ExpandToggle expandToggle = (ExpandToggle)target;
                ExpandHolder expandHolder = (ExpandHolder)payload;
                View icon2 = expandHolder.arrow;
                boolean wasExpanded = expandToggle.expanded;
                expandToggle.expanded = !wasExpanded;
                View content = expandHolder.content;

                if (!wasExpanded) {
                    content.setVisibility(View.VISIBLE);
                    icon2.animate().rotation(180.0F).setDuration(300L).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                } else {
                    content.setVisibility(View.GONE);
                    icon2.animate().rotation(0.0F).setDuration(300L).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                }
                break;

            case 6:
                // The layout, the radio button and the clicked view are handed to
                // FeedBackLinerLayout.b.
                FeedBackLinerLayout feedbackLayout = (FeedBackLinerLayout)target;
                RadioButton radioBtn = (RadioButton)payload;
                FeedBackLinerLayout.b(feedbackLayout, radioBtn, view);
                break;

            case 7:
                // Grid cleaner cell. Nothing happens when the holder has no bound item or no
                // adapter position (-1). While a selection is active, the click toggles this item.
                // Otherwise it navigates to the video viewer for VIDEO files and to the image
                // viewer for every other type, passing the URI and the byte size as strings.
                GridHolder gridHolder = (GridHolder)target;
                GridCleanerAdapter parentProvider = (GridCleanerAdapter)payload;
                FileDetail item3 = gridHolder.item;
                if (item3 != null) {
                    int pos4 = gridHolder.getBindingAdapterPosition();
                    if (pos4 != -1) {
                        if (!parentProvider.selectedItems.isEmpty()) {
                            parentProvider.toggleItem(item3, pos4);
                        } else {
                            GridCleanerFragment cleanerFragment = parentProvider.fragment;
                            long size = item3.size;
                            FileType mediaType = item3.type;
                            String.valueOf(mediaType);
                            Uri fileUri = item3.uri;
                            NavDirections action;
                            if (mediaType != FileType.VIDEO) {
                                String imageUri = fileUri.toString();
                                String imageSize = String.valueOf(size);
                                action = new ImageShowArgs(imageUri, imageSize);
                            } else {
                                String videoUri = fileUri.toString();
                                String videoSize = String.valueOf(size);
                                action = new GridCleanerToVideoShowAction(videoUri, videoSize);
                            }
                            NavHostFragment.findNavController(cleanerFragment).navigate(action);
                        }
                    }
                }
                break;

            case 8:
                // The payload string is opened as a URL in the in-app web view.
                InAppWebView webView = (InAppWebView)target;
                String url = (String)payload;
                webView.openUrl(url);
                break;

            case 9:
                // The dialog is dismissed first, then SubscriptionActivity is started with the
                // extra "source" set to "incognito_gate".
                SheetDialog dialog = (SheetDialog)target;
                Activity activity = (Activity)payload;
                dialog.dismiss();
                Intent intent2 = new Intent(activity, SubscriptionActivity.class);
                intent2.putExtra("source", "incognito_gate");
                activity.startActivity(intent2);
                break;

            case 10:
                // The ad list item goes to the handler function.
                Function1 mediaHandler = (Function1)target;
                AdListItem adItem = (AdListItem)payload;
                mediaHandler.invoke(adItem);
                break;

            case 11:
                // List cleaner row, with the same item and position guards and selection toggle as
                // case 7, taken from the payload adapter. Otherwise the holder's own adapter is
                // used: FileType ordinals 0 and 1 are played as audio through its fragment, and
                // any other type is shared with "./" as the type argument. Exceptions are printed
                // and swallowed.
                ListHolder listHolder = (ListHolder)target;
                LinearCleanerAdapter fragFromActivity = (LinearCleanerAdapter)payload;
                FileDetail item2 = listHolder.item;
                if (item2 != null) {
                    int pos3 = listHolder.getBindingAdapterPosition();
                    if (pos3 != -1) {
                        if (!fragFromActivity.selectedItems.isEmpty()) {
                            fragFromActivity.toggleItem(item2, pos3);
                        } else {
                            LinearCleanerAdapter holderAdapter = listHolder.adapter;
                            try {
                                FileType mediaType2 = item2.type;
                                Uri fileUri = item2.uri;
                                int ordinal = mediaType2.ordinal();
                                if (ordinal != 0 && ordinal != 1) {
                                    FileHelperKt.shareItemFile(holderAdapter.context, "./", fileUri);
                                } else {
                                    LinearCleanerFragment linearFragment = holderAdapter.fragment;
                                    String audioUri = fileUri.toString();
                                    linearFragment.playAudio(audioUri);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
                break;

            case 12:
                // The entry goes to the handler's onItemClick.
                MediaHolderHandler holderHandler = (MediaHolderHandler)target;
                MediaEntry mediaItem = (MediaEntry)payload;
                holderHandler.onItemClick.invoke(mediaItem);
                break;

            case 13:
                // The row's adapter position goes to the adapter's secondary callback; a row
                // without a position passes -1.
                MixedItemAdapter mixedAdapter = (MixedItemAdapter)target;
                ProfileViewHolder profileHolder = (ProfileViewHolder)payload;
                mixedAdapter.secondary.invoke(profileHolder.getBindingAdapterPosition());
                break;

            case 14:
                // The profile item goes to the function held in the adapter's items field.
                MixedItemAdapter adapter4 = (MixedItemAdapter)target;
                ProfileItem profile = (ProfileItem)payload;
                ((Function1)adapter4.items).invoke(profile);
                break;

            case 15:
                // ChatActivity is opened for this chat with its title under "title", started from
                // the row view's context.
                ChatHolder chatHolder = (ChatHolder)target;
                ChatTitle chatTitle = (ChatTitle)payload;
                Intent intent = new Intent(chatHolder.itemView.getContext(), ChatActivity.class);
                intent.putExtra("title", chatTitle.title);
                chatHolder.itemView.getContext().startActivity(intent);
                break;

            case 16:
                // A regular list item goes to the adapter's primary callback.
                MixedItemAdapter parentAdapter = (MixedItemAdapter)target;
                RegularListItem regularItem = (RegularListItem)payload;
                ((Function1)parentAdapter.primary).invoke(regularItem);
                break;

            case 17:
                // A subtitle setting item goes to the same primary callback as case 16.
                MixedItemAdapter mixedAdapter2 = (MixedItemAdapter)target;
                SubtitleSettingItem subtitleItem = (SubtitleSettingItem)payload;
                ((Function1)mixedAdapter2.primary).invoke(subtitleItem);
                break;

            default:
                // Every type outside 0–17 lands here: target is a Snackbar and payload the
                // caller's listener.
                Snackbar snackbarWrapper = (Snackbar)target;
                View.OnClickListener listener = (View.OnClickListener)payload;
                // The caller's listener runs before the Snackbar is dismissed.
                listener.onClick(view);
                snackbarWrapper.dismiss();
        }
    }
}
