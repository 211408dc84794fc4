/*
 * Exposes collectItems, which fills a fresh list inside a switch to the IO dispatcher and returns
 * it after that block completes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemCollector(
    private val source: ItemSource,
    private val mapper: ItemMapper,
    private val store: ItemStore
) : ItemCollectorContract {

    override suspend fun collectItems(): List<Item> {
        val out = mutableListOf<Item>()
        withContext(Dispatchers.IO) {
            collectItemsInto(out)
        }
        // The list is returned only after withContext resumes, so every write made in the IO block
        // is visible to the caller.
        return out
    }

    private suspend fun collectItemsInto(out: MutableList<Item>) {
    }

    companion object
}
