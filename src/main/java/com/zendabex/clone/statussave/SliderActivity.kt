/*
 * Shows a full-screen, swipeable preview of the recent status items handed over through
 * PreviewSession, opening at the page given by the "position" extra. ScreenSlidePageAdapter builds
 * a video or image fragment for each page. Each page change updates selectedPosition, which the
 * toolbar subtitle, the save/delete menu state and every menu action read. A SwipeDismissLayout
 * fades the dim background while the user drags, tells the current page fragment when a drag
 * starts and settles, and closes the screen without animation once dismissed. Save and delete run
 * on the IO dispatcher and then update the menu on the main thread, while a banner ad is created,
 * paused, resumed and destroyed along with the activity.
 */
package com.zendabex.clone.statussave

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.zendabex.clone.R
import com.zendabex.clone.statussave.fragments.ImageShowFragment
import com.zendabex.clone.statussave.fragments.VideoShowFragment
import com.zendabex.clone.statussave.model.RecentItems
import com.zendabex.clone.statussave.widget.PreviewDragListener
import com.zendabex.clone.statussave.widget.SwipeDismissLayout
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdConfig
import unnamed.AdManager
import unnamed.PreferenceContext
import unnamed.SliderFragment
import unnamed.ViewUtils

class SliderActivity : PreferenceContext() {
    /**
     * View binding for the slider layout. It is set in onCreate, so every method that touches the
     * UI needs onCreate to have run first.
     */
    private lateinit var binding: SliderFragment
    /**
     * Menu items captured in onCreateOptionsMenu. They stay null until the menu is built, which is
     * why every visibility change goes through a safe call.
     */
    var save: MenuItem? = null
    var delete: MenuItem? = null
    private var listOfItems: MutableList<RecentItems> = mutableListOf()
    /**
     * Set from the "type" extra. The value "saved" changes what delete does and which share URI is
     * built.
     */
    var type = ""
    private var viewPagerAdapter: ScreenSlidePageAdapter? = null
    /**
     * Index of the page now shown. It starts as the clamped launch position and follows
     * onPageSelected after that.
     */
    private var selectedPosition: Int = 0
    private var slidePosition: Int = 0
    private lateinit var prefs: SharedPreferences
    private var bannerAdView: AdView? = null

    companion object {
        /** The background fades as a drag proceeds (CallbackDispatcher kind 28). */
        @JvmStatic
        fun dimByProgress(binding: SliderFragment, progress: Float): Any {
            // Full drag progress hides the dim layer. For example, progress 0.25 gives alpha 0.75
            // and progress 1 gives alpha 0.
            binding.dimBackground.alpha = 1f - progress
            return Unit
        }
    }
    
    override fun getThemeResId(): Int {
        return R.style.SliderTranslucentTheme
    }

    private fun currentDragListener(): PreviewDragListener? {
        // Returns null when onCreate finished early without an adapter. The item id is the hash
        // code of the selected item, so the fragment tag follows that hash.
        val itemId = viewPagerAdapter?.getItemId(selectedPosition) ?: return null
        // ViewPager2 tags its page fragments as "f" + item id
        val fragment = supportFragmentManager.findFragmentByTag("f$itemId")
        // Null when the page fragment is not attached yet or does not implement
        // PreviewDragListener.
        return fragment as? PreviewDragListener
    }

