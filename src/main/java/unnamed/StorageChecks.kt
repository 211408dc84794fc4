package unnamed

// Android 11 (API 30) and later: other apps' media folders only through granted URIs
fun isAndroid11Plus() = ViewUtils.isAtLeastR()

fun usesScopedStorage() = ViewUtils.isScopedStorage()
