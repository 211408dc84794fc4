/*
 * Shows the selected messenger's recent status files in a two-column grid and lets the user save,
 * unsave, share or repost them. getStatuses picks a route by API level: from R on it lists the
 * children of granted document trees through the content resolver, and below R it walks status
 * directories on disk. Both routes run on the IO dispatcher, keep one entry per name, sort newest
 * first and hand back on Main to onStatusesLoaded, which filters by type and switches the view
 * state. listOfRecentItems is the shared list that the adapter, the preview and the saved-flag
 * refresh in onResume all read. When access is missing, requestStatusPermission opens the folder
 * picker or the runtime permission dialog, and each result callback reloads after a success.
 */
package com.zendabex.clone.statussave.fragments

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.zendabex.clone.R
import com.zendabex.clone.statussave.PreviewSession
import com.zendabex.clone.statussave.SliderActivity
import com.zendabex.clone.statussave.StatusReminderScheduler
import com.zendabex.clone.statussave.adapter.RecentAdapter
import com.zendabex.clone.statussave.closeQuietly
import com.zendabex.clone.statussave.deleteItem
import com.zendabex.clone.statussave.getSavedFile
import com.zendabex.clone.statussave.getSavedFileNamesSet
import com.zendabex.clone.statussave.isExternalStorageGranted
import com.zendabex.clone.statussave.model.RecentItems
import com.zendabex.clone.statussave.saveItem
import com.zendabex.clone.statussave.whatsAppStatusDirectories

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.ActionAds
import unnamed.ClickDispatcher2
import unnamed.FragmentRecentBinding
import unnamed.PremiumLoaded
import unnamed.PremiumViewModel
import unnamed.RatePrompt
import unnamed.RoomQueryLambda
import unnamed.SafPickerSession
import unnamed.StatusFolderAccess
import unnamed.ViewUtils


class RecentFragment : Fragment(), RecentAdapter.OnItemClickListener {

    /**
     * Backing field for the view binding: set in onCreateView and cleared in onDestroyView, so it
     * is non-null only while the view exists.
     */
    private var _binding: FragmentRecentBinding? = null
    /**
     * Throws if read after onDestroyView; callbacks that can outlive the view test _binding
     * instead.
     */
    val binding get() = _binding!!

    /**
     * Created on first use and held by the fragment, so the same adapter serves every recreated
     * view; the fragment is its click listener.
     */
    private val adapter by lazy { RecentAdapter(this) }
    /**
     * Kept so onDestroyView can unregister the observer that onViewCreated registered.
     */
    private var dataObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * Scoped to the activity, so every fragment of that activity sees the same premium state.
     */
    private val conversionViewModel: PremiumViewModel by activityViewModels()
    /**
     * Lazy because requireContext works only once the fragment is attached; its "status_messenger"
     * int, default 0, selects the folders, the picker's start location and the repost target
     * package.
     */
    private val prefs by lazy { requireContext().getSharedPreferences("settings", Context.MODE_PRIVATE) }

    /**
     * Holds the result of the last load after filtering, and is replaced only on Main; adapter
     * positions index into this list.
     */
    var listOfRecentItems = emptyList<RecentItems>()

    // ================= PERMISSION LAUNCHER =================

