package unnamed

/** The coroutine body of DelayedInitRoutine: runs the host's initialization. */
class DelayedInitAction(
    @JvmField val host: InitHost,
    @JvmField val completion: Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = host.initialize()
}
