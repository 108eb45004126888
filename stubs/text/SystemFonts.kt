// Stands in for FontFamily.Monospace (FontFamily.Companion.getMonospace()) as a static field Java can read.
package text

import androidx.compose.ui.text.font.FontFamily

object SystemFonts {
    @JvmField
    val MONOSPACE: FontFamily = FontFamily.Monospace
}
