/*
 * Wraps Material Text in a signature of plain numbers, so Java and explicit-composer callers can
 * pass sizes as ints and overflow as a code; AppIcon adapts the other way, turning a Color into
 * the packed long that MenuIcons takes. Kotlin callers usually pass only text, font, size and
 * colour and take the other defaults.
 */
package app.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.account.MenuIcons

/**
 * The app's text: size, line height and letter spacing in sp; overflow 2 ellipsizes, any other
 * value clips. Java calls it as AppTextKt.AppText(text, font, size, long color, modifier,
 * lineHeight, letterSpacing, textAlign, maxLines, overflow, decoration, composer, changed,
 * changed1, defaults).
 */
@Composable
@JvmName("AppText")
fun AppText(
    text: String,
    font: FontFamily,
    size: Int,
    color: Color,
    modifier: Modifier = Modifier,
    lineHeight: Int? = null,
    letterSpacing: Double = 0.0,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: Int = 1,
    decoration: TextDecoration? = null
) {
    // Each int becomes sp; a null lineHeight becomes Unspecified so the style's own line height
    // applies. The overflow code maps only 2 to Ellipsis, so the default 1 and any other value
    // clip.
    Text(
        text, modifier,
        color = color,
        fontSize = size.sp,
        fontFamily = font,
        letterSpacing = letterSpacing.sp,
        textDecoration = decoration,
        textAlign = textAlign,
        lineHeight = lineHeight?.sp ?: TextUnit.Unspecified,
        overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = maxLines
    )
}

/** MenuIcons.MenuIcon for Kotlin callers, with a Color. */
@Composable
fun AppIcon(name: String, size: Int, color: Color, modifier: Modifier = Modifier) {
    // color.value is the packed ULong, and toLong keeps its bits unchanged.
    MenuIcons.MenuIcon(name, size, color.value.toLong(), modifier, currentComposer, 0, 0)
}
