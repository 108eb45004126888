// Stands in for v.e_2 (androidx.compose.foundation.shape.RoundedCornerShapeKt), whose Dp overload Java cannot call.
package v

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    // RoundedCornerShape-0680j_4: the radius in dp (not the float-pixel or int-percent overloads)
    @JvmStatic
    fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    // RoundedCornerShapeKt.getCircleShape()
    @JvmField
    val a: RoundedCornerShape = androidx.compose.foundation.shape.CircleShape
}
