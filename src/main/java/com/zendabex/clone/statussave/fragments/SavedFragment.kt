/*
 * Shows the app's saved status files in a three-column grid, with an empty-state view when there
 * are none and a menu action that deletes them all. loadSavedItems reads the files on the IO
 * dispatcher, then on the main thread updates listOfSavedItems, the adapter, the empty views and
 * the menu. onResume reloads every time the fragment comes back. The delete-all menu item is shown
 * only when listOfSavedItems is non-empty, so each reload rebuilds the menu. Tapping an item hands
 * the whole list to PreviewSession and opens SliderActivity at that position.
 */
package com.zendabex.clone.statussave.fragments

import android.app.ActivityOptions
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.zendabex.clone.R
import com.zendabex.clone.databinding.FragmentSavedBinding
import com.zendabex.clone.statussave.PreviewSession
import com.zendabex.clone.statussave.ProgressDialogFragment
import com.zendabex.clone.statussave.SliderActivity
import com.zendabex.clone.statussave.adapter.SavedAdapter
import com.zendabex.clone.statussave.getSavedFiles
import com.zendabex.clone.statussave.model.RecentItems
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AlertDialogBuilder
import unnamed.FileNames
import unnamed.PremiumChanged
import unnamed.PremiumViewModel
import unnamed.StateHolder
import unnamed.SwitchCallable

class SavedFragment : Fragment(), SavedAdapter.OnItemClickListener {
    private var _binding: FragmentSavedBinding? = null
    private var progressDialog: ProgressDialogFragment? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding : FragmentSavedBinding get() = _binding!!
    internal val adapter by lazy { SwitchCallable(this, 19).invoke() as SavedAdapter }
    private var listOfSavedItems: List<RecentItems> = emptyList()
    private val conversionViewModel: PremiumViewModel by activityViewModels()


