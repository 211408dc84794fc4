package unnamed

/** What keeps the recovery screen from receiving messages, in priority order. */
enum class AccessState {
    ACCESS_OFF,
    SERVICE_STOPPED,
    WAITING_FIRST_MESSAGE,
    NONE,
}
