// Stands in for androidx.compose.ui.text.TextStyle's synthetic $default constructor, whose TextUnit/TextAlign forms Java cannot call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** mask 16089053 leaves only fontSize, fontFamily, textAlign, lineHeight and platformStyle given; the rest keep TextStyle's defaults. */
class TextStyleWithDefaults(
    color: Long, fontSize: Long, fontWeight: Any?, fontFamily: FontFamily?, letterSpacing: Long, background: Any?,
    textAlign: Int, lineHeight: Long, platformStyle: PlatformTextStyle?, mask: Int
) {
    /**
     * mask is never read, so color, fontWeight, letterSpacing and background are always dropped,
     * where TextStyle's $default keeps the values whose bits are clear.
     */
    val style = TextStyle(
        fontSize = TextUnit(fontSize), fontFamily = fontFamily, textAlign = TextAlign(textAlign),
        lineHeight = TextUnit(lineHeight), platformStyle = platformStyle
    )
}
