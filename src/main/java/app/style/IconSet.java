package app.style;

import B0.I_2;
import B0.s_2;

import X2.k_2;

/**
 * Getters do not follow field order. ICON_SECOND and ICON_FIFTH have no getter.
 */
public abstract class IconSet {

    public static final s_2 ICON_FIRST;
    public static final s_2 ICON_SECOND;
    public static final s_2 ICON_THIRD;
    public static final s_2 ICON_FOURTH;
    public static final s_2 ICON_FIFTH;
    public static final s_2 getIconFirst() {
        return IconSet.ICON_FOURTH;
    }
    public static final s_2 getIconSecond() {
        return IconSet.ICON_FIRST;
    }
    public static final s_2 getIconThird() {
        return IconSet.ICON_THIRD;
    }
    static {
        // Each icon wraps a one-element array from a single resource id, passed through k_2.g0.
        I_2[] firstFonts = new I_2[]{
            l3.a_2.g(2131034115)
        };
        ICON_FIRST = new s_2(k_2.g0(firstFonts));
        I_2[] secondFonts = new I_2[]{
            l3.a_2.g(2131034114)
        };
        ICON_SECOND = new s_2(k_2.g0(secondFonts));
        I_2[] thirdFonts = new I_2[]{
            l3.a_2.g(2131034116)
        };
        ICON_THIRD = new s_2(k_2.g0(thirdFonts));
        I_2[] fourthFonts = new I_2[]{
            l3.a_2.g(2131034113)
        };
        ICON_FOURTH = new s_2(k_2.g0(fourthFonts));
        I_2[] fifthFonts = new I_2[]{
            l3.a_2.g(2131034112)
        };
        ICON_FIFTH = new s_2(k_2.g0(fifthFonts));
    }
}
