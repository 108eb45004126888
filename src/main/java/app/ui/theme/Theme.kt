/*
 * Maps the raw palette, font and dimension constants to the names the screens use. The Color
 * fields wrap each packed ColorPalette value, and the @JvmField Long fields carry the same values
 * unwrapped. Many names are aliases of one base value, so changing that base changes every alias
 * with it. parseColor converts the fallback to a packed long and back around PlatformRegistry.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.style.ColorPalette
import app.style.Dimens
import app.style.IconSet
import app.style.PlatformRegistry
import app.style.Spacing

/**
 * The palette under the names the Kotlin screens read: Color values for SharedUtils.kt, packed
 * longs for the explicit-composer code in AppHelpers.kt. Both come from ColorPalette.
 */
object AppColors {
    /**
     * toULong keeps the packed bits, so Color reads the stored long as it is, with no conversion.
     */
    val ScreenBackground = Color(ColorPalette.BACKGROUND.toULong())
    val Surface = Color(ColorPalette.SURFACE.toULong())
    val CardSurface = Surface
    val MutedSurface = Color(ColorPalette.SURFACE_VARIANT.toULong())
    val PrimaryText = Color(ColorPalette.TEXT_PRIMARY.toULong())
    val HeadingText = PrimaryText
    val SecondaryText = Color(ColorPalette.TEXT_SECONDARY.toULong())
    val PriceText = SecondaryText
    val LabelText = Color(ColorPalette.TEXT_TERTIARY.toULong())
    val BodyText = LabelText
    val HintText = Color(ColorPalette.TEXT_MUTED.toULong())
    val DisabledText = HintText
    val Divider = Color(ColorPalette.BORDER.toULong())
    val Border = Divider
    val Track = Color(ColorPalette.TRACK.toULong())
    val Accent = Color(ColorPalette.ACCENT.toULong())
    val Brand = Accent
    val BrandTint = Color(ColorPalette.CHIP_BACKGROUND.toULong())
    val Error = Color(ColorPalette.ALERT.toULong())
    val ErrorBackground = Color(ColorPalette.ERROR_BG.toULong())
    val ErrorText = Color(ColorPalette.ERROR.toULong())

    /**
     * Raw packed longs equal to the Color values above, exposed as static Java fields.
     */
    @JvmField val background: Long = ColorPalette.BACKGROUND
    @JvmField val navBar: Long = ColorPalette.SURFACE
    @JvmField val badgeBackground: Long = ColorPalette.SURFACE_VARIANT
    @JvmField val selectedBackground: Long = ColorPalette.SURFACE_VARIANT
    @JvmField val textSecondary: Long = ColorPalette.TEXT_SECONDARY
    @JvmField val textMuted: Long = ColorPalette.TEXT_MUTED
    @JvmField val border: Long = ColorPalette.BORDER
    @JvmField val accent: Long = ColorPalette.ACCENT
    @JvmField val highlight: Long = ColorPalette.ACCENT
}

/** The four text weights of IconSet (font resources app_bold, app_semibold, app_medium, app_regular). */
object AppFonts {
    @JvmField val Bold: FontFamily = IconSet.BOLD
    @JvmField val SemiBold: FontFamily = IconSet.SEMIBOLD
    @JvmField val Medium: FontFamily = IconSet.MEDIUM
    @JvmField val Regular: FontFamily = IconSet.REGULAR
}

/** Corner radii in dp, as floats for the explicit-composer code. */
object AppDimens {
    /**
     * Plain floats, not Dp, for code that builds its own dp values.
     */
    val pillCorner = Dimens.CORNER_PILL
    val buttonCorner = Dimens.CORNER_SMALL
}

object AppSpacing {
    /**
     * The Spacing scale as Dp, one value per step, without the layout role names.
     */
    val XS = Spacing.XSMALL.dp
    val S = Spacing.SMALL.dp
    val M = Spacing.MEDIUM.dp
    val L = Spacing.LARGE.dp
    val XL = Spacing.XLARGE.dp
    val XXL = Spacing.XXLARGE.dp
}

object AppRadii {
    /**
     * Small is the same radius as AppDimens.buttonCorner, here as Dp.
     */
    val Small = Dimens.CORNER_SMALL.dp
    val Medium = Dimens.CORNER_CARD.dp
    val Large = Dimens.CORNER_LARGE.dp
    val Pill = Dimens.CORNER_PILL.dp
}

/** A platform's hex colour, or fallback when raw is blank or not a colour. */
fun parseColor(fallback: Color, raw: String?): Color =
    Color(PlatformRegistry.parseColor(fallback.value.toLong(), raw).toULong())
