// The Kotlin half of r.n_2.b (BoxKt's private placeInBox): Alignment.align and place take IntSize/IntOffset, which Java cannot pass.
package r

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

fun placeInBox(scope: Placeable.PlacementScope, placeable: Placeable, layoutDirection: LayoutDirection, boxWidth: Int, boxHeight: Int, alignment: Alignment) =
    with(scope) {
        placeable.place(alignment.align(IntSize(placeable.width, placeable.height), IntSize(boxWidth, boxHeight), layoutDirection))
    }
