/*
 * Shows stored chat titles in a vertical list, with a no-messages text when the list is empty. The
 * view binding is built in onCreateView, used by onViewCreated and bindTitles, and cleared in
 * onDestroyView. Titles come from LiveData that the database's invalidation tracker creates for
 * the chat_titles table, and from the titles LiveData of a second view model. All observers are
 * bound to the view lifecycle.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zendabex.clone.R
import com.zendabex.clone.whatsdelete.models.ChatTitle

class RestoreMessageFragment : Fragment() {
    private var binding: RestoreMessageBinding? = null
    val chatViewModel: ChatUiState by viewModels()
    private val titleViewModel: TitleViewModel by viewModels()
    private val chatAdapter: Lazy<ChatTitleAdapter> = lazy { ChatTitleAdapter() }

    fun searchChats(query: String) {
        // For the query ab this gives %ab%, the SQL LIKE pattern for any text containing ab.
        val searchQuery = "%$query%"
        val chatDao = chatViewModel.stateHolder.dao as ChatDatabaseHolder
        val underlyingDatabase = chatDao.database
        val table = arrayOf("chat_titles")
        val searchedChats = underlyingDatabase.invalidationTracker.createLiveData(
            table,
            ChatSearchQuery(searchQuery, chatDao, 5)
        )
        // Each call adds another LiveData and observer; they stop with the view lifecycle.
        searchedChats.observe(this.viewLifecycleOwner, SearchResultsObserver(SearchResultsCallback(this), searchedChats))
    }

    fun showTitles(titles: List<ChatTitle>) {
        // Setting a LiveData value this way must happen on the main thread.
        titleViewModel.titles.value = titles
    }

    fun bindTitles(titles: List<ChatTitle>) {
        chatAdapter.value.setItems(titles)
        // Once the view is destroyed, binding is null and only the adapter is updated.
        binding?.tvNoMsg?.visibility = if (titles.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = inflater.inflate(R.layout.fragment_restore_message, container, false)

        val rvChats = ViewBindings.findChildViewById<RecyclerView>(inflate, R.id.rvChats)
            ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.rvChats)}")
        val tvNoMsg = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvNoMsg)
            ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.tvNoMsg)}")

        // The cast fails with ClassCastException unless the layout's root is a ConstraintLayout.
        val root = inflate as ConstraintLayout
        binding = RestoreMessageBinding(root, rvChats, tvNoMsg)

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps no view references after the view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu provider is active only while the view lifecycle is at least RESUMED, and it is
        // removed when that lifecycle is destroyed.
        requireActivity().addMenuProvider(FragmentMenuHandler(this, 1), viewLifecycleOwner, Lifecycle.State.RESUMED)

        val layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // binding is set in onCreateView, which runs before this method.
        binding!!.rvChats.apply {
            setLayoutManager(layoutManager)
            setHasFixedSize(true)
            adapter = chatAdapter.value
        }

        val chatDao = chatViewModel.stateHolder.dao as ChatDatabaseHolder
        val underlyingDatabase = chatDao.database
        underlyingDatabase.invalidationTracker.createLiveData(
            arrayOf("chat_titles"),
            ChatTitlesQuery(chatDao, 7)
        ).observe(viewLifecycleOwner, ObserverAdapter(RestoreFragmentCallback(this, 0), 2))

        titleViewModel.titles.observe(viewLifecycleOwner, ObserverAdapter(RestoreFragmentCallback(this, 1), 2))
    }

    companion object {
        @JvmStatic
        fun tintTextViewsWhite(view: View?) {
            if (view == null) return
            if (view is TextView) {
                view.setTextColor(Color.WHITE)
            } else if (view is ViewGroup) {
                val group: ViewGroup = view
                for (i in 0 until group.childCount) {
                    tintTextViewsWhite(group.getChildAt(i))
                }
            }
        }
    }
}
