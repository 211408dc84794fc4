package com.zendabex.clone.statussave.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.zendabex.clone.R
import com.zendabex.clone.statussave.model.RecentItems

/** One image page of the status preview. */
class ImageShowFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_image_show, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val item = BundleCompat.getParcelable(requireArguments(), "item", RecentItems::class.java) ?: return
        val imageView = view.findViewById<ImageView>(R.id.ivImage)
        imageView.transitionName = item.name
        Glide.with(this).load(item.path).into(imageView)
        // The slider postpones its enter transition until the first page is laid out.
        view.doOnPreDraw { activity?.supportStartPostponedEnterTransition() }
    }

    companion object {
        fun newInstance(item: RecentItems): ImageShowFragment =
            ImageShowFragment().apply { arguments = bundleOf("item" to item) }

        /** A pager adapter with the fragment's item as its one page. */
        @JvmStatic
        fun createAdapter(fragment: ImageShowFragment): FragmentStateAdapter {
            val item = BundleCompat.getParcelable(fragment.requireArguments(), "item", RecentItems::class.java)
            return object : FragmentStateAdapter(fragment) {
                override fun getItemCount() = if (item == null) 0 else 1
                override fun createFragment(position: Int): Fragment = newInstance(item!!)
            }
        }
    }
}
