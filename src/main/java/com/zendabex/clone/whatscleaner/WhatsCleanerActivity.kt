package com.zendabex.clone.whatscleaner

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.MaterialToolbar
import com.zendabex.clone.R
import unnamed.BaseActivity
import unnamed.ClickDispatcher2

/**
 * WhatsApp cleaner: hosts the navigation graph nav_whats_cleaner (categories, grid and list of a
 * category, picture and video viewers).
 */
class WhatsCleanerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_whats_cleaner)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener(ClickDispatcher2(this, 7))
        val host = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        host.navController.addOnDestinationChangedListener { _, destination, arguments ->
            toolbar.title = destination.fillInLabel(this, arguments)
        }
    }
}
