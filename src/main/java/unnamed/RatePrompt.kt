package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity

/** The rate-the-app prompt (AppReviewDialogFragment): one at a time, never again once the user rated. */
object RatePrompt {
    /** True once "Love it" was chosen (SwitchCallable kind 3 stores "never_show_again"). */
    fun wasShown(activity: FragmentActivity): Boolean =
        activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("never_show_again", false)

    fun show(activity: FragmentActivity) {
        if (ReviewPromptState.showing || activity.isFinishing) return
        ReviewPromptState.showing = true
        val prompt = AppReviewDialogFragment()
        prompt.firstCallback = SwitchCallable(activity, 3)
        prompt.secondCallback = SwitchCallable(prompt, 4)
        prompt.onDismissCallback = { ReviewPromptState.showing = false }
        prompt.show(activity.supportFragmentManager, "app_review")
    }
}
