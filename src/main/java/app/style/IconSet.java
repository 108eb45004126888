/*
 * Builds the font families once, during class initialization, and exposes them through static
 * getters. Each family is built from a list view over a one-element Font array. The families do
 * not depend on each other, so the order in which they are built has no effect.
 */
package app.style;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import app.main.R;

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
    /**
     * Each getter returns the same family object on every call, since nothing reassigns the final
     * fields after initialization.
     */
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
            text.ResourceFonts.font(R.font.app_semibold)
        };
        // If text.ResourceFonts.font throws here, IconSet fails to initialize and every later use
        // of the class fails too.
        SEMIBOLD = new FontListFontFamily(ArraysKt.asList(semiboldFonts));
        Font[] regularFonts = new Font[]{
            text.ResourceFonts.font(R.font.app_regular)
        };
        REGULAR = new FontListFontFamily(ArraysKt.asList(regularFonts));
        Font[] iconFonts = new Font[]{
            text.ResourceFonts.font(R.font.app_icons)
        };
        ICONS = new FontListFontFamily(ArraysKt.asList(iconFonts));
        Font[] mediumFonts = new Font[]{
            text.ResourceFonts.font(R.font.app_medium)
        };
        MEDIUM = new FontListFontFamily(ArraysKt.asList(mediumFonts));
        Font[] boldFonts = new Font[]{
            text.ResourceFonts.font(R.font.app_bold)
        };
        BOLD = new FontListFontFamily(ArraysKt.asList(boldFonts));
    }
}
