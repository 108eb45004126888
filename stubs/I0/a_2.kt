// Stands in for androidx.compose.ui.unit.Constraints' getMinWidth-impl (j), getMaxWidth-impl (h), getMinHeight-impl (i), getMaxHeight-impl (g) on a packed value.
package I0

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic fun j(constraints: Long): Int = Constraints(constraints).minWidth
    @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun i(constraints: Long): Int = Constraints(constraints).minHeight
    @JvmStatic fun g(constraints: Long): Int = Constraints(constraints).maxHeight
}
