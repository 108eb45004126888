// Stands in for PaddingKt.PaddingValues-a9UjIt4(start, top, end, bottom), whose Dp-mangled form Java cannot call.
package layouts

import androidx.compose.ui.unit.dp

/**
 * equals is not delegated, so equal paddings stay unequal objects here, unlike the library's
 * PaddingValues, which compare their four sides.
 */
class PaddingValues(start: Float, top: Float, end: Float, bottom: Float) :
    androidx.compose.foundation.layout.PaddingValues by androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
