package unnamed

/** The main menu's feature tiles. */
enum class MenuItemType {
    ZENDABEX,
    MULTI_WEB,
    SECRET_TEXT,
    STATUS_SAVER,
    DIRECT_CHAT,
    MESSAGE_RECOVERY,
    CLEANER,
    BARCODE_SCAN,
    TEXT_REPEATER,
}
