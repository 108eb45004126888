// Stands in for androidx.compose.foundation.layout.PaddingKt's Modifier.padding overloads, whose Dp-mangled forms Java cannot call.
package modifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Padding {
    // PaddingKt.padding-3ABfNKs (all sides)
    @JvmStatic
    fun all(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    // PaddingKt.padding-VpY3zN4 (horizontal, vertical)
    @JvmStatic
    fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    // PaddingKt.padding-VpY3zN4$default: mask bit i = i-th value defaulted to 0.dp
    @JvmStatic
    fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

    // PaddingKt.padding-qDBjuR0$default (start, top, end, bottom): mask bit i = i-th value defaulted to 0.dp
    @JvmStatic
    fun sides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp
        )
}
