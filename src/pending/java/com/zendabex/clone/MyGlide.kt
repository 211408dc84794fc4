package com.zendabex.clone

import unnamed.ArgumentBinder

/**
 * It declares no members, so it behaves exactly as ArgumentBinder.
 */
class MyGlide : ArgumentBinder()
