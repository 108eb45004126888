// Stands in for androidx.compose.foundation.a_2, R8's merge of foundation modifiers (background, clickable) whose Color-mangled forms Java cannot call.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    // BackgroundKt.background-bw27NRU
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    // ClickableKt.clickable-O2vRcR0(modifier, interactionSource, indication = null, onClick): R8 folded enabled, label and role
    @JvmStatic
    fun d(modifier: Modifier, interactionSource: MutableInteractionSource, onClick: () -> Unit): Modifier =
        modifier.clickable(interactionSource, null, onClick = onClick)

    // ClickableKt.clickable-XHw0xAI$default: mask bit 0 defaults enabled (true), bits 1-2 label and role
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = label, onClick = onClick)
}
