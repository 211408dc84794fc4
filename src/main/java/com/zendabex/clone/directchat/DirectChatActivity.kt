package com.zendabex.clone.directchat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.ChatActionHandler
import unnamed.DirectChatBinding
import unnamed.DirectChatViewModel
import unnamed.MixedItemAdapter
import unnamed.SendClickListener

/**
 * Opens a WhatsApp chat with a number that is not in the contacts, with an optional message, and
 * keeps the numbers used in a history list.
 */
class DirectChatActivity : BaseActivity() {

    lateinit var binding: DirectChatBinding

    @JvmField
    val viewModel = viewModels<DirectChatViewModel>()

    /** Row taps open the chat again (handler 1); the delete icon removes the number (handler 2). */
    @JvmField
    val historyAdapter = MixedItemAdapter(ChatActionHandler(this, 1), ChatActionHandler(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DirectChatBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener(SendClickListener(this, 0))
        binding.btnSend.setOnClickListener(SendClickListener(this, 1))
        binding.rvHistory.layoutManager = LinearLayoutManager(this)
        binding.rvHistory.adapter = historyAdapter

        val showHistory = ChatActionHandler(this, 0)
        lifecycleScope.launch {
            viewModel.value.numbers.collect { showHistory.invoke(it) }
        }
    }

    fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /** Starts the chat with [number] (country code included) in [packageName], with the typed message. */
    fun openChat(number: String, packageName: String) {
        val message = binding.messageInput.text?.toString().orEmpty()
        val uri = Uri.parse("https://api.whatsapp.com/send?phone=" + number + "&text=" + Uri.encode(message))
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(packageName))
        } catch (e: Exception) {
            Toast.makeText(this, "Please make sure WhatsApp is installed", Toast.LENGTH_SHORT).show()
        }
    }

    /** Opens the chat for a number of the history in [packageName]. */
    fun sendToPackage(number: String, packageName: String) {
        openChat(number, packageName)
    }

    companion object {
        /** The screen's start state, read by ChatActionHandler. */
        const val initState = 0
    }
}
