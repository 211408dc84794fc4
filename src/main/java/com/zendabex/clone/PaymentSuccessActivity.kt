package com.zendabex.clone

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.util.Date
import unnamed.ActivityClickListener
import unnamed.ClientHost
import unnamed.PaymentSuccessBinding
import unnamed.TaggedRunnable

/**
 * Shown after a purchase: the plan (extras PLAN_TYPE, PRICE, START_DATE in epoch ms) and what
 * premium gives; Continue or Back returns to the main screen.
 */
class PaymentSuccessActivity : ClientHost() {

    lateinit var binding: PaymentSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvPlan.text = intent.getStringExtra("PLAN_TYPE") ?: getString(R.string.subscription_plan_premium)
        binding.tvPrice.text = intent.getStringExtra("PRICE").orEmpty()
        val start = Date(intent.getLongExtra("START_DATE", System.currentTimeMillis()))
        binding.tvStartDate.text = getString(R.string.payment_started_on, DateFormat.getDateInstance(DateFormat.LONG).format(start))
        val benefits = resources.getStringArray(R.array.premium_benefits)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = benefits.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = benefits[position]
            }
        }
        // The check mark grows in and the list animates in once laid out.
        binding.ivSuccess.scaleX = 0f
        binding.ivSuccess.scaleY = 0f
        binding.ivSuccess.post(TaggedRunnable(binding.ivSuccess, 9))
        binding.recyclerView.post(TaggedRunnable(this, 8))
        binding.btnContinue.setOnClickListener(ActivityClickListener(this, 0))
        onBackPressedDispatcher.addCallback(this) { proceed() }
    }

    fun proceed() {
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        finish()
    }

    companion object {
        /** The screen's start state, read by ActivityClickListener. */
        const val screenState = 0
        const val STATE_FLAG = 0
    }
}
