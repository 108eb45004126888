// Stands in for the private clip modifiers of androidx.compose.foundation.ClipScrollableContainerKt: b horizontal, c vertical.
package n

import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier

object y_2 {
    @JvmField
    val b: Modifier = Modifier.clipScrollableContainer(Orientation.Horizontal)

    @JvmField
    val c: Modifier = Modifier.clipScrollableContainer(Orientation.Vertical)
}
