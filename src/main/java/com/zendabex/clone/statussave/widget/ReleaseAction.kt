package com.zendabex.clone.statussave.widget

/** Possible terminal actions for a completed drag. */
enum class ReleaseAction { SETTLE, DISMISS_UP, DISMISS_DOWN }
