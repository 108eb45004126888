// Stands in for l3.a_2.g, compose FontKt.Font-RetOiIg(resId) (normal weight and style), whose mangled name Java cannot call.
package l3

import androidx.compose.ui.text.font.Font

object a_2 {
    @JvmStatic
    fun g(resId: Int): Font = Font(resId)
}
