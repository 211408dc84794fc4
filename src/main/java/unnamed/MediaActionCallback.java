/*
 * Runs the contextual action bar used while selecting deleted media in a RestoreMediaFragment.
 * Creating the mode inflates the menu and hands the share item to the fragment. Preparing sets a
 * one-item title and toggles the item at the stored position. Clicks go to the fragment's delete,
 * save, select-all or share actions, and destroying the mode clears the selection.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.zendabex.clone.R;
import com.zendabex.clone.statussave.FileHelperKt;
import com.zendabex.clone.whatsdelete.models.DeletedMedia;

import java.io.File;
import java.util.ArrayList;

public final class MediaActionCallback implements ActionMode.Callback {
    public final RestoreMediaFragment fragment;
    /**
     * The adapter position of the item that started the mode; it is toggled in
     * onPrepareActionMode.
     */
    public final int position;

    public MediaActionCallback(RestoreMediaFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // A null menu item leaves num null, which matches no branch, so the click is consumed with
        // no action.
        Integer num;
        if (menuItem != null) {
            num = Integer.valueOf(menuItem.getItemId());
        } else {
            num = null;
        }
        RestoreMediaFragment restoreMediaFragment = this.fragment;
        if (num != null && num.intValue() == R.id.menu_delete) {
            restoreMediaFragment.deleteSelected();
        } else if (num != null && num.intValue() == R.id.menu_save) {
            restoreMediaFragment.saveSelected();
            // In this method only save ends the mode; delete and select-all leave it open.
            if (actionMode != null) {
                actionMode.finish();
            }
        } else if (num != null && num.intValue() == R.id.menu_select_all) {
            restoreMediaFragment.selectAll();
        } else if (num != null && num.intValue() == R.id.menu_share) {
            // Shares only the first selected item. An empty selection makes get(0) throw
            // IndexOutOfBoundsException, and the cast expects getSelectedMedia to return an
            // ArrayList.
            File file = new File(((DeletedMedia) ((ArrayList) restoreMediaFragment.getSelectedMedia()).get(0)).filePath);
            if (file.exists()) {
                Context requireContext = restoreMediaFragment.requireContext();
                String displayName = FileNames.displayName(file);
                // The authority is the package name plus ".provider" and must match a FileProvider
                // declared in the manifest, otherwise getUriForFile throws
                // IllegalArgumentException.
                Uri uriForFile = FileProvider.getUriForFile(restoreMediaFragment.requireContext(), restoreMediaFragment.requireActivity().getPackageName() + ".provider", file);
                // Shows a Snackbar when sharing fails; if the file no longer exists nothing is
                // shown.
                if (!FileHelperKt.shareItemFile(requireContext, displayName, uriForFile)) {
                    Snackbar.make((ConstraintLayout) restoreMediaFragment.binding.root, "Cannot share right now please try again later!", Snackbar.LENGTH_LONG).show();
                }
            }
        }
        // Returns true for every item, including unknown ids.
        return true;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        MenuInflater menuInflater;
        MenuItem menuItem;
        if (actionMode != null) {
            menuInflater = actionMode.getMenuInflater();
        } else {
            menuInflater = null;
        }
        if (menuInflater != null) {
            menuInflater.inflate(R.menu.deleted_media_menu, menu);
        }
        if (menu != null) {
            menuItem = menu.findItem(R.id.menu_share);
        } else {
            menuItem = null;
        }
        // Stores null when no menu is passed, so the fragment's shareMenuItem can be null.
        this.fragment.shareMenuItem = menuItem;
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        RestoreMediaFragment restoreMediaFragment = this.fragment;
        restoreMediaFragment.clearSelection();
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        if (actionMode != null) {
            actionMode.setTitle("1 Media Selected");
        }
        // Android calls onPrepareActionMode after creation and again on each invalidate, so each
        // call toggles this position once more.
        this.fragment.toggleSelection(this.position);
        return true;
    }
}
