package app.style;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;

import kotlin.collections.ArraysKt;

/**
 * Getters do not follow field order. ICON_SECOND and ICON_FIFTH have no getter.
 */
public abstract class IconSet {

    public static final FontListFontFamily ICON_FIRST;
    public static final FontListFontFamily ICON_SECOND;
    public static final FontListFontFamily ICON_THIRD;
    public static final FontListFontFamily ICON_FOURTH;
    public static final FontListFontFamily ICON_FIFTH;
    public static final FontListFontFamily getIconFirst() {
        return IconSet.ICON_FOURTH;
    }
    public static final FontListFontFamily getIconSecond() {
        return IconSet.ICON_FIRST;
    }
    public static final FontListFontFamily getIconThird() {
        return IconSet.ICON_THIRD;
    }
    static {
        // Each icon wraps a one-element array from a single resource id, passed through k_2.g0.
        Font[] firstFonts = new Font[]{
            l3.a_2.g(2131034115)
        };
        ICON_FIRST = new FontListFontFamily(ArraysKt.asList(firstFonts));
        Font[] secondFonts = new Font[]{
            l3.a_2.g(2131034114)
        };
        ICON_SECOND = new FontListFontFamily(ArraysKt.asList(secondFonts));
        Font[] thirdFonts = new Font[]{
            l3.a_2.g(2131034116)
        };
        ICON_THIRD = new FontListFontFamily(ArraysKt.asList(thirdFonts));
        Font[] fourthFonts = new Font[]{
            l3.a_2.g(2131034113)
        };
        ICON_FOURTH = new FontListFontFamily(ArraysKt.asList(fourthFonts));
        Font[] fifthFonts = new Font[]{
            l3.a_2.g(2131034112)
        };
        ICON_FIFTH = new FontListFontFamily(ArraysKt.asList(fifthFonts));
    }

    // The names the screens read, after the static block so they see the assigned fonts.
    public static final FontListFontFamily DISPLAY = ICON_FIFTH;
    public static final FontListFontFamily TITLE = ICON_FIRST;
    public static final FontListFontFamily BODY = ICON_SECOND;
    public static final FontListFontFamily CAPTION = ICON_FOURTH;
    public static final FontListFontFamily ICON_FONT = ICON_THIRD;
}
