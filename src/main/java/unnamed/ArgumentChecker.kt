package unnamed

import kotlinx.coroutines.withTimeoutOrNull

/** Stands for kotlinx.coroutines' withTimeoutOrNull: the block's result, or null once the limit in ms has passed. */
object ArgumentChecker {
    /** Throws when the number of arguments is not the number of the caller's parameters. */
    @JvmStatic
    fun check(caller: MemberCaller, args: Array<Any?>) {
        val expected = caller.parameterTypes.size
        require(args.size == expected) { "Callable expects $expected arguments, but ${args.size} were provided." }
    }

    suspend fun runWithTimeout(timeMillis: Long, block: suspend () -> Any?): Any? =
        withTimeoutOrNull(timeMillis) { block() }
}
