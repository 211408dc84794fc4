/*
 * Lists installed apps in a searchable RecyclerView with a user/system filter dropdown.
 * onCreateView binds the views by hand, wires search, swipe-to-refresh and observers of the shared
 * view model's loading, error and noApps state, then calls loadApps. loadApps scans PackageManager
 * on the IO dispatcher, turns each package into an AppInfo through createAppItem, caches the list
 * in apps and continues on the main thread through WorkerCoroutine. showApps then shows user apps
 * by default and feeds the adapter's backingItems, items and differ, which the dropdown and search
 * filter later narrow.
 */
package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import com.google.android.material.textfield.TextInputLayout
import com.zendabex.clone.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppManagerFragment :
        Fragment(),
        SearchView.OnQueryTextListener {

    /**
     * Non-null only between a successful onCreateView and onDestroyView; every binding!! access
     * assumes the view exists and throws if reached after the view is destroyed.
     */
    var binding: FragmentAppManagerBinding? = null
    /**
     * Scoped to the host activity, so noApps, isLoading and error outlive this fragment's view.
     */
    val viewModel: AppManagerViewModel by activityViewModels()

    /**
     * Created on first access and kept for the fragment's lifetime, so the same adapter is
     * reattached when the view is rebuilt.
     */
    val adapterHolder = lazy { AppListAdapter() }

    /**
     * Resolved on first use through requireContext, so the first access must happen while the
     * fragment is attached.
     */
    val listenerHolder = lazy { requireContext().packageManager }

    /**
     * Last scanned list; null means no scan has finished yet, and loadApps reuses it unless a
     * refresh is forced.
     */
    var apps: List<AppInfo>? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Return the view for the fragment.
        val view = inflater.inflate(R.layout.fragment_app_manager, container, false)
        // missingId always holds the id currently being looked up, so the exception at the end
        // names the first view that was not found.
        var missingId = R.id.autoCompleteTextView
        val autoCompleteTextView =
                ViewBindings.findChildViewById<AutoCompleteTextView>(view, R.id.autoCompleteTextView)
        if (autoCompleteTextView != null) {
            missingId = R.id.ivNoApps
            val ivNoApps = ViewBindings.findChildViewById<ImageView>(view, R.id.ivNoApps)
            if (ivNoApps != null) {
                missingId = R.id.llSearchView
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.llSearchView) != null) {
                    missingId = R.id.pbLoading
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pbLoading)
                    if (progressBar != null) {
                        missingId = R.id.recyclerView
                        val recyclerView =
                                ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                        if (recyclerView != null) {
                            missingId = R.id.searchView
                            val searchView =
                                    ViewBindings.findChildViewById<SearchView>(view, R.id.searchView)
                            if (searchView != null) {
                                missingId = R.id.swipeRefreshLayout
                                val swipeRefreshLayout =
                                        ViewBindings.findChildViewById<SwipeRefreshLayout>(
                                                view,
                                                R.id.swipeRefreshLayout
                                        )
                                if (swipeRefreshLayout != null) {
                                    missingId = R.id.textInputLayout
                                    val textInputLayout =
                                            ViewBindings.findChildViewById<TextInputLayout>(
                                                    view,
                                                    R.id.textInputLayout
                                            )
                                    if (textInputLayout != null) {
                                        missingId = R.id.tvLoading
                                        val tvLoading =
                                                ViewBindings.findChildViewById<TextView>(view, R.id.tvLoading)
                                        if (tvLoading != null) {
                                            missingId = R.id.tvNoApps
                                            val tvNoApps =
                                                    ViewBindings.findChildViewById<TextView>(view, R.id.tvNoApps)
                                            if (tvNoApps != null) {
                                                binding =
                                                        FragmentAppManagerBinding(
                                                                view as ConstraintLayout,
                                                                autoCompleteTextView,
                                                                ivNoApps,
                                                                progressBar,
                                                                recyclerView,
                                                                searchView,
                                                                swipeRefreshLayout,
                                                                textInputLayout,
                                                                tvLoading,
                                                                tvNoApps
                                                        )
                                                // Wiring happens only after binding is assigned,
                                                // because setupRecyclerView and the listeners below
                                                // read it through binding!!; the filter field stays
                                                // hidden until showApps has a list.
                                                setupRecyclerView()
                                                (binding!!.textInputLayout as TextInputLayout).visibility =
                                                        View.GONE
                                                (binding!!.searchView as SearchView).setOnQueryTextListener(this)
                                                (binding!!.swipeRefreshLayout as SwipeRefreshLayout)
                                                        .setColorSchemeColors(
                                                                requireContext().getColor(R.color.colorPrimary)
                                                        )
                                                (binding!!.swipeRefreshLayout as SwipeRefreshLayout)
                                                        .setOnRefreshListener { loadApps(true) }
                                                // Both collectors run in the view's lifecycle scope,
                                                // so they stop when the view is destroyed and
                                                // restart with the next view.
                                                viewLifecycleOwner.lifecycleScope.launch { observeLoadingState() }
                                                viewLifecycleOwner.lifecycleScope.launch { observeError() }
                                                viewModel.noApps.observe(viewLifecycleOwner) { ViewStateUpdater(this, 1).invoke(it) }
                                                // Called without forceRefresh, so a recreated view
                                                // reuses the cached list instead of rescanning.
                                                loadApps()
                                                return binding!!.binding as ConstraintLayout
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; for example, if searchView is absent,
        // missingId is R.id.searchView and its resource name appears in the message.
        throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clear any references to the views and certain adapters.
        val adapter = adapterHolder.value
        // The adapter outlives the view, so its selections are cleared here, and binding is nulled
        // so the destroyed views are not held.
        adapter.selections.clear()
        binding = null
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        (binding!!.recyclerView as RecyclerView).apply {
            // Qualified because the local val of the same name would otherwise be resolved instead
            // of the RecyclerView property.
            this@apply.layoutManager = layoutManager
            adapter = adapterHolder.value
            // The divider follows the layout manager's orientation, which is vertical for a
            // LinearLayoutManager built this way.
            addItemDecoration(
                    DividerItemDecoration(
                            this@apply.context,
                            layoutManager.orientation
                    )
            )
        }
    }

    /**
     * Returning false leaves submit handling to the SearchView; filtering already happens on each
     * text change.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(query: String?): Boolean {
        val adapter = adapterHolder.value
        // Filters on every keystroke by handing the query, possibly null, to AppFilter over the
        // shared adapter.
        AppFilter(adapter).filter(query)
        return true
    }

    fun loadApps(forceRefresh: Boolean = false) {
        // Example: a swipe refresh passes true and always rescans, while the first call on a
        // recreated view with a cached list only reposts that list on the main thread.
        if (!forceRefresh && apps != null) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { showApps(apps) }
            return
        }
        // getInstalledPackages(0) returns every installed package; createAppItem yields null for
        // those it cannot describe, and mapNotNull drops them, so the list may be shorter than the
        // package count.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val packageManager = listenerHolder.value
            @Suppress("DEPRECATION")
            val apps =
                    packageManager.getInstalledPackages(0).mapNotNull {
                        createAppItem(packageManager, it.packageName)
                    }
            // The cache is written from the IO thread before switching to the main dispatcher.
            this@AppManagerFragment.apps = apps
            withContext(Dispatchers.Main, WorkerCoroutine(this@AppManagerFragment, apps, null, 1) as suspend CoroutineScope.() -> Unit)
        }
    }

    fun showApps(apps: List<AppInfo>?) {
        // A null or empty list is treated as a failed load: noApps is set, and only if the
        // fragment is visible is refreshing stopped and an error toast shown.
        if (apps.isNullOrEmpty()) {
            viewModel.noApps.value = true
            if (isVisible) {
                (binding!!.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
                Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                        .show()
            }
            return
        }
        binding!!.apply {
            (progressBar as ProgressBar).visibility = View.GONE
            (tvLoading as TextView).visibility = View.GONE
            (textInputLayout as TextInputLayout).visibility = View.VISIBLE
            // Index 0 is the user-apps label, which is also the default selection set below.
            val filters =
                    arrayOf(getString(R.string.user_apps), getString(R.string.system_apps))
            val filterAdapter = ArrayAdapter(requireContext(), R.layout.list_item, filters)
            (autoCompleteTextView as AutoCompleteTextView).setAdapter(filterAdapter)
            (autoCompleteTextView as AutoCompleteTextView).setOnItemClickListener { parent, _, position, _ ->
                val selectedApps =
                        when (parent.getItemAtPosition(position)) {
                            // The clicked label is compared with the same strings; any other item
                            // returns early and leaves the list unchanged.
                            getString(R.string.user_apps) -> apps.filter { !it.isSystemApp }
                            getString(R.string.system_apps) -> apps.filter { it.isSystemApp }
                            else -> return@setOnItemClickListener
                        }
                viewModel.noApps.value = selectedApps.isEmpty()
                val adapter = adapterHolder.value
                // backingItems, items and the differ all receive the same selection so later
                // search filtering starts from it; the differ gets a new list from toList.
                adapter.backingItems = selectedApps
                adapter.items = selectedApps
                adapter.differ.submitList(selectedApps.toList())
            }
            (autoCompleteTextView as AutoCompleteTextView).setText(filters[0], false)
            // The first display matches the default label, showing only non-system apps.
            val filteredApps = apps.filter { !it.isSystemApp }
            viewModel.noApps.value = filteredApps.isEmpty()
            val adapter = adapterHolder.value
            adapter.backingItems = filteredApps
            adapter.items = filteredApps
            adapter.differ.submitList(filteredApps.toList())
            (swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
        }
    }

    private suspend fun observeError() {
        // Each emitted error message is shown as a short toast.
        viewModel.error.collect { error ->
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
        }
    }

    private suspend fun observeLoadingState() {
        // Every emission toggles the progress bar and loading text together.
        viewModel.isLoading.collect { isLoading ->
            if (isLoading) {
                showLoader()
            } else {
                hideLoader()
            }
        }
    }

    private fun showLoader() {
        binding!!.apply {
            (progressBar as ProgressBar).visibility = View.VISIBLE
            (tvLoading as TextView).visibility = View.VISIBLE
        }
    }

    private fun hideLoader() {
        binding!!.apply {
            (progressBar as ProgressBar).visibility = View.GONE
            (tvLoading as TextView).visibility = View.GONE
        }
    }

    companion object {

        @JvmStatic
        @Suppress("DEPRECATION")
        fun createAppItem(pm: PackageManager, packageName: String): AppInfo? {
            return try {
                val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA)
                val appInfo = packageInfo.applicationInfo ?: return null
                // Parsed as (flags and FLAG_SYSTEM) != 0, because an infix call binds tighter than
                // !=, so any flags value with the system bit set gives true.
                val isSystem = appInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
                AppInfo(
                        appInfo.loadLabel(pm).toString(),
                        packageName,
                        packageInfo.firstInstallTime,
                        packageInfo.lastUpdateTime,
                        "v" + (packageInfo.versionName ?: ""),
                        getIconUri(packageName, appInfo).toString(),
                        appInfo.publicSourceDir.takeIf { !isSystem && it != null } ?: "",
                        isSystem
                )
            } catch (e: PackageManager.NameNotFoundException) {
                null
            } catch (e: Exception) {
                e.message?.let { "" }
                null
            }
        }

        @JvmStatic
        fun getIconUri(packageName: String, appInfo: ApplicationInfo): Uri {
            return if (appInfo.icon != 0) {
                Uri.parse("android.resource://$packageName/${appInfo.icon}")
            } else {
                Uri.EMPTY
            }
        }
    }
}
