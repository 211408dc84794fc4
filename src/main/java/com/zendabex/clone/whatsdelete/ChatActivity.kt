package com.zendabex.clone.whatsdelete

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.zendabex.clone.R
import com.zendabex.clone.whatsdelete.database.WhatsDeleteDatabase
import unnamed.BaseActivity
import unnamed.ChatAdapter
import unnamed.ClickDispatcher3

/**
 * The recovered messages of one chat, named by the "title" extra. A tap copies a message.
 */
class ChatActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        val title = intent.getStringExtra("title").orEmpty()
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.title = title
        toolbar.setNavigationOnClickListener(ClickDispatcher3(this, 0))

        val adapter = ChatAdapter { msg ->
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(msg.title, msg.msg))
            Toast.makeText(this, R.string.message_copied, Toast.LENGTH_SHORT).show()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.rvChat)
        recyclerView.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        recyclerView.adapter = adapter

        WhatsDeleteDatabase.getInstance(this).chatMessageDao().observeByTitle(title).observe(this) { messages ->
            adapter.items = ArrayList(messages)
            adapter.notifyDataSetChanged()
            recyclerView.scrollToPosition(messages.size - 1)
        }
    }
}
