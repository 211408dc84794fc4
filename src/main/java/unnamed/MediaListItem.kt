package unnamed

/**
 * One cell of the main menu grid: a feature tile, or (isAdSlot) a native ad row that takes the
 * type of the tile before it. badgeCount > 0 shows a count badge on the tile.
 */
data class MediaListItem(
    val type: MenuItemType,
    val title: String,
    val iconRes: Int,
    val isAdSlot: Boolean = false,
    val badgeCount: Int = 0,
)
