package com.zendabex.clone.crypto

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.edit
import androidx.core.widget.doAfterTextChanged
import com.zendabex.clone.R
import unnamed.ActivityHiddenTextBinding
import unnamed.BaseActivity
import unnamed.ClickDispatcher3
import unnamed.ClickHandler
import unnamed.ZeroWidthCodec

/**
 * Secret text: hides a message in a cover text as zero-width characters (optionally with a key),
 * or reveals the message hidden in the clipboard text.
 */
class HiddenTextActivity : BaseActivity() {

    lateinit var binding: ActivityHiddenTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHiddenTextBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        // The key field is the "secret_key" setting that the reveal reads: set while it has text.
        val prefs = getSharedPreferences("settings", MODE_PRIVATE)
        if (prefs.getBoolean("secret_key", false)) {
            binding.keyInput.setText(prefs.getString("secret_key_value", ""))
        }
        binding.keyInput.doAfterTextChanged { key ->
            prefs.edit {
                putBoolean("secret_key", !key.isNullOrEmpty())
                putString("secret_key_value", key?.toString())
            }
        }

        binding.btnBack.setOnClickListener(ClickDispatcher3(this, 16))
        binding.btnHide.setOnClickListener { hideText() }
        binding.btnReveal.setOnClickListener(
            ClickHandler(getSystemService(ClipboardManager::class.java), this, prefs, binding, 1)
        )
    }

    /** Copies the cover text carrying the secret to the clipboard and offers to share it. */
    fun hideText() {
        val secret = binding.hiddenTextInput.text?.toString().orEmpty()
        if (secret.isEmpty()) {
            Toast.makeText(this, getString(R.string.no_secret_text), Toast.LENGTH_SHORT).show()
            return
        }
        val cover = binding.coverTextInput.text?.toString().orEmpty()
        val result = ZeroWidthCodec.hide(cover, secret, binding.keyInput.text?.toString())
        getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("text", result))
        Toast.makeText(this, getString(R.string.hidden_text_ready), Toast.LENGTH_SHORT).show()
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, result)
        startActivity(Intent.createChooser(share, getString(R.string.share)))
    }
}
