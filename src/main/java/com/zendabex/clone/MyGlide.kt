package com.zendabex.clone

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * It declares no members, so it behaves exactly as AppGlideModule.
 */
@GlideModule
class MyGlide : AppGlideModule()
