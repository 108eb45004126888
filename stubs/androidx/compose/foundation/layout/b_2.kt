// Stands in for androidx.compose.foundation.layout.b_2, R8's merge of size/padding modifiers whose Dp-mangled forms Java cannot call.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    // SizeKt's FillWholeMaxSize, i.e. Modifier.fillMaxSize()
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    // SizeKt.fillMaxWidth(modifier, fraction)
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    // OffsetKt.offset-VpY3zN4$default with x defaulted: Modifier.offset(y = y.dp)
    @JvmStatic
    fun g(modifier: Modifier, y: Float): Modifier = modifier.offset(y = y.dp)

    // PaddingKt.padding-3ABfNKs (all sides)
    @JvmStatic
    fun h(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    // SizeKt.height-3ABfNKs
    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    // PaddingKt.padding-VpY3zN4 (horizontal, vertical)
    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    // PaddingKt.padding-VpY3zN4$default: mask bit i = i-th value defaulted to 0.dp
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

    // PaddingKt.padding-qDBjuR0$default (start, top, end, bottom): mask bit i = i-th value defaulted to 0.dp
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp
        )

    // SizeKt.size-3ABfNKs
    @JvmStatic
    fun n(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    // SizeKt.width-3ABfNKs on Modifier
    @JvmStatic
    fun r(width: Float): Modifier = Modifier.width(width.dp)
}
