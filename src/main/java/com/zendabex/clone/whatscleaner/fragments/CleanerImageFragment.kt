package com.zendabex.clone.whatscleaner.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.zendabex.clone.R

/** Picture viewer of the cleaner; the picture comes as the "imagePath" argument (a URI). */
class CleanerImageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_cleaner_image, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageView = view.findViewById<ImageView>(R.id.ivImage)
        imageView.transitionName = arguments?.getString("transitionName")
        Glide.with(this).load(Uri.parse(requireArguments().getString("imagePath").orEmpty())).into(imageView)
    }
}
