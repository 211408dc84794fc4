package com.zendabex.clone.statussave

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zendabex.clone.R
import com.zendabex.clone.statussave.fragments.RecentFragment
import com.zendabex.clone.statussave.fragments.SavedFragment
import unnamed.ClickDispatcher2
import unnamed.SwitchCallable

/** The status saver: tab 0 lists the recent statuses, tab 1 the saved ones. */
class StatusSaveActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_status_save)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.status_saver)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener(ClickDispatcher2(this, 6))
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        viewPager.adapter = SwitchCallable(this, 24).invoke() as FragmentStateAdapter
        TabLayoutMediator(findViewById(R.id.tabLayout), viewPager) { tab, position -> setupTab(this, tab, position) }.attach()
    }

    companion object {
        @JvmStatic
        fun setupTab(activity: StatusSaveActivity, tab: TabLayout.Tab, position: Int) {
            tab.text = activity.getString(if (position == 0) R.string.recent else R.string.saved)
        }

        @JvmStatic
        fun onViewClicked(activity: StatusSaveActivity, view: View) {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        @JvmStatic
        fun createAdapter(activity: StatusSaveActivity): FragmentStateAdapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment = if (position == 0) RecentFragment() else SavedFragment()
        }
    }
}
