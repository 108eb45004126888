// Stands in for X.I_2, R8's merge of androidx.compose.ui.graphics statics: RectangleShape, which Java reaches only through its getter.
package X

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object I_2 {
    // RectangleShapeKt.getRectangleShape()
    @JvmField
    val a: Shape = RectangleShape
}
