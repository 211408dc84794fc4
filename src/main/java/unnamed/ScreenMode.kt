package unnamed

/** The recovery screen shows either the recovered content or the setup steps. */
enum class ScreenMode {
    CONTENT,
    SETUP,
}
