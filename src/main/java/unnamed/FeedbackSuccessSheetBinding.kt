package unnamed

/** What the feedback success sheet runs after OK closes it. */
class FeedbackSuccessSheetBinding(private val action: () -> Unit) {
    fun invoke() = action()
}
