// Stands in for the ResourceFont constructor (resId, weight, style, variationSettings, loadingStrategy) via androidx.compose.ui.text.font.Font.
package B0

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

@OptIn(ExperimentalTextApi::class)
fun I_2(resId: Int, weight: FontWeight, style: Int, settings: FontVariation.Settings, loadingStrategy: Int): Font =
    Font(
        resId, weight, FontStyle(style),
        when (loadingStrategy) { 1 -> FontLoadingStrategy.OptionalLocal; 2 -> FontLoadingStrategy.Async; else -> FontLoadingStrategy.Blocking },
        settings
    )