    private val safPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        SafPickerSession.expiresAt = 0    // picker returned, clear its deadline
        // The result can arrive after the view is gone; without a binding no state can be shown,
        // so the result is dropped.
        if (_binding == null) return@registerForActivityResult
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val uri = result.data!!.data
            if (uri != null) {
                // Read and write access are made persistable, so the tree grant outlives this
                // process.
                val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                requireActivity().contentResolver.takePersistableUriPermission(uri, flags)
                // Schedule status reminders once folder access is granted
                StatusReminderScheduler.schedule(requireContext())
                // Reloads at once so the grid fills without a manual refresh.
                getStatuses()
            }
        }
    }

    private val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
        if (_binding == null) return@registerForActivityResult
        // Reloads only when every requested permission was granted; a partial grant leaves the
        // current view state as it is.
        if (map.values.all { it }) getStatuses()
    }

    /**
     * The result is ignored; the launcher exists so onItemClick can pass shared-element transition
     * options.
     */
    private val sliderLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Inflates with the fragment's own layoutInflater rather than the inflater passed in, then
     * binds the root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? =
        layoutInflater.inflate(R.layout.fragment_recent, container, false).apply {
            _binding = FragmentRecentBinding.bind(this)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the menu is removed with the view and its items are
        // active only while RESUMED.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.status_menu, menu)
                // Tints every icon with the text colour; items without an icon are skipped by the
                // safe call.
                for (i in 0 until menu.size()) {
                    val item = menu.getItem(i)
                    val color = requireContext().getColor(R.color.text_color)
                    item.icon?.setTintList(ColorStateList.valueOf(color))
                }
            }
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    // Each menu choice fetches again from storage; the filter string is applied
                    // only after the fetch, in onStatusesLoaded.
                    R.id.menu_all -> { getStatuses(); true }
                    R.id.menu_image -> { getStatuses("imageOnly"); true }
                    R.id.menu_video -> { getStatuses("videoOnly"); true }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Seeds the adapter with the current value before the flow delivers its first loaded
        // state.
        adapter.updatePremiumStatus(conversionViewModel.isPremium)
        observePremiumStatus()

        binding.apply {
            // Two columns; the span for each position is delegated to the adapter together with
            // the column count 2.
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(pos: Int): Int = adapter.getSpanSize(pos, 2)
                }
            }
            recyclerView.adapter = adapter

            swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.colorPrimary))
            swipeRefreshLayout.setOnRefreshListener {
                // Keeps the spinner running until setState clears it once the load ends.
                swipeRefreshLayout.isRefreshing = true
                getStatuses()
            }

            btnGrantAccess.setOnClickListener(ClickDispatcher2(this@RecentFragment, 1))

            // The fetch finishes later on Main, after this method returns, so the observer
            // registered below is already in place for that load.
            getStatuses()

            // Scrolls back to the top whenever rows are inserted, so newly loaded statuses are in
            // view.
            dataObserver = object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    recyclerView.scrollToPosition(0)
                }
            }.also { adapter.registerAdapterDataObserver(it) }
        }
    }

    // ================= PREMIUM OBSERVATION =================

    private fun observePremiumStatus() {
        // Collection is bound to the view lifecycle and stops when the view is destroyed; states
        // other than PremiumLoaded are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            conversionViewModel.premiumState.collect { state ->
                if (state is PremiumLoaded) {
                    adapter.updatePremiumStatus(state.isPremium)
                }
            }
        }
    }

    // ================= STATUS FETCHING =================

    private fun getStatuses(filtered: String = "all") {
        // The application context is captured so the IO work does not hold the fragment's context.
        val context = requireContext().applicationContext
        if (ViewUtils.isAtLeastR()) {
            val selectedMessenger = prefs.getInt("status_messenger", 0)
            // Without folder access the permission panel is shown and nothing is fetched.
            if (!requireContext().isExternalStorageGranted(selectedMessenger)) {
                showPermissionNeeded()
                return
            }
            // The loading spinner shows only while the list is empty, so a refresh over existing
            // items keeps the grid visible.
            if (listOfRecentItems.isEmpty()) showLoading()
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // The list is fetched on the IO thread and replaced on Main only after
                // `withContext` switches back. The sort runs after `distinctBy` inside the fetch,
                // so when two entries share a name, the one kept is the first met in folder order,
                // not the newest.
                val items = getRecentStatusAndroidR(context, selectedMessenger).sortedByDescending { it.lastModified }.toCollection(ArrayList())
                // The list is replaced on Main, and onStatusesLoaded then checks the binding again
                // because the view may have gone during the fetch.
                withContext(Dispatchers.Main) { listOfRecentItems = items; onStatusesLoaded(filtered) }
            }
        } else {
            // Below R both read and write permission are required; if either is missing, the
            // permission panel shows.
            if (requireContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                requireContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                showPermissionNeeded()
                return
            }
            if (listOfRecentItems.isEmpty()) showLoading()
            // Directories are resolved from prefs on the calling thread, before the switch to IO.
            val directories = whatsAppStatusDirectories(prefs)
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val items = getRecentStatus(context, directories).sortedByDescending { it.lastModified }.toCollection(ArrayList())
                withContext(Dispatchers.Main) { listOfRecentItems = items; onStatusesLoaded(filtered) }
            }
        }
    }

    private fun getRecentStatus(context: Context, directories: List<File>): List<RecentItems> {
        // The saved names are read once, so each file's saved flag becomes a set lookup rather
        // than a storage check.
        val savedNames = context.getSavedFileNamesSet()
        val tempList = mutableListOf<RecentItems>()
        // Each directory is walked recursively; only entries for which the predicate returns true
        // become items, flagged 1 when their name is among the saved names.
        directories.forEach { dir ->
            dir.walk().filter { RoomQueryLambda(7).invoke(it) as Boolean }.forEach { file ->
                tempList.add(RecentItems(
                    file.name, file.absolutePath, file.lastModified(), file.extension,
                    if (savedNames.contains(file.name)) 1 else 0, 0L
                ))
            }
        }
        // Directory A and then B both holding x.jpg yield a single x.jpg entry with A's path.
        return tempList.distinctBy { it.name }
    }

    /**
     * Lists only the direct children of each granted tree root, without recursion. The path is the
     * document URI string, and the extension comes from the MIME type: video/mp4 gives "mp4" and
     * any other type gives "jpg".
     */
    private suspend fun getRecentStatusAndroidR(context: Context, messenger: Int): List<RecentItems> {
        val list = mutableListOf<RecentItems>()
        val savedNames = context.getSavedFileNamesSet()
        val resolver = context.contentResolver
        // A folder without a tree URI is skipped.
        StatusFolderAccess.getGrantedFolders(context, StatusFolderAccess.getStatusFolders(messenger, context)).forEach { granted ->
            val treeUri = granted.treeUri ?: return@forEach
            // The children URI is built from the tree's own document id, so the query returns that
            // folder's immediate entries.
            val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getDocumentId(treeUri))
            var cursor: Cursor? = null
            try {
                // The projection order fixes the column indices read below: 0 id, 1 display name,
                // 2 last modified, 3 MIME type.
                cursor = resolver.query(childrenUri, arrayOf("document_id", "_display_name", "last_modified", "mime_type"), null, null, null)
                while (cursor != null && cursor.moveToNext()) {
                    // Rows with a null MIME type or application/octet-stream are skipped; a row
                    // typed image/webp, for example, is kept and labelled "jpg".
                    val mimeType = cursor.getString(3) ?: continue
                    if (mimeType.equals("application/octet-stream", ignoreCase = true)) continue
                    // The display name is read twice, once for the item's name and once for the
                    // saved lookup.
                    list.add(RecentItems(
                        cursor.getString(1), DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor.getString(0)).toString(),
                        cursor.getLong(2), if (mimeType.equals("video/mp4", ignoreCase = true)) "mp4" else "jpg",
                        if (savedNames.contains(cursor.getString(1))) 1 else 0, 0L
                    ))
                }
            } catch (e: Exception) { e.printStackTrace() } finally { cursor.closeQuietly() }
        }
        return list.distinctBy { it.name }
    }

    /**
     * Filters on the extension strings the fetchers assign, "mp4" and "jpg"; any other filter
     * string keeps every item.
     */
    private fun onStatusesLoaded(filtered: String) {
        if (_binding == null) return
        // The shared list is overwritten with the filtered subset, so the preview and the
        // saved-flag refresh work on the same list the adapter shows.
        listOfRecentItems = when (filtered) {
            "videoOnly" -> listOfRecentItems.filter { it.extension == "mp4" }
            "imageOnly" -> listOfRecentItems.filter { it.extension == "jpg" }
            else -> listOfRecentItems
        }

        // An empty result hides the grid but does not call setItems, so the adapter keeps its
        // previous items.
        if (listOfRecentItems.isEmpty()) showEmpty()
        else {
            showData()
            adapter.setItems(listOfRecentItems)
        }
    }

    // ================= UI STATES =================

    private fun setState(loading: Boolean, data: Boolean, empty: Boolean, permission: Boolean) {
        // Returns without effect once the view is gone.
        val b = _binding ?: return
        // Every state change ends any pull-to-refresh spinner.
        b.swipeRefreshLayout.isRefreshing = false
        b.pbLoading.visibility = if (loading) View.VISIBLE else View.GONE
        b.tvLoading.visibility = if (loading) View.VISIBLE else View.GONE
        b.recyclerView.visibility = if (data) View.VISIBLE else View.GONE
        b.ivNoData.visibility = if (empty) View.VISIBLE else View.GONE
        b.tvNoData.visibility = if (empty) View.VISIBLE else View.GONE
        b.llPermission.visibility = if (permission) View.VISIBLE else View.GONE
    }

    private fun showData() = setState(false, true, false, false)
    private fun showEmpty() = setState(false, false, true, false)
    private fun showLoading() = setState(true, false, false, false)
    private fun showPermissionNeeded() = setState(false, false, false, true)

    /**
     * Action mode is started on the host activity.
     */
    override fun startActionMode(callback: ActionMode.Callback): ActionMode? =
        requireActivity().startActionMode(callback)

    override fun onActionModeStatusBarColor(color: Int) {}

    private fun requestStatusPermission() {
        if (ViewUtils.isAtLeastR()) {
            // A messenger value of 0 selects the first initial folder, and any other value selects
            // the second.
            val isBusiness = prefs.getInt("status_messenger", 0) != 0
            val initialUri = if (isBusiness) "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2F"
            else "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2F"
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply { addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION) }
            // Passes the initial location to the tree picker through the extra key string.
            intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(initialUri))
            // 2 * 60 * 1000 = 120000 ms from now; the picker's result callback resets it to 0.
            SafPickerSession.expiresAt = System.currentTimeMillis() + (2 * 60 * 1000) // 2 minutes
            safPickerLauncher.launch(intent, null)
        } else {
            // Below R both storage permissions are requested together, and the callback reloads
            // only if both are granted.
            storagePermissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), null)
        }
    }

    /**
     * The observer is unregistered because the adapter lives as long as the fragment, beyond this
     * view; the binding is cleared last.
     */
    override fun onDestroyView() { super.onDestroyView(); dataObserver?.let { adapter.unregisterAdapterDataObserver(it) }; dataObserver = null; _binding = null }

    /**
     * The whole current list goes to PreviewSession rather than into the intent; the intent
     * carries only the type "recent" and the position.
     */
    override fun onItemClick(position: Int, imageView: ImageView) {
        PreviewSession.setItems(listOfRecentItems)
        val bundle = Bundle().apply { putString("type", "recent"); putInt("position", position) }
        val intent = Intent(activity, SliderActivity::class.java).apply {
            putExtras(bundle)
        }
        intent.putExtra("ImageSliderActivity.EXTRA_IMAGE_TRANSITION_NAME", imageView.transitionName)
        val transitionName = imageView.transitionName
        // The shared-element transition is used only when the image has a transition name;
        // otherwise the slider opens without options.
        val options = if (transitionName != null) {
            ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), imageView, transitionName)
        } else null
        sliderLauncher.launch(intent, options)
    }

    /**
     * Counts as a success only when saveItem returns true and the saved file exists afterwards;
     * any other outcome shows the generic error toast.
     */
    override fun onSaveItemClicked(recentItem: RecentItems, position: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            val saveStatus = async { requireContext().saveItem(recentItem.name, recentItem.path.toUri()) }
            withContext(Dispatchers.Main) {
                if (saveStatus.await()) {
                    if (requireContext().getSavedFile(recentItem.name).exists()) {
                        // The item is changed in place and only its row is notified, by position.
                        recentItem.isItemSaved = 1; adapter.notifyStatusChanged(position, "savedStateChanged")
                        // The callback passed to ActionAds.show checks isAdded before it starts
                        // the rate prompt, which appears only if it has not been shown before.
                        ActionAds.show(requireActivity(), "ad_action_status_save") {
                            if (isAdded) {
                                viewLifecycleOwner.lifecycleScope.launch { if (!RatePrompt.wasShown(requireActivity())) RatePrompt.show(requireActivity()) }
                            }
                        }
                    } else Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                } else Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDeleteItemClick(recentItem: RecentItems, position: Int) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Deletes by the item's name; on success the flag is reset to 0 and the row is
            // notified.
            val success = requireContext().deleteItem(recentItem.name)
            withContext(Dispatchers.Main) {
                if (success) {
                    recentItem.isItemSaved = 0; adapter.notifyStatusChanged(position, "savedStateChanged")
                    ActionAds.show(requireActivity(), "ad_action_status_save") {
                        // The snackbar needs the binding, which exists only while the fragment's
                        // view exists.
                        if (isAdded && _binding != null) {
                            Snackbar.make(binding.root, getString(R.string.status_removed_from_saved_items), Snackbar.LENGTH_SHORT).show()
                            viewLifecycleOwner.lifecycleScope.launch { if (!RatePrompt.wasShown(requireActivity())) RatePrompt.show(requireActivity()) }
                        }
                    }
                } else Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Extension "jpg" gives type image/jpg and "mp4" gives video/mp4; any other extension leaves
     * the type unset.
     */
    override fun onShareItemClick(recentItem: RecentItems) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            if (recentItem.extension == "image/jpg" || recentItem.extension.equals("jpg", ignoreCase = false)) {
                type = "image/jpg"
            } else if (recentItem.extension == "mp4" || recentItem.extension.equals("mp4", ignoreCase = false)) {
                type = "video/mp4"
            }
            // Below R the path is a file path exposed through the "<package>.provider"
            // FileProvider authority; from R on the path is already a content URI string from the
            // tree query.
            val uri = if (!ViewUtils.isAtLeastR()) FileProvider.getUriForFile(requireContext().applicationContext, "${requireActivity().applicationContext.packageName}.provider", File(recentItem.path))
            else recentItem.path.toUri()
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(intent, "Share Using"))
    }

    override fun onRepostItemClick(recentItem: RecentItems) {
        // Setting 0 targets the first package and any other value the second; setPackage limits
        // the send to that package.
        val pkg = if (prefs.getInt("status_messenger", 0) == 0) "com.whatsapp" else "com.whatsapp.w4b"
        val intent = Intent(Intent.ACTION_SEND).apply {
            if (recentItem.extension == "image/jpg" || recentItem.extension.equals("jpg", ignoreCase = false)) {
                type = "image/jpg"
            } else if (recentItem.extension == "mp4" || recentItem.extension.equals("mp4", ignoreCase = false)) {
                type = "video/mp4"
            }
            setPackage(pkg)
            val uri = if (!ViewUtils.isAtLeastR()) FileProvider.getUriForFile(requireContext().applicationContext, "${requireActivity().applicationContext.packageName}.provider", File(recentItem.path))
            else recentItem.path.toUri()
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // If that package cannot take the send, startActivity throws and the install hint is shown
        // instead.
        try { startActivity(intent) } catch (e: Exception) { Toast.makeText(requireContext(), getString(R.string.please_install_whatsapp_to_repost), Toast.LENGTH_SHORT).show() }
    }

    override fun onMultipleShare(recentItems: List<RecentItems>, mode: ActionMode) {
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = "*/*"
            val uris = recentItems.map { item -> if (!ViewUtils.isAtLeastR()) FileProvider.getUriForFile(requireContext().applicationContext, "${requireActivity().applicationContext.packageName}.provider", File(item.path)) else item.path.toUri() }
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The action mode is finished once the chooser has been started.
        startActivity(Intent.createChooser(intent, "Share Using")); mode.finish()
    }

    override fun onMultipleRepost(recentItems: List<RecentItems>, mode: ActionMode) {
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            setPackage(if (prefs.getInt("status_messenger", 0) == 0) "com.whatsapp" else "com.whatsapp.w4b")
            type = "*/*"
            val uris = recentItems.map { item -> if (!ViewUtils.isAtLeastR()) FileProvider.getUriForFile(requireContext().applicationContext, "${requireActivity().applicationContext.packageName}.provider", File(item.path)) else item.path.toUri() }
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The action mode is finished both on success and when no activity handles the intent;
        // other exceptions are not caught here.
        try { startActivity(intent); mode.finish() } catch (e: ActivityNotFoundException) { Toast.makeText(requireContext(), getString(R.string.please_install_whatsapp_to_repost), Toast.LENGTH_SHORT).show(); mode.finish() }
    }

    /**
     * Rechecks each item's saved flag against storage on every resume without fetching the list
     * again; does nothing while the list is empty.
     */
    override fun onResume() {
        super.onResume()
        if (listOfRecentItems.isEmpty()) return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val names = requireContext().getSavedFileNamesSet()
            withContext(Dispatchers.Main) {
                // Only rows whose flag flipped are notified: if item 3 is now saved, old is false
                // and new is true, so its flag becomes 1 and only index 3 is updated.
                listOfRecentItems.forEachIndexed { index, item ->
                    val old = item.isItemSaved == 1
                    val new = names.contains(item.name)
                    item.isItemSaved = if (new) 1 else 0
                    if (old != new) adapter.notifyStatusChanged(index, "savedStateChanged")
                }
            }
        }
    }

    companion object {
        /**
         * True only for an existing regular file whose name is not ".nomedia".
         */
        @JvmStatic
        fun isValidStatusFile(file: File) = file.isFile && file.name != ".nomedia" && file.exists()

        /**
         * Static entry point that starts the permission request for the given fragment; the view
         * argument is not used.
         */
        @JvmStatic
        fun onViewClicked(fragment: RecentFragment, view: View) = fragment.requestStatusPermission()
    }
}

/**
 * These wrappers forward to top-level functions of the same name, passing the receiver as the
 * first argument, so the calls above read as member calls.
 */
private fun Context.isExternalStorageGranted(type: Int) = isExternalStorageGranted(this, type)
private fun Context.getSavedFileNamesSet() = getSavedFileNamesSet(this)
private fun Context.saveItem(filename: String, uri: Uri) = saveItem(this, filename, uri)
private fun Context.getSavedFile(filename: String) = getSavedFile(this, filename)
private fun Context.deleteItem(filename: String) = deleteItem(this, filename)
private fun AutoCloseable?.closeQuietly() = closeQuietly(this)
/**
 * Stores the given list reference in PreviewSession.items; no copy is made here.
 */
private fun PreviewSession.setItems(list: List<RecentItems>?) { items = list }
