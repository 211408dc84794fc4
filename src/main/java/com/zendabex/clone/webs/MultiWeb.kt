package com.zendabex.clone.webs

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendabex.clone.R
import unnamed.BaseActivity
import unnamed.CallbackDispatcher
import unnamed.ClickDispatcher3
import unnamed.MixedItemAdapter
import unnamed.ProfileItem
import unnamed.SwitchCallable
import unnamed.TaskDispatcher

/** The multi web profiles: four WhatsApp Web sessions, each opened by WebClonerOne..Four in its own process. */
class MultiWeb : BaseActivity() {

    companion object {
        const val STABILITY = 0
        const val stability = 0
    }

    val prefs = lazy(SwitchCallable(this, 8))
    val profiles = ArrayList<ProfileItem>()
    lateinit var adapter: MixedItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_web)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(ClickDispatcher3(this, 23))
        val settings = prefs.value as SharedPreferences
        for (type in 1..4) {
            profiles.add(ProfileItem(settings.getString(ProfileItem.nameKey(type), null) ?: "Profile $type", type))
        }
        adapter = MixedItemAdapter(profiles, TaskDispatcher(this, profiles, 10), CallbackDispatcher(this, 20))
        val list = findViewById<RecyclerView>(R.id.profileList)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }
}
