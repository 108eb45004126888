// Stands in for androidx.compose.ui.draw.ShadowKt.shadow-s4CzXII$default (Modifier.shadow(elevation, shape)), whose Dp-mangled form Java cannot call.
package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Shadow {
    // clip, ambientColor and spotColor keep their defaults
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape): Modifier = modifier.shadow(elevation.dp, shape)
}
