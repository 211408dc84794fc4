package unnamed

/** Collects the current items. */
interface ItemCollectorContract {
    suspend fun collectItems(): List<Item>
}