    private fun topSystemBarInset(): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = windowManager.currentWindowMetrics
            val windowInsets = metrics.windowInsets
            // On API 30 and up this takes the larger top edge of the status bar and the display
            // cutout from the current window metrics.
            val insets = windowInsets.getInsets(
                WindowInsets.Type.statusBars() or WindowInsets.Type.displayCutout()
            )
            val top = insets.top
            if (top > 0) return top
        }

        // Used before API 30, or when the window reports a top inset of 0. It falls back to the
        // platform status bar height resource, and to 0 if that resource is not found.
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (statusBarHeightId > 0) {
            resources.getDimensionPixelSize(statusBarHeightId)
        } else {
            0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SliderFragment.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = Color.TRANSPARENT
        // With FLAG_LAYOUT_NO_LIMITS the content draws under the system bars, so the toolbar needs
        // the top padding added below to stay clear of the status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        val systemBarsController: WindowInsetsControllerCompat =
            WindowCompat.getInsetsController(window, binding.root)

        // Keeps the status bar icons light so they stay visible over the dark, translucent
        // toolbar.
        systemBarsController.isAppearanceLightStatusBars = false

        supportPostponeEnterTransition()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // An alpha of 76 out of 255 gives black at about 30% opacity.
        val semiTransBlack = Color.argb(76, 0, 0, 0)
        binding.toolbar.setBackgroundColor(semiTransBlack)
        binding.toolbar.updatePadding(top = topSystemBarInset())

        prefs = getSharedPreferences("settings", Context.MODE_PRIVATE)

        // The item list is taken from PreviewSession and cleared right away, so a later launch
        // cannot pick up a stale list. If either the list or the extras are missing, the activity
        // finishes.
        val list = PreviewSession.items
        PreviewSession.items = null

        val extras = intent.extras

        if (list != null && extras != null) {
            // The list is copied, so page removals change only this screen's list and not the one
            // that was handed over.
            listOfItems = ArrayList(list)
            slidePosition = extras.getInt("position")
            type = extras.getString("type") ?: ""
            viewPagerAdapter =
                ScreenSlidePageAdapter(supportFragmentManager, lifecycle, listOfItems)
            binding.swipeDismiss.also { slider ->
                binding.viewPager.also { pager ->
                    pager.adapter = viewPagerAdapter
                    // Keeps the pager from saving and restoring its own state, so the start page
                    // comes only from the "position" extra.
                    pager.isSaveEnabled = false
                    pager.setCurrentItem(slidePosition, false)
                    // The current item is read back because ViewPager2 clamps the requested index
                    // to the adapter's range. For example, position 10 with 4 items gives 3.
                    selectedPosition = pager.currentItem
                    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            selectedPosition = position
                            if (listOfItems.isNotEmpty()) {
                                // Shows delete when getSavedFile already finds a copy for this
                                // item's name, and shows save otherwise. onCreateOptionsMenu
                                // repeats the same check for the first page.
                                val getFile = getSavedFile(this@SliderActivity, listOfItems[position].name)
                                if (getFile.exists()) {
                                    save?.setVisible(false)
                                    delete?.setVisible(true)
                                } else {
                                    save?.setVisible(true)
                                    delete?.setVisible(false)
                                }

                                // Formats the item's lastModified as the full month name, a
                                // two-digit day, and a 12-hour time with an AM/PM marker, in the
                                // device's time zone.
                                val sdf = SimpleDateFormat("MMMM dd, h:mm a", Locale.getDefault())
                                sdf.timeZone = TimeZone.getDefault()


                                val items: RecentItems? = listOfItems.getOrNull(selectedPosition)
                                items?.let {
                                    binding.toolbar.subtitle = sdf.format(it.lastModified)
                                }
                            }
                        }
                    })
                }
                slider.setOnProgress { progress ->
                    binding.dimBackground.alpha = 1f - progress
                }
                // Tells the visible page fragment that a drag started or settled, for example so a
                // video page can react. Pages that do not implement PreviewDragListener are
                // skipped.
                slider.setOnDragStart {
                    currentDragListener()?.onPreviewDragStart()
                }
                slider.setOnSettled {
                    currentDragListener()?.onPreviewDragEnd()
                }
                slider.setOnDismiss {
                    // Hides the dim layer before finishing. From API 34 the close animation is
                    // turned off before finish(); on older versions overridePendingTransition(0,
                    // 0) is called right after finish().
                    binding.dimBackground.alpha = 0f
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        overrideActivityTransition(
                            Activity.OVERRIDE_TRANSITION_CLOSE,
                            0,
                            0
                        )
                        finish()
                    } else {
                        @Suppress("DEPRECATION")
                        finish()
                        @Suppress("DEPRECATION")
                        (overridePendingTransition(0, 0))
                    }
                }
            }
        } else {
            finish()
        }

    }

    private fun loadBannerAd() {
        val bannerContainer = binding.bannerContainer
        // Creates the banner only when none exists yet and the container is attached. It sizes the
        // ad to the current width, starts loading it, and replaces whatever the container held
        // before.
        val showBannerAd: () -> Unit = {
            if (bannerAdView == null && binding.bannerContainer.isAttachedToWindow) {
                binding.bannerContainer.visibility = View.VISIBLE
                binding.bannerContainer.applyBottomNavigationInset()
                val newBannerAdView = AdView(this)
                newBannerAdView.setAdUnitId(AdConfig.ADMOB_BANNER_ID)
                newBannerAdView.setAdSize(getAdSize())
                newBannerAdView.loadAd(AdRequest.Builder().build())
                bannerAdView = newBannerAdView
                binding.bannerContainer.removeAllViews()
                binding.bannerContainer.addView(newBannerAdView)
            }
        }

        if (bannerContainer.isAttachedToWindow) {
            // Hands showBannerAd to AdManager.showAdWithCallbacks with an empty first callback. If
            // the container is not yet attached, this waits for attachment and removes the
            // listener first, so it runs only once.
            AdManager.showAdWithCallbacks(this, {}, showBannerAd)
        } else {
            bannerContainer.addOnAttachStateChangeListener(object : android.view.View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: android.view.View) {
                    bannerContainer.removeOnAttachStateChangeListener(this)
                    AdManager.showAdWithCallbacks(
                        this@SliderActivity,
                        {},
                        showBannerAd
                    )
                }
                override fun onViewDetachedFromWindow(v: android.view.View) = Unit
            })
        }
    }

    private fun ViewGroup.applyBottomNavigationInset() {
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val navigationInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Pads only the bottom, by the navigation bar height. The insets are returned
            // unchanged so child views still receive them.
            v.setPadding(0, 0, 0, navigationInsets.bottom)
            insets
        }
        // Asks for a new insets pass so the padding applies right away and not on the next layout
        // change.
        requestApplyInsets()
    }

    override fun initializeAds() {
        loadBannerAd()
    }

    override fun hideAds() {
        // Destroys the banner and clears the field, so a later loadBannerAd call can build a new
        // one.
        bannerAdView?.destroy()
        bannerAdView = null
        binding.bannerContainer.visibility = View.GONE
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation can change the top inset, so the toolbar padding is measured again.
        binding.toolbar.updatePadding(top = topSystemBarInset())
        // The adaptive banner size depends on the screen width, so an existing banner is destroyed
        // and built again. When there is no banner, nothing is reloaded.
        bannerAdView?.apply {
            destroy()
            bannerAdView = null
            loadBannerAd()
        }
    }

    override fun onResume() {
        bannerAdView?.resume()
        super.onResume()

        // Refreshes the subtitle with the same format as onPageSelected. It returns early when the
        // list is empty or the position is out of range.
        val items: RecentItems = listOfItems.getOrNull(selectedPosition) ?: return
        val sdf = SimpleDateFormat("MMMM dd, h:mm a", Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()
        binding.toolbar.subtitle = sdf.format(items.lastModified)
    }

    override fun onPause() {
        bannerAdView?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        bannerAdView?.destroy()
        super.onDestroy()
    }

    fun getAdSize(): AdSize {
        val display = resources.displayMetrics
        // On API 30 and up the width comes from the window bounds, which also covers split-screen.
        // Earlier versions use the display width.
        val adWidthPixels = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            display.widthPixels
        }
        // Converts pixels to dp. For example, 1080 px at density 2.625 gives 411 dp after
        // truncation.
        val adWidth = (adWidthPixels / display.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.slider_menu, menu)
        save = menu?.findItem(R.id.item_save_image)
        delete = menu?.findItem(R.id.item_delete)
        if (listOfItems.isNotEmpty()) {
            val getFile = getSavedFile(this, listOfItems[selectedPosition].name)
            if (getFile.exists()) {
                save?.setVisible(false)
                delete?.setVisible(true)
            } else {
                save?.setVisible(true)
                delete?.setVisible(false)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    inner class ScreenSlidePageAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        private val recentItems: MutableList<RecentItems>
    ) : FragmentStateAdapter(fm, lifecycle) {
        /**
         * Item ids are the items' hash codes. FragmentStateAdapter uses containsItem with these
         * ids to decide which stored fragments still belong to a page after a removal.
         */
        private var itemIds: List<Long> = recentItems.map { it.hashCode().toLong() }

        private fun updateItemIds() {
            itemIds = recentItems.map { it.hashCode().toLong() }
        }

        override fun containsItem(itemId: Long): Boolean {
            return itemIds.contains(itemId)
        }

        override fun createFragment(position: Int): Fragment {
            // Only an extension exactly equal to "mp4" gets a video page; every other item is
            // shown as an image.
            return if (recentItems[position].extension == "mp4") {
                VideoShowFragment.newInstance(recentItems[position])
            } else {
                ImageShowFragment.newInstance(recentItems[position])
            }
        }

        override fun getItemCount(): Int = recentItems.size
        override fun getItemId(position: Int): Long = recentItems[position].hashCode().toLong()
        /**
         * recentItems is the same list object as listOfItems, so a removal here also shrinks the
         * activity's list. For example, removing index 1 of 3 leaves 2 items and rebinds positions
         * from 1 onward; removing the last item finishes the activity.
         */
        fun removeItem(position: Int) {
            recentItems.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, itemCount)
            updateItemIds()
            if (itemCount == 0) this@SliderActivity.finish()
        }
    }

    /** Removes the page of [item]: the selected page may have moved on while the file was deleted. */
    fun deleteSavedItem(item: RecentItems) {
        // indexOf compares by equals. It returns -1 when the item is no longer in the list, and
        // then nothing is removed.
        val deletedIndex = listOfItems.indexOf(item)
        if (deletedIndex >= 0) viewPagerAdapter?.removeItem(deletedIndex)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_save_image -> {
                val items = listOfItems.getOrNull(selectedPosition)
                items?.let {
                    // Saving runs on the IO dispatcher and the result is applied on the main
                    // thread. Success shows delete and triggers AdManager.showAdEveryNth with the
                    // "ad_action_status_save" key; failure leaves save visible.
                    lifecycleScope.launch(Dispatchers.IO) {
                        // The item's path is parsed as a URI and passed to saveItem together with
                        // the item's name.
                        val isSaved = saveItem(this@SliderActivity, it.name, Uri.parse(it.path))
                        withContext(Dispatchers.Main) {
                            if (isSaved) {
                                save?.setVisible(false)
                                delete?.setVisible(true)
                                Toast.makeText(
                                    this@SliderActivity,
                                    "Status Saved",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                AdManager.showAdEveryNth(this@SliderActivity, "ad_action_status_save")
                            } else {
                                save?.setVisible(true)
                                delete?.setVisible(false)
                                Toast.makeText(
                                    this@SliderActivity,
                                    "Something Went Wrong!",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
                return true
            }

            R.id.item_delete -> {
                val items = listOfItems.getOrNull(selectedPosition)
                items?.let {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // The item captured at tap time is used, not selectedPosition, since the
                        // user may swipe while deleteItem runs.
                        val isDeleted = deleteItem(this@SliderActivity, it.name)
                        withContext(Dispatchers.Main) {
                            if (isDeleted) {
                                // In the "saved" list the page is removed. Elsewhere the item
                                // stays and the menu switches back to save. On failure, delete
                                // stays visible.
                                if (type == "saved") {
                                    deleteSavedItem(it)
                                } else {
                                    save?.setVisible(true)
                                    delete?.setVisible(false)
                                    Toast.makeText(
                                        this@SliderActivity,
                                        "Status UnSaved",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                save?.setVisible(false)
                                delete?.setVisible(true)
                                Toast.makeText(
                                    this@SliderActivity,
                                    "Something Went Wrong!",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
                return true
            }
            R.id.item_repost -> {
                // A stored status_messenger value of 0 picks the first messenger package; any
                // other value picks the business package.
                val ins = prefs.getInt("status_messenger", 0)
                val share = Intent(Intent.ACTION_SEND)
                val file = listOfItems[selectedPosition]
                // The MIME type is set only for jpg and mp4 items. Any other extension leaves the
                // intent's type unset.
                if (file.extension == "image/jpg" || file.extension.endsWith("jpg")) {
                    share.type = "image/jpg"
                } else if (file.extension == "mp4" || file.extension.endsWith("mp4")) {
                    share.type = "video/mp4"
                }
                if (ins == 0) {
                    share.setPackage("com.whatsapp")
                } else {
                    share.setPackage("com.whatsapp.w4b")
                }
                // When content URIs are in use, a recent item's path is already a URI string. Otherwise
                // it is a file path wrapped by the FileProvider whose authority is
                // "<packageName>.provider".
                if (ViewUtils.usesContentUris() && type != "saved") {
                    val fileImageUri = file.path.toUri()
                    share.putExtra(Intent.EXTRA_STREAM, fileImageUri)
                } else {
                    val fileImageUri = FileProvider
                        .getUriForFile(this, "$packageName.provider", File(file.path))
                    share.putExtra(Intent.EXTRA_STREAM, fileImageUri)
                }
                // Lets the receiving app read the shared URI without holding storage permission
                // itself.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    startActivity(share)
                } catch (e: Exception) {
                    Toast.makeText(this, "Please install WhatsApp to repost.", Toast.LENGTH_SHORT)
                        .show()
                }
                return true
            }

            // Builds the same MIME type and stream URI as repost, but offers a system chooser and
            // sets no target package.
            R.id.item_share -> {
                val share = Intent(Intent.ACTION_SEND)
                val file = listOfItems[selectedPosition]
                if (file.extension == "image/jpg" || file.extension.endsWith("jpg")) {
                    share.type = "image/jpg"
                } else if (file.extension == "mp4" || file.extension.endsWith("mp4")) {
                    share.type = "video/mp4"
                }
                if (ViewUtils.usesContentUris() && type != "saved") {
                    val fileImageUri = file.path.toUri()
                    share.putExtra(Intent.EXTRA_STREAM, fileImageUri)
                } else {
                    val fileImageUri = FileProvider
                        .getUriForFile(this, "$packageName.provider", File(file.path))
                    share.putExtra(Intent.EXTRA_STREAM, fileImageUri)
                }
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(share, "Share Using"))
                return true
            }
        }

        // Ids not matched above land here. Up navigation goes through the back dispatcher, and
        // every other id returns false without calling super.
        when (item.itemId) {
            android.R.id.home -> {
                // Call onBackPressed() here for back support
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            else -> return false
        }
    }
}

/**
 * These extensions turn property assignment into setter-style calls. Each call replaces the single
 * callback held in that slot of SwipeDismissLayout.
 */
private fun SwipeDismissLayout.setOnProgress(block: (Float) -> Unit) { onProgress = block }
private fun SwipeDismissLayout.setOnDragStart(block: () -> Unit) { onDragStart = block }
private fun SwipeDismissLayout.setOnSettled(block: () -> Unit) { onSettled = block }
private fun SwipeDismissLayout.setOnDismiss(block: () -> Unit) { onDismiss = block }
