package app.style;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;

import kotlin.collections.ArraysKt;

/**
 * The app's font families (res/font), by weight, and the icon font. REGULAR and BOLD have no getter.
 */
public abstract class IconSet {

    public static final FontListFontFamily SEMIBOLD;
    public static final FontListFontFamily REGULAR;
    public static final FontListFontFamily ICONS;
    public static final FontListFontFamily MEDIUM;
    public static final FontListFontFamily BOLD;
    public static final FontListFontFamily getMedium() {
        return IconSet.MEDIUM;
    }
    public static final FontListFontFamily getSemibold() {
        return IconSet.SEMIBOLD;
    }
    public static final FontListFontFamily getIcons() {
        return IconSet.ICONS;
    }
    static {
        // Each family wraps a one-element list of the font with that resource id.
        Font[] semiboldFonts = new Font[]{
            text.ResourceFonts.font(2131034115)
        };
        SEMIBOLD = new FontListFontFamily(ArraysKt.asList(semiboldFonts));
        Font[] regularFonts = new Font[]{
            text.ResourceFonts.font(2131034114)
        };
        REGULAR = new FontListFontFamily(ArraysKt.asList(regularFonts));
        Font[] iconFonts = new Font[]{
            text.ResourceFonts.font(2131034116)
        };
        ICONS = new FontListFontFamily(ArraysKt.asList(iconFonts));
        Font[] mediumFonts = new Font[]{
            text.ResourceFonts.font(2131034113)
        };
        MEDIUM = new FontListFontFamily(ArraysKt.asList(mediumFonts));
        Font[] boldFonts = new Font[]{
            text.ResourceFonts.font(2131034112)
        };
        BOLD = new FontListFontFamily(ArraysKt.asList(boldFonts));
    }

    // The names the screens read, after the static block so they see the assigned fonts.
    public static final FontListFontFamily DISPLAY = BOLD;
    public static final FontListFontFamily TITLE = SEMIBOLD;
    public static final FontListFontFamily BODY = REGULAR;
    public static final FontListFontFamily CAPTION = MEDIUM;
    public static final FontListFontFamily ICON_FONT = ICONS;
}