    /**
     * Uses dismissAllowingStateLoss so the dialog can close even after state is saved; clearing
     * the field makes a second call a no-op.
     */
    internal fun hideProgressDialog() {
        progressDialog?.dismissAllowingStateLoss()
        progressDialog = null
    }
    internal fun loadSavedItems() {
        // Runs in the view's lifecycle scope, so a load still in flight is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Each file becomes one RecentItems, with its last-modified time passed in two
            // argument slots.
            val savedItems: List<RecentItems> = getSavedFiles(requireContext()).map { file ->
                RecentItems(
                    file.name, file.absolutePath, file.lastModified(),
                    FileNames.typeOf(file), 1, file.lastModified()
                )
            }
            withContext(Dispatchers.Main) {
                // Assigned before the menu is rebuilt so that onCreateMenu sees the new list when
                // it decides delete-all visibility.
                listOfSavedItems = savedItems
                // The menu was built before the list was filled; rebuilding it re-evaluates delete-all.
                requireActivity().invalidateMenu()
                adapter.setListOfSavedStatus(savedItems)
                showEmptyViews(savedItems.isEmpty())
            }
        }
    }

    private fun observePremiumStatus() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs for as long as the view exists; events other than PremiumChanged are ignored.
            conversionViewModel.premiumEvents.flow.collect { event ->
                if (event is PremiumChanged) {
                    adapter.updatePremiumStatus(event.isPremium)
                }
            }
        }
    }

    internal fun showEmptyViews(emptyDatabase: Boolean) {
        if (emptyDatabase) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.ivNoData.visibility = View.VISIBLE

        }else {
            binding.tvNoData.visibility = View.GONE
            binding.ivNoData.visibility = View.GONE
        }

    }
    /**
     * Keeps the dialog in progressDialog so that hideProgressDialog and onDestroyView can dismiss
     * it later.
     */
    private fun showIndeterminateProgressDialog(text : String = "Deleting ...") {
        val pw = ProgressDialogFragment()
        val bundle = Bundle().apply {
            putString("message", text)
            putInt("max_progress", 100)
            putBoolean("is_indeterminate", true)
        }
        pw.arguments = bundle
        progressDialog = pw
        pw.show(childFragmentManager, "progress_dialog")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentSavedBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dismisses any open progress dialog before the binding is dropped, so no dialog outlives
        // the view.
        hideProgressDialog()
        _binding = null
        super.onDestroyView()
    }

     override fun onItemClick(position: Int, holder: ImageView) {
        // Publishes the current list so that SliderActivity, given type "saved" and the position,
        // pages through the same items.
        PreviewSession.setItems(listOfSavedItems)
        val bundle = Bundle().apply {
            putString("type", "saved")
            putInt("position", position)
        }
        val intent = Intent(activity,SliderActivity::class.java)
        intent.putExtras(bundle)
        intent.putExtra("ImageSliderActivity.EXTRA_IMAGE_TRANSITION_NAME", holder.transitionName)
        // With no transition name, options stays null and the activity starts without a
        // shared-element animation.
        val options = holder.transitionName?.let {
            StateHolder(
                ActivityOptions.makeSceneTransitionAnimation(
                    requireActivity(), holder, it
                )
            )
        }
        startActivity(intent, options?.value?.toBundle())

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so that files added or removed while the fragment was away are
        // picked up.
        loadSavedItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Menu provider
        val menuHost: MenuHost = requireActivity()
        // Bound to viewLifecycleOwner at RESUMED, so the menu appears only while the fragment is
        // resumed and is removed with its view.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.saved_menu,menu)
                val deleteItem = menu.findItem(R.id.menu_delete_all)
                // Tints every icon in the menu with text_color; items without an icon are skipped.
                for (i in 0 until menu.size()){
                    val item= menu.getItem(i)
                    val colorInt = requireContext().getColor(R.color.text_color)
                    item.icon?.let {
                        it.setTintList(ColorStateList.valueOf(colorInt))
                    }
                }
                // Delete-all is visible only when listOfSavedItems holds items; loadSavedItems
                // rebuilds the menu once it is filled.
                deleteItem.setVisible(listOfSavedItems.isNotEmpty())


            }
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when(menuItem.itemId){
                    R.id.menu_delete_all ->{
                        AlertDialogBuilder(requireContext(), 0)
                            .setTitle(getString(R.string.delete_all))
                            .setMessage(getString(R.string.do_you_want_to_delete_all_saved_statuses))
                            .setPositiveButton(getString(R.string.yes_delete)) { _, _ ->
                                showIndeterminateProgressDialog()
                                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                    // Deletes every path in listOfSavedItems; the result of each
                                    // delete is ignored.
                                    listOfSavedItems.forEach { File(it.path).delete() }
                                    withContext(Dispatchers.Main) {
                                        // Keeps the progress dialog up for at least 500 ms before
                                        // the list is reloaded and the menu is rebuilt.
                                        delay(500)
                                        hideProgressDialog()
                                        loadSavedItems()
                                        menuHost.invalidateMenu()
                                    }
                                }
                            }
                            .setNegativeButton(getString(R.string.no)) { _, _ -> }
                            .show()
                        // Returns true to consume the click; any other item returns false so other
                        // providers can handle it.
                        return true
                    }
                    else -> return false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        // Applies the current premium state first, because the flow collector only reacts to later
        // changes.
        adapter.updatePremiumStatus(conversionViewModel.isPremium)
        observePremiumStatus()
        // Setup grid layout
        val spanCount = 3
        val layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The adapter decides how many of the 3 columns each position takes.
                    return adapter.getSpanSize(position, spanCount.toInt())

                }
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    companion object {
        @JvmStatic
        fun createAdapter(fragment: SavedFragment) = SavedAdapter(fragment)
    }
}

private fun PreviewSession.setItems(list: List<RecentItems>?) { items = list }
/**
 * Casts target to ActivityOptions and throws ClassCastException if it holds anything else.
 */
private val StateHolder.value get() = target as ActivityOptions
