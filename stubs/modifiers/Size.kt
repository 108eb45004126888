// Stands in for androidx.compose.foundation.layout.SizeKt's Modifier.fillMaxSize(), height, size and width, whose Dp-mangled forms Java cannot call.
package modifiers

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * width always builds on the empty Modifier, while SizeKt's width extends the modifier it is
 * called on.
 */
object Size {
    // SizeKt's FillWholeMaxSize, i.e. Modifier.fillMaxSize()
    @JvmField
    val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()

    // SizeKt.height-3ABfNKs
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    // SizeKt.size-3ABfNKs
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    // SizeKt.width-3ABfNKs on Modifier
    @JvmStatic
    fun width(width: Float): Modifier = Modifier.width(width.dp)
}
