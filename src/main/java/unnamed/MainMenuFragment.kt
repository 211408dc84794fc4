/*
 * Builds the home screen as a two-column grid of feature tiles and routes each tile click to its
 * screen, putting some tiles behind an installed-app check and a storage-access flow.
 * onViewCreated rebuilds the shared items list and hands it to the adapter. When this app's
 * notification listener is enabled, it also keeps the recovery tile's badge in step with stored
 * chat titles. Clicks reach onMenuItemClicked, which starts an activity, swaps in a fragment, or
 * calls openFeature. openFeature may park the feature in pendingFeature behind a preview sheet,
 * and a "preview_accepted" result reopens it. A folder-picker callback stores the chosen tree URI
 * under a preference key and takes a persistable grant on it.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zendabex.clone.MainActivity
import com.zendabex.clone.NotificationService
import com.zendabex.clone.R
import com.zendabex.clone.ZendaBexActivity
import com.zendabex.clone.adapters.MenuAdapter
import com.zendabex.clone.barcodescanner.BarcodeScanActivity
import com.zendabex.clone.crypto.HiddenTextActivity
import com.zendabex.clone.directchat.DirectChatActivity
import com.zendabex.clone.statussave.isExternalStorageGranted
import com.zendabex.clone.webs.MultiWeb
import com.zendabex.clone.whatsdelete.RestoreMessagesActivity

import kotlinx.coroutines.launch

class MainMenuFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the `!!` reads in onViewCreated rely
     * on running inside that window.
     */
    private var binding: FragmentMainBinding? = null
    /**
     * Created on first access through requireContext(), so first use must happen while attached;
     * one instance outlives view recreation, and onDestroyView destroys its ads each time.
     */
    val adapter by lazy { MenuAdapter(requireContext()) } // Initialize lazily
    private val chatViewModel by viewModels<ChatUiState>()
    private val premiumViewModel by viewModels<PremiumViewModel>()
    /**
     * Feature waiting on the permission preview: openFeature sets it, and the "preview_accepted"
     * listener consumes and clears it.
     */
    private var pendingFeature: FeatureInfo? = null
    private val analytics by lazy { Firebase.analytics }
    /**
     * Tile list shared by the adapter setup and the badge observer, which edits it in place;
     * cleared at the start of every onViewCreated so a recreated view does not duplicate tiles.
     */
    @JvmField val items = ArrayList<MediaListItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root itself.
        val binding = FragmentMainBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not held while the fragment instance lives
        // on, for example on the back stack.
        binding = null
        adapter.destroyAds()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize items
        items.clear()
        // Insertion order is the grid order; this first tile uses a literal label rather than a
        // string resource.
        items.add(MediaListItem(MenuItemType.ZENDABEX, "ZendaBex", R.drawable.ic_scan))
        // The multi-web tile exists only on API 28 and above, so older devices get eight tiles
        // instead of nine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            items.add(
                MediaListItem(
                    MenuItemType.MULTI_WEB,
                    getString(R.string.multi_web),
                    R.drawable.ic_multi_web
                )
            )
        }
        items.add(
            MediaListItem(
                MenuItemType.SECRET_TEXT,
                getString(R.string.secret_text),
                R.drawable.ic_secret
            )
        )
        items.add(
            MediaListItem(
                MenuItemType.STATUS_SAVER,
                getString(R.string.status_saver),
                R.drawable.ic_save_file
            )
        )
        items.add(
            MediaListItem(
                MenuItemType.DIRECT_CHAT,
                getString(R.string.direct_chat),
                R.drawable.ic_direct_chat
            )
        )
        items.add(
            MediaListItem(
                MenuItemType.MESSAGE_RECOVERY,
                getString(R.string.message_recovery),
                R.drawable.ic_recovery
            )
        )
        items.add(MediaListItem(MenuItemType.CLEANER, getString(R.string.cleaner), R.drawable.ic_broom))
        items.add(
            MediaListItem(
                MenuItemType.BARCODE_SCAN,
                getString(R.string.barcode_scan),
                R.drawable.ic_qr_code
            )
        )
        items.add(
            MediaListItem(
                MenuItemType.TEXT_REPEATER,
                getString(R.string.text_repeater),
                R.drawable.ic_text
            )
        )
        // Two columns: ordinary tiles take one span each, so nine tiles fill four full rows and
        // half of a fifth.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Reads the adapter through binding on every call, so once the view is gone it
                // answers 1 instead of failing.
                val adapter = binding?.rvItems?.adapter ?: return 1 // Fallback
                // Ad rows take both spans and sit alone on their row; a position whose view type
                // is AD_TYPE gets 2, and every other position gets 1.
                return if (adapter.getItemViewType(position) == MenuAdapter.AD_TYPE) 2 else 1
            }
        }
        binding!!.rvItems.layoutManager = layoutManager
        // Declares that the RecyclerView's own size does not depend on adapter contents, which
        // lets item changes skip a full relayout.
        binding!!.rvItems.setHasFixedSize(true)
        binding!!.rvItems.adapter = adapter
        // Bound function reference, so each tile click calls onMenuItemClicked with that tile's
        // item.
        adapter.onItemClick = ::onMenuItemClicked
        // Update adapter with premium status
        adapter.updatePremiumStatus(premiumViewModel.isPremium)
        //update items
        adapter.updateItems(items)


        viewLifecycleOwner.lifecycleScope.launch {

        }
        // Listens on childFragmentManager, the same manager showPermissionPreview uses for its
        // sheet. Tied to viewLifecycleOwner, so it is removed with the view.
        childFragmentManager.setFragmentResultListener(
            "preview_accepted",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            pendingFeature?.let { openFeature(it) }
            // Cleared after one use so a later result cannot reopen the same feature; a result
            // arriving with nothing pending does nothing.
            pendingFeature = null
        }
        val context = requireContext()
        NotificationManagerCompat.getEnabledListenerPackages(context)
        // The secure setting holds flattened component names of the enabled listeners, or null
        // when none are set. The check is a substring match against this app's flattened
        // NotificationService name.
        val componentName = ComponentName(context, NotificationService::class.java)
        val enabledListeners =
            Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
        // Only observe chat titles while the notification listener is enabled
        if (enabledListeners != null && enabledListeners.contains(componentName.flattenToString())) {
            // LiveData observation bound to the view lifecycle. Each emission sets
            // giveAccessEnabled from whether any chat title is stored, then recomputes the
            // recovery badge.
            chatViewModel.holder.chatTitleDao.observeAll()
                .observe(viewLifecycleOwner) { chats ->
                    chatViewModel.holder.giveAccessEnabled = chats.isNotEmpty()
                    // The recovery tile's badge counts the unread recovered messages.
                    val index = items.indexOfFirst { it.type == MenuItemType.MESSAGE_RECOVERY }
                    // Badge is the sum of every chat's count; chats with counts 2, 0 and 5 give a
                    // badge of 7. copy keeps the tile's other fields, and notifyDataSetChanged
                    // then rebinds the whole grid.
                    items[index] = items[index].copy(badgeCount = chats.sumOf { it.count })
                    adapter.notifyDataSetChanged()
                }
        }
    }

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is started. Launching it opens the system folder picker, and the
     * callback receives null when the user backs out.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.OpenDocumentTree()
        ) { uri ->
            // Handle the returned Uri
            val logInstance = FirebaseCrashlytics.getInstance()
            when (uri) {
                null -> {
                    // A cancelled pick is reported to Crashlytics as a non-fatal exception, and
                    // nothing is stored or granted.
                    logInstance.recordException(Exception("Failed to pick folder"))
                }

                else -> {

                    // Reads which feature asked for the pick: "cleaner" maps to CLEANER_TYPE_KEY,
                    // while "status_saver", a missing value or any unknown value map to
                    // WHATSAPP_TYPE_KEY.
                    val type = when (prefs.getString(PICK_PERMISSION_TYPE, "")) {
                        "status_saver" -> WHATSAPP_TYPE_KEY
                        "cleaner" -> CLEANER_TYPE_KEY
                        else -> WHATSAPP_TYPE_KEY
                    }
                    // The folder category comes only from the picked URI's path, matched
                    // case-insensitively. A path containing "Android/media" goes to the media key
                    // and "Android/data" to the database key; any other path falls through to the
                    // per-type branch.
                    val folderName = type.let {
                        when {
                            uri.path!!.contains("Android/media", true) -> "Whatsapp media"
                            uri.path!!.contains("Android/data", true) -> "Whatsapp database"
                            else -> "Whatsapp"
                        }
                    }

                    when {
                        folderName == "Whatsapp media" -> {
                            // Read and write grants are persisted together, and they must be a
                            // subset of what the picker granted for takePersistableUriPermission
                            // to accept them.
                            val takeFlags: Int =
                                (Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            @Suppress("UNusedParameter")
                            requireContext().getSharedPreferences(
                                PREFS_NAME,
                                MODE_PRIVATE
                            ).edit {

                                // Saved as the URI's string form; a later media-path pick
                                // overwrites the same key.
                                putString(ACCESS_FOLDER_WHATSAPP_MEDIA_KEY, uri.toString())
                            }
                            requireContext().contentResolver.takePersistableUriPermission(
                                uri,
                                takeFlags
                            )

                        }

                        folderName == "Whatsapp database" -> {
                            val takeFlags: Int =
                                (Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            @Suppress("UNusedParameter")
                            requireContext().getSharedPreferences(
                                PREFS_NAME,
                                MODE_PRIVATE
                            ).edit {
                                // Same pattern as the media branch, but under the database key.
                                putString(ACCESS_FOLDER_WHATSAPP_DATABASE_KEY, uri.toString())
                            }

                            requireContext().contentResolver.takePersistableUriPermission(
                                uri,
                                takeFlags
                            )

                        }

                        else -> {
                            val takeFlags: Int =
                                (Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            @Suppress("UNusedParameter")
                            requireContext().getSharedPreferences(
                                PREFS_NAME,
                                MODE_PRIVATE
                            ).edit {
                                // The only branch where type matters: cleaner picks go to the
                                // cleaner key, and everything else, including the fallback type,
                                // goes to the status-saver key. Example: type "cleaner" with a
                                // path outside Android/media and Android/data is stored under
                                // ACCESS_FOLDER_CLEANER_KEY.
                                val folderKey =
                                    if (type == CLEANER_TYPE_KEY) ACCESS_FOLDER_CLEANER_KEY else ACCESS_FOLDER_STATUS_SAVER_KEY
                                putString(folderKey, uri.toString())
                            }

                            // Taken after the preference is written, so the stored URI stays
                            // readable across app restarts.
                            requireContext().contentResolver.takePersistableUriPermission(
                                uri,
                                takeFlags
                            )


                        }
                    }
                }
            }

        }

    /**
     * The same "settings" file the picker callback writes; lazy so the context is first read on
     * use, after attach.
     */
    private val prefs by lazy { requireContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE) }

    /**
     * The int under feature.prefKey picks the target: 0 or missing selects the first package and
     * label, and any other value selects the second pair.
     */
    private fun openFeature(feature: FeatureInfo) {
        val prefValue = prefs.getInt(feature.prefKey, 0)
        val packageName = if (prefValue == 0) "com.whatsapp" else "com.whatsapp.w4b"
        val appName = if (prefValue == 0) "WhatsApp" else "WhatsApp Business"

        try {
            // Used only as an existence probe. NameNotFoundException, meaning the package is not
            // installed or not visible to this app, logs app_not_installed, shows the missing-app
            // sheet and stops.
            requireContext().packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            logFeatureError(feature.featureName, "app_not_installed")
            showAppMissingSheet(packageName, appName)
            return
        }

        val hasPermission = when {
            // From API 30, access for the chosen target is judged by isExternalStorageGranted;
            // below that, both legacy runtime permissions must be granted.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> isExternalStorageGranted(requireContext(), prefValue)
            else -> requireContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    requireContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }

        // Goes ahead when access is held or when the preview has been shown before, since
        // showPermissionPreview sets that flag. The branches below then re-check access, so a user
        // who saw the preview but never granted access gets the preview again on API 30+, or the
        // system dialog below API 30.
        if (hasPermission || prefs.getBoolean(feature.permissionPrefKey, false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (isExternalStorageGranted(requireContext(), prefValue)) {
                    startFeature(feature)
                } else {
                    pendingFeature = feature
                    // Logged as permission_denied because the preview was already seen once and
                    // access is still missing.
                    logFeatureError(feature.featureName, "permission_denied")
                    showPermissionPreview(feature)
                }
            } else {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    startFeature(feature)
                } else {
                    // The dialog is requested on the host activity with the feature's requestCode,
                    // so the result goes to the activity's onRequestPermissionsResult, not to this
                    // fragment.
                    ActivityCompat.requestPermissions(
                        requireContext() as Activity,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        feature.requestCode
                    )
                }
            }
        } else {
            // First attempt without access: park the feature and show the preview, which also sets
            // the flag that routes the next attempt into the checks above.
            pendingFeature = feature
            showPermissionPreview(feature)
        }
    }

    /**
     * Reached only after the access checks pass; logs a success event and then starts the
     * feature's activity.
     */
    private fun startFeature(feature: FeatureInfo) {
        analytics.logEvent("feature_used") {
            param("feature_name", feature.featureName)
            param("status", "success")
        }
        startActivity(Intent(requireContext(), feature.activityClass))
    }

    private fun onMenuItemClicked(item: MediaListItem) {
        // A when used as a value must cover every enum constant, so a new MenuItemType fails to
        // compile until it gets an analytics name here.
        val featureName = when (item.type) {
            MenuItemType.ZENDABEX -> "zendabex"
            MenuItemType.MULTI_WEB -> "multi_web"
            MenuItemType.SECRET_TEXT -> "secret_text"
            MenuItemType.STATUS_SAVER -> "status_saver"
            MenuItemType.DIRECT_CHAT -> "direct_chat"
            MenuItemType.MESSAGE_RECOVERY -> "message_recovery"
            MenuItemType.CLEANER -> "cleaner"
            MenuItemType.BARCODE_SCAN -> "barcode_scan"
            MenuItemType.TEXT_REPEATER -> "text_repeater"
        }
        analytics.logEvent("feature_clicked") {
            param("item_name", featureName)
            param("feature_category", "main_menu")
        }

        when (item.type) {
            MenuItemType.ZENDABEX -> {
                // On API 30+ ZendaBex opens without any storage check. Below that it needs both
                // legacy permissions, requested under code 1000.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    startActivity(Intent(requireContext(), ZendaBexActivity::class.java))
                } else {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        startActivity(Intent(requireContext(), ZendaBexActivity::class.java))
                    } else {
                        ActivityCompat.requestPermissions(
                            requireContext() as Activity,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            1000
                        )
                    }
                }
            }

            MenuItemType.MULTI_WEB -> {
                startActivity(Intent(requireContext(), MultiWeb::class.java))
            }

            MenuItemType.SECRET_TEXT -> {
                startActivity(Intent(requireContext(), HiddenTextActivity::class.java))
            }

            MenuItemType.STATUS_SAVER -> {
                // Status saver and cleaner are the only tiles routed through openFeature's
                // installed-app and storage checks.
                openFeature(FeatureInfo.STATUS_SAVER)
            }

            MenuItemType.DIRECT_CHAT -> {
                startActivity(Intent(requireContext(), DirectChatActivity::class.java))
            }

            MenuItemType.MESSAGE_RECOVERY -> {
                // Always probes the first package, whatever the stored preference, and logs no
                // feature_error when it is missing, unlike openFeature.
                val packageName = "com.whatsapp"
                val appName = "WhatsApp"
                try {
                    requireContext().packageManager.getPackageInfo(
                        packageName,
                        PackageManager.GET_ACTIVITIES
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    showAppMissingSheet(packageName, appName)
                    return
                }
                startActivity(
                    Intent(
                        requireContext(),
                        RestoreMessagesActivity::class.java
                    )
                )
            }

            MenuItemType.CLEANER -> openFeature(FeatureInfo.CLEANER)
            MenuItemType.BARCODE_SCAN -> startActivity(
                Intent(
                    requireContext(),
                    BarcodeScanActivity::class.java
                )
            )

            MenuItemType.TEXT_REPEATER -> {
                // Casts the host to MainActivity and swaps its pager for the fragment container.
                // The replace is added to the back stack, so Back removes the repeater fragment.
                val container = (activity as MainActivity).binding.viewPager
                val fragmentContainer = (activity as MainActivity).binding.fragmentContainer
                fragmentContainer.visibility = View.VISIBLE
                container.visibility = View.GONE

                requireActivity().supportFragmentManager.commit {
                    replace(R.id.fragmentContainer, TextRepeaterFragment())
                    addToBackStack(null)
                }

            }
        }
    }

    /**
     * Package and label travel as arguments under "package_name" and "app_name", so they survive
     * the sheet being recreated; shown on childFragmentManager with a fixed tag.
     */
    private fun showAppMissingSheet(packageName: String, appName: String) {
        AppMissingBottomSheet().apply {
            arguments = Bundle().apply {
                putString("package_name", packageName)
                putString("app_name", appName)
            }
        }.show(childFragmentManager, "AppMissingBottomSheet")
    }

    /**
     * The flag is written before the sheet appears, so even a dismissed preview counts as seen on
     * the next openFeature call. The sheet receives the feature's title resource id and analytics
     * name.
     */
    private fun showPermissionPreview(feature: FeatureInfo) {
        // Save that the preview has been shown
        prefs.edit { putBoolean(feature.permissionPrefKey, true) }
        PermissionPreviewBottomSheet().apply {
            arguments = bundleOf(
                "title_string_id" to feature.titleResId,
                "feature_name" to feature.featureName
            )
        }.show(childFragmentManager, "PermissionPreviewBottomSheet")
    }

    /**
     * Logs an event carrying only the feature_name parameter.
     */
    private fun logAnalyticsEvent(eventName: String, featureName: String) {
        analytics.logEvent(eventName) {
            param("feature_name", featureName)
        }
    }

    /**
     * Preference keys and values for the "settings" file; PICK_PERMISSION_TYPE holds the feature
     * that requested the folder pick.
     */
    private companion object {
        const val PREFS_NAME = "settings"
        const val PICK_PERMISSION_TYPE = "pick_permission_type"
        const val CLEANER_TYPE_KEY = "cleaner"
        const val WHATSAPP_TYPE_KEY = "whatsapp"
        const val ACCESS_FOLDER_WHATSAPP_MEDIA_KEY = "access_folder_whatsapp_media"
        const val ACCESS_FOLDER_WHATSAPP_DATABASE_KEY = "access_folder_whatsapp_database"
        const val ACCESS_FOLDER_CLEANER_KEY = "access_folder_cleaner"
        const val ACCESS_FOLDER_STATUS_SAVER_KEY = "access_folder_status_saver"
    }

    /**
     * Shared error logger; the reasons passed in this fragment are app_not_installed and
     * permission_denied.
     */
    private fun logFeatureError(featureName: String, errorReason: String) {
        analytics.logEvent("feature_error") {
            param("feature_name", featureName)
            param("error_reason", errorReason)
        }
    }
}
