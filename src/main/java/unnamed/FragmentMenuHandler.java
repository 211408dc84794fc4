/*
 * One handler serves two restore screens, chosen by kind: it inflates and tints the options menu,
 * and on the messages screen wires the search view so typed or submitted text filters chats
 * through searchChats. Menu selections either open a delete-all confirmation dialog or, for
 * mark-read, launch a coroutine in the chat view model's scope. The fragment must be a
 * RestoreMediaFragment when kind is 0 and a RestoreMessageFragment otherwise, because every method
 * casts it on that basis. Only the messages branch registers this object as the query listener, so
 * the search callbacks fire only for that screen.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.zendabex.clone.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FragmentMenuHandler implements SearchQueryListener, MenuProvider {
    public final Fragment fragment;
    // 0: restored media screen, any other value: restored messages screen
    public final byte kind;

    public FragmentMenuHandler(Fragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onQueryChanged(String newText) {
        // Null text is ignored; every other change, including an empty string after clearing,
        // re-runs the chat search, so results update per keystroke.
        if (newText != null) ((RestoreMessageFragment)this.fragment).searchChats(newText);
    }

    @Override
    public boolean onQuerySubmitted(String query) {
        if (query != null) ((RestoreMessageFragment)this.fragment).searchChats(query);
        // Returning true tells SearchView the submit was handled, so it skips its default submit
        // action.
        return true;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (this.kind) {
            case 0: {
                RestoreMediaFragment restoreMediaFragment = (RestoreMediaFragment)this.fragment;
                menuInflater.inflate(R.menu.menu_deleted_media, menu);
                // Every inflated icon is tinted with text_color so it matches the theme; items
                // without an icon are skipped.
                for (int i = 0, size = menu.size(); i < size; ++i) {
                    MenuItem item = menu.getItem(i);
                    int color = restoreMediaFragment.requireContext().getColor(R.color.text_color);
                    Drawable icon = item.getIcon();
                    if (icon != null) icon.setTintList(ColorStateList.valueOf(color));
                }
                // The delete-all item is kept on the fragment and shown only when mediaList has
                // entries, so delete-all is not offered with nothing to delete.
                restoreMediaFragment.restoreItem = menu.findItem(R.id.deleteAll);
                MenuItem menuItem = restoreMediaFragment.restoreItem;
                if (menuItem != null) menuItem.setVisible(!restoreMediaFragment.mediaList.isEmpty());
                return;
            }
            default: {
                RestoreMessageFragment fragment = (RestoreMessageFragment)this.fragment;
                menuInflater.inflate(R.menu.restore_msg_menu, menu);
                for (int i = 0, size = menu.size(); i < size; ++i) {
                    MenuItem item = menu.getItem(i);
                    int color = fragment.requireContext().getColor(R.color.text_color);
                    Drawable icon = item.getIcon();
                    if (icon != null) icon.setTintList(ColorStateList.valueOf(color));
                }
                MenuItem searchItem = menu.findItem(R.id.search);
                MenuItem deleteAllItem = menu.findItem(R.id.deleteAll);
                // Unlike the media screen, both items are forced visible here regardless of
                // content.
                if (searchItem != null) searchItem.setVisible(true);
                if (deleteAllItem != null) deleteAllItem.setVisible(true);
                View actionView = searchItem != null ? searchItem.getActionView() : null;
                SearchView searchView = actionView instanceof SearchView ? (SearchView)actionView : null;
                // Integer.MAX_VALUE removes the width cap so the expanded search field can span
                // the whole toolbar.
                if(searchView!=null) searchView.setMaxWidth(Integer.MAX_VALUE);
                if(searchView!=null) searchView.setSubmitButtonEnabled(true);
                // Registering this routes query text to onQueryChanged and onQuerySubmitted above.
                if(searchView!=null) searchView.setOnQueryTextListener(this);
                RestoreMessageFragment.tintTextViewsWhite(searchView);
                if(searchItem!=null) searchItem.setOnActionExpandListener(new ActionExpandListener(deleteAllItem));
                return;
            }
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        switch (this.kind) {
            case 0: {
                Fragment restoreMediaFragment = (RestoreMediaFragment)this.fragment;
                // Any other item id returns false, leaving the event for other menu handlers.
                if (menuItem.getItemId() != R.id.deleteAll) return false;

                // Confirming runs ConfirmClickListener with code 2 against the media fragment;
                // cancelling uses CancelClickListener with code 0.
                AlertDialogBuilder builder = new AlertDialogBuilder(restoreMediaFragment.requireContext(), R.style.AlertDialogTheme)
                        .setTitle(restoreMediaFragment.getString(R.string.delete_all));
                builder.params.message = restoreMediaFragment.getString(R.string.do_you_want_to_clear_all_restored_media_data);
                builder.setPositiveButton(restoreMediaFragment.getString(R.string.yes),
                        new ConfirmClickListener(restoreMediaFragment, (byte)2));
                builder.setNegativeButton(restoreMediaFragment.getString(R.string.cancel),
                        new CancelClickListener((byte)0));
                builder.show();
                return true;
            }
            default: {
                RestoreMessageFragment messageFragment = (RestoreMessageFragment)this.fragment;
                switch (menuItem.getItemId()) {
                    case R.id.deleteAll: {
                        // This dialog passes theme 0 rather than AlertDialogTheme, so it takes the
                        // context's default dialog theme.
                        AlertDialogBuilder builder = new AlertDialogBuilder(messageFragment.requireContext(), 0)
                                .setTitle(messageFragment.getString(R.string.delete_all));
                        builder.params.message = messageFragment.getString(R.string.do_you_want_to_delete_all_chats);
                        builder.setPositiveButton(messageFragment.getString(R.string.delete),
                                new ConfirmClickListener(messageFragment, (byte)6));
                        builder.setNegativeButton(messageFragment.getString(R.string.cancel),
                                new CancelClickListener((byte)2));
                        builder.show();
                        return true;
                    }
                    case R.id.menu_mark_read: {
                        // Mode 1 marks every chat read without asking for confirmation, unlike
                        // delete-all.
                        launchMode(messageFragment.getChatViewModel(), (byte)1);
                        return true;
                    }
                    default:
                        return false;
                }
            }
        }
    }

    // Mode 0 deletes every chat, mode 1 marks every chat read (see modeCoroutine).
    static void launchMode(ChatUiState uiState, byte mode) {
        // Launching in the view model scope ties the work to the view model's lifetime rather than
        // the fragment's view; the empty context keeps the scope's dispatcher, and DEFAULT start
        // schedules the coroutine at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(uiState), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ModeCoroutineKt.modeCoroutine(uiState, mode, continuation));
    }
}
