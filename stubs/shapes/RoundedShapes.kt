// Stands in for androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape-0680j_4 (radius in Dp), whose mangled name Java cannot call.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    // the radius in dp (not the float-pixel or int-percent overloads)
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
