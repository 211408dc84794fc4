package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendabex.clone.R

/** The invite sheet: shows the app's link, copies it (ClickDispatcher2 kind 3) or shares it. */
class ShareLinkFragment : BottomSheetDialogFragment() {

    @JvmField
    val linkState: Lazy<LinkState> = lazy { arguments?.getString("link")?.let { ReadyLinkState(it) } ?: DefaultLinkState }

    fun close() = dismiss()

    private fun link(): String = when (val state = linkState.value) {
        is ReadyLinkState -> state.link
        is PendingLinkState -> state.link
        DefaultLinkState -> InviteLinks.create(requireContext(), LinkKind.INVITE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { text = getString(R.string.invite_card_title) })
            addView(TextView(context).apply { text = link() })
            addView(Button(context).apply { text = getString(R.string.copy_link); setOnClickListener(ClickDispatcher2(this@ShareLinkFragment, 3)) })
            addView(Button(context).apply {
                text = getString(R.string.share)
                setOnClickListener {
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_caption_invite, getString(R.string.app_name)) + "\n" + link())
                    startActivity(Intent.createChooser(send, getString(R.string.share)))
                    close()
                }
            })
        }
}
