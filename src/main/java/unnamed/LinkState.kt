package unnamed

/** The invite link of [ShareLinkFragment]: none given yet (built on use), given, or given while still loading. */
sealed class LinkState

object DefaultLinkState : LinkState()

class ReadyLinkState(@JvmField val link: String) : LinkState()

class PendingLinkState(@JvmField val link: String) : LinkState()
