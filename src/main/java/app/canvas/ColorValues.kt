/*
 * Rebuilds a packed Compose colour with a new alpha, keeping its colour channels.
 */
package app.canvas

import androidx.compose.ui.graphics.Color

object ColorValues {
    /** The packed colour with its alpha replaced by [alpha]. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
