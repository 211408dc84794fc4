package com.zendabex.clone.barcodescanner

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import com.zendabex.clone.R
import unnamed.ActivityBarcodeScanBinding
import unnamed.BackPressCallback
import unnamed.BarcodeScanFragment
import unnamed.BaseActivity
import unnamed.CallbackDispatcher
import unnamed.ScanHistoryFragment

/** Barcode and QR scanner: page 0 scans (gallery or camera), page 1 lists the history. */
class BarcodeScanActivity : BaseActivity() {

    lateinit var binding: ActivityBarcodeScanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBarcodeScanBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment = if (position == 0) BarcodeScanFragment() else ScanHistoryFragment()
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.scan else R.string.history)
        }.attach()
        // Back on the history page returns to the scan page; on the scan page it leaves.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 1))
    }

    /** Scans with the camera through the Google code scanner and stores the result. */
    fun openCamera() {
        GmsBarcodeScanning.getClient(this).startScan()
            .addOnSuccessListener { barcode ->
                supportFragmentManager.fragments.filterIsInstance<BarcodeScanFragment>().firstOrNull()
                    ?.let { CallbackDispatcher(it, 4).invoke(listOf(barcode)) }
            }
            .addOnFailureListener { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show() }
    }
}
