// Stands in for androidx.compose.material.TextKt.Text--4IGK_g (material Text), whose Color/TextUnit-mangled name Java cannot call; the defaulted values keep Text's defaults.
@file:JvmName("MaterialText")

package text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult

/** MenuIcons gives text, modifier, color and style (mask 65528). */
@Composable
fun text(
    text: String, modifier: Modifier, color: Long, fontSize: Long = 0L, fontStyle: Any? = null, fontWeight: Any? = null,
    fontFamily: Any? = null, letterSpacing: Long = 0L, textDecoration: Any? = null, textAlign: Any? = null,
    lineHeight: Long = 0L, overflow: Int = 1, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyleWithDefaults
) {
    // Only text, modifier, color and style reach Text here, while material Text would also apply
    // the other arguments.
    Text(text, modifier, Color(color.toULong()), style = style.style)
}
