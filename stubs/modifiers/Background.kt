// Stands in for androidx.compose.foundation.BackgroundKt.background-bw27NRU (Modifier.background(color, shape)), whose Color-mangled form Java cannot call.
package modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object Background {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
