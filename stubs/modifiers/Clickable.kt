// Stands in for androidx.compose.foundation.ClickableKt.clickable-XHw0xAI$default (Modifier.clickable(enabled, onClickLabel, onClick)), a synthetic Java cannot call.
package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * Bit 1 goes unchecked: a masked label is still passed on, where the library's default function
 * would set it to null.
 */
object Clickable {
    // mask bit 0 defaults enabled (true), bits 1-2 label and role
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = label, onClick = onClick)
}
