// Stands in for r.j_2, the constants of androidx.compose.foundation.layout.Arrangement as static fields.
package r

import androidx.compose.foundation.layout.Arrangement

object j_2 {
    // Arrangement.Start
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    // Arrangement.Top
    @JvmField
    val b: Arrangement.Vertical = Arrangement.Top
}
