package com.zendabex.clone

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.BackPressCallback
import unnamed.BaseActivity
import unnamed.ClickDispatcher3
import unnamed.CoroutineTask
import unnamed.MainBinding
import unnamed.MainMenuFragment
import unnamed.MainViewModel

/** The launcher: the main menu page, a container for pushed screens and the PRO badge. */
class MainActivity : BaseActivity() {

    lateinit var binding: MainBinding

    @JvmField val viewModel: Lazy<MainViewModel> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 1

            override fun createFragment(position: Int): Fragment = MainMenuFragment()
        }
        binding.proBadge.setOnClickListener(ClickDispatcher3(this, 19))
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 6))
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = CoroutineTask(this, null, 12) as suspend CoroutineScope.() -> Unit)
    }

    fun openSettings(view: View) = startActivity(Intent(this, SettingsActivity::class.java))

    override fun hideAds() {
        binding.proBadge.visibility = View.GONE
    }

    companion object {
        const val classFlag = 0
        const val launchCount = 0
    }
}
