package com.zendabex.clone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.zendabex.clone.applock.PatternLockActivity
import unnamed.AppManagerFragment
import unnamed.BackPressCallback
import unnamed.BaseActivity
import unnamed.ClickDispatcher2
import unnamed.FeatureInfo
import unnamed.InfoSettingItem
import unnamed.PermissionPreviewBottomSheet
import unnamed.SubtitleSettingItem
import androidx.core.os.bundleOf
import unnamed.Holder
import unnamed.HowItWorksFragment
import unnamed.LanguageOption
import unnamed.LanguageSheetDialog
import unnamed.MixedItemAdapter
import unnamed.PremiumViewModel
import unnamed.RegularListItem
import unnamed.SettingItem
import unnamed.ShareLinkFragment
import unnamed.SettingsState
import unnamed.SwitchSettingItem
import unnamed.TaskDispatcher
import unnamed.ThemeMode
import java.util.Locale

/** The settings screen. Closing it shows an interstitial first unless the user is premium. */
class SettingsActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE = 0
        const val STABILITY = 0
    }
    @JvmField
    val premiumViewModel: Lazy<PremiumViewModel> = viewModels()

    /** Read when the screen closes: premium users close directly. */
    @JvmField
    val settingsState: Lazy<SettingsState> = lazy { SettingsState(premiumViewModel.value.isPremium) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val leave = BackPressCallback(this, 10)
        onBackPressedDispatcher.addCallback(this, leave)
        val rows = RecyclerView(this).apply { id = R.id.settings_list; layoutManager = LinearLayoutManager(context) }
        // The toolbar's arrow closes the screen as back does (ClickDispatcher2 kind 2, ActivityAction kind 0).
        val bar = MaterialToolbar(this).apply { setTitle(R.string.settings); setNavigationIcon(R.drawable.ic_back); setNavigationOnClickListener(ClickDispatcher2(this@SettingsActivity, 2)) }
        val page = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; addView(bar); addView(rows) }
        setContentView(page)
        // A pushed page (how it works, app manager) shows alone, and back goes to the rows first.
        supportFragmentManager.addOnBackStackChangedListener {
            leave.isEnabled = supportFragmentManager.backStackEntryCount == 0
            page.visibility = if (leave.isEnabled) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        showRows()
    }

    private fun showRows() {
        val lockOn = Holder.getInstance(this).preferences?.getBoolean("lock_enabled", false) ?: false
        val prefs = getSharedPreferences("settings", Context.MODE_PRIVATE)
        val reminderOn = prefs.getBoolean("status_reminder_enabled", true)
        val rows = arrayListOf<SettingItem>(
            SwitchSettingItem(R.drawable.ic_lock, getString(R.string.app_lock), "", lockOn, false, null),
            SwitchSettingItem(R.drawable.ic_notification, getString(R.string.status_reminder), "", reminderOn, true, null),
            RegularListItem(0, R.drawable.ic_feedback, getString(R.string.feedback)),
            RegularListItem(1, R.drawable.ic_info, getString(R.string.how_it_works)),
            RegularListItem(2, R.drawable.ic_settings, getString(R.string.app_manager)),
            RegularListItem(3, R.drawable.ic_language, getString(R.string.language)),
            RegularListItem(4, R.drawable.ic_theme, getString(R.string.theme)),
            RegularListItem(5, R.drawable.ic_share, getString(R.string.invite_friends)),
        )
        if (lockOn) rows.add(1, RegularListItem(6, R.drawable.ic_pattern, getString(R.string.change_pattern)))
        // The messenger whose folder the status saver and the cleaner read (FeatureInfo.prefKey)
        val messengers = resources.getStringArray(R.array.messengers)
        val color = getColor(R.color.text_color)
        rows.addAll(listOf(
            InfoSettingItem(getString(R.string.status_saver), messengers[prefs.getInt(FeatureInfo.STATUS_SAVER.prefKey, 0)], "", "", "", color),
            SubtitleSettingItem(getString(R.string.cleaner), messengers[prefs.getInt(FeatureInfo.CLEANER.prefKey, 0)], "", color)))
        findViewById<RecyclerView>(R.id.settings_list).adapter = MixedItemAdapter(rows, object : Function1<SettingItem, Unit> {
            override fun invoke(row: SettingItem) = onRow(row, lockOn, reminderOn)
        }, object : Function1<SettingItem, Unit> {
            // The status saver row's info button: what the folder access is for
            override fun invoke(row: SettingItem) = PermissionPreviewBottomSheet().apply {
                arguments = bundleOf("title_string_id" to R.string.status_saver, "feature_name" to FeatureInfo.STATUS_SAVER.featureName)
            }.show(supportFragmentManager, "PermissionPreviewBottomSheet")
        })
    }

    /** Picks the messenger that [key] holds (0 WhatsApp, 1 WhatsApp Business). */
    private fun chooseMessenger(key: String) {
        val prefs = getSharedPreferences("settings", Context.MODE_PRIVATE)
        AlertDialog.Builder(this).setSingleChoiceItems(R.array.messengers, prefs.getInt(key, 0)) { dialog, which ->
            prefs.edit().putInt(key, which).apply()
            dialog.dismiss()
            showRows()
        }.show()
    }

    /** Each language sets pref_language and restarts MainActivity in it (TaskDispatcher kind 16). */
    private fun showLanguages() {
        val sheet = LanguageSheetDialog(this)
        val choices = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        listOf("en", "es-MX", "pt-BR", "fr").forEach { tag ->
            choices.addView(TextView(this).apply {
                text = Locale.forLanguageTag(tag).getDisplayName(Locale.forLanguageTag(tag))
                setPadding(48, 32, 48, 32)
                setOnClickListener { TaskDispatcher(sheet, this@SettingsActivity, 16).invoke(LanguageOption(tag)) }
            })
        }
        sheet.setContentView(choices)
        sheet.show()
    }

    /**
     * The lock row sets a pattern (mode 0) or, after the current one, turns the lock off (mode 3);
     * while the lock is on, "Change pattern" asks for the current one and then a new one (mode 2).
     */
    private fun onRow(row: SettingItem, lockOn: Boolean, reminderOn: Boolean) {
        if (row is InfoSettingItem) return chooseMessenger(FeatureInfo.STATUS_SAVER.prefKey)
        if (row is SubtitleSettingItem) return chooseMessenger(FeatureInfo.CLEANER.prefKey)
        when ((row as? RegularListItem)?.id?.toInt() ?: (row as SwitchSettingItem).iconRes) {
            R.drawable.ic_lock -> startActivity(Intent(this, PatternLockActivity::class.java).putExtra("extra_mode", if (lockOn) 3 else 0))
            R.drawable.ic_notification -> getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("status_reminder_enabled", !reminderOn).apply().also { showRows() }
            0 -> startActivity(Intent(this, FeedbackActivity::class.java))
            1 -> supportFragmentManager.beginTransaction().replace(android.R.id.content, HowItWorksFragment()).addToBackStack(null).commit()
            3 -> showLanguages()
            4 -> AlertDialog.Builder(this).setItems(resources.getStringArray(R.array.theme_modes)) { _, which ->
                getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("selected_theme", which).apply()
                ThemeMode.setNightMode(if (which == 0) -1 else which)
            }.show()
            2 -> supportFragmentManager.beginTransaction().replace(android.R.id.content, AppManagerFragment()).addToBackStack(null).commit()
            6 -> startActivity(Intent(this, PatternLockActivity::class.java).putExtra("extra_mode", 2))
            5 -> ShareLinkFragment().show(supportFragmentManager, "invite_link")
        }
    }
}
