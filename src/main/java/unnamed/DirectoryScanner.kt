package unnamed

import java.util.concurrent.ConcurrentHashMap

/** Directories already visited by a folder scan. */
class DirectoryScanner {
    private val visited: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun visit(path: String): Boolean = visited.add(path)
}
