package com.zendabex.clone

import android.os.Bundle
import unnamed.BaseActivity
import unnamed.FeedbackFragment

/** Host of the feedback form; the form closes it when it is done. */
class FeedbackActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, FeedbackFragment()).commit()
        }
    }
}
