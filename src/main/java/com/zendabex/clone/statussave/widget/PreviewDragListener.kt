/*
 * Declares a two-method callback contract marking when a preview drag starts and ends.
 */
package com.zendabex.clone.statussave.widget

interface PreviewDragListener {
    fun onPreviewDragStart()
    fun onPreviewDragEnd()
}
