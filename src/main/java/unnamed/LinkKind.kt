package unnamed

/** What a shared link invites to; each kind is tagged as its share surface. */
enum class LinkKind(val surface: ShareSurface) {
    INVITE(ShareSurface.INVITE)
}
