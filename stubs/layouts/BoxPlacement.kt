// Stands in for BoxKt's private placeInBox (Box's per-child placement): Alignment.align and place take IntSize/IntOffset. measurable is taken as the real one takes it, and not read.
package layouts

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

@Suppress("UNUSED_PARAMETER")
fun placeInBox(scope: Placeable.PlacementScope, placeable: Placeable, measurable: Measurable, layoutDirection: LayoutDirection, boxWidth: Int, boxHeight: Int, alignment: Alignment) =
    with(scope) {
        // Only the box's alignment is used here, while Compose's placeInBox first takes the
        // alignment a child sets with Modifier.align, read from measurable, and falls back to the
        // box's alignment only when the child sets none.
        placeable.place(alignment.align(IntSize(placeable.width, placeable.height), IntSize(boxWidth, boxHeight), layoutDirection))
    }
