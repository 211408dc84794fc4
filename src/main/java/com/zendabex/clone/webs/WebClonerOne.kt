package com.zendabex.clone.webs

/** Multi web profile 1; it runs in its own process, so its WebView data stay apart. */
class WebClonerOne : BaseWebCloner()
