// Stands in for androidx.compose.ui.text.font.FontKt.Font-RetOiIg(resId) (normal weight and style), whose mangled name Java cannot call.
package text

import androidx.compose.ui.text.font.Font

object ResourceFonts {
    @JvmStatic
    fun font(resId: Int): Font = Font(resId)
}
