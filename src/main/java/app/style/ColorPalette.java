package app.style;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Getter names do not match field letters (getColorA returns COLOR_J, getColorH returns COLOR_B),
 * so callers must keep this mapping rather than the letter.
 */
public abstract class ColorPalette {

    public static final long COLOR_A;
    public static final long COLOR_B;
    public static final long COLOR_C;
    public static final long COLOR_D;
    public static final long COLOR_E;
    public static final long COLOR_F;
    public static final long COLOR_G;
    public static final long COLOR_H;
    public static final long COLOR_I;
    public static final long COLOR_J;
    public static final long COLOR_K;
    public static final long COLOR_L;
    public static final long COLOR_M;
    public static final long COLOR_N;
    public static final long COLOR_O;
    public static final long COLOR_P;
    public static final long COLOR_Q;
    public static final long COLOR_R;
    public static final long COLOR_S;
    public static final long COLOR_T;
    public static final long COLOR_U;
    public static final long COLOR_V;
    public static final long COLOR_W;
    public static final long getColorA() {
        return COLOR_J;
    }
    public static final long getColorB() {
        return COLOR_D;
    }
    public static final long getColorC() {
        return COLOR_E;
    }
    public static final long getColorD() {
        return COLOR_H;
    }
    public static final long getColorE() {
        return COLOR_F;
    }
    public static final long getColorF() {
        return COLOR_G;
    }
    public static final long getColorG() {
        return COLOR_P;
    }
    public static final long getColorH() {
        return COLOR_B;
    }
    static {
        // Every field is assigned once here before any getter can run. The I_2.d literals all
        // carry 0xff in the top byte.
        COLOR_A = ColorKt.Color(0xfffafaf9L);
        COLOR_B = ColorKt.Color(0xffffffffL);
        COLOR_C = ColorKt.Color(0xfff5f5f4L);
        COLOR_D = ColorKt.Color(0xff0a0a0aL);
        COLOR_E = ColorKt.Color(0xff262626L);
        COLOR_F = ColorKt.Color(0xff737373L);
        COLOR_G = ColorKt.Color(0xffa3a3a3L);
        COLOR_H = ColorKt.Color(0xffebebe9L);
        COLOR_I = ColorKt.Color(0xffe0e0dcL);
        // COLOR_J and COLOR_O come from the same literal, and COLOR_K and COLOR_N from the same
        // I_2.c arguments, so each pair holds equal values.
        COLOR_J = ColorKt.Color(0xff10a37fL);
        COLOR_K = ColorKt.Color(0x10, 0xa3, 0x7f, 0x14);
        COLOR_L = ColorKt.Color(0x10, 0xa3, 0x7f, 0x2e);
        COLOR_M = ColorKt.Color(0xffef4444L);
        COLOR_N = ColorKt.Color(0x10, 0xa3, 0x7f, 0x14);
        COLOR_O = ColorKt.Color(0xff10a37fL);
        // Each I_2.c call repeats the components of the I_2.d literal that follows it, with 0x14
        // (0x2e for COLOR_L) as the fourth argument.
        COLOR_P = ColorKt.Color(0xd9, 0x77, 0x06, 0x14);
        COLOR_Q = ColorKt.Color(0xffd97706L);
        COLOR_R = ColorKt.Color(0x25, 0x63, 0xeb, 0x14);
        COLOR_S = ColorKt.Color(0xff2563ebL);
        COLOR_T = ColorKt.Color(0xdc, 0x26, 0x26, 0x14);
        COLOR_U = ColorKt.Color(0xffdc2626L);
        COLOR_V = ColorKt.Color(0x73, 0x73, 0x73, 0x14);
        COLOR_W = ColorKt.Color(0xff737373L);
    }

    // The names the screens read, after the static block so they see the assigned values.
    public static final long BACKGROUND = COLOR_A;
    public static final long SURFACE = COLOR_B;
    public static final long SURFACE_VARIANT = COLOR_C;
    public static final long SURFACE_MUTED = COLOR_C;
    public static final long TEXT_PRIMARY = COLOR_D;
    public static final long TEXT_SECONDARY = COLOR_E;
    public static final long TEXT_TERTIARY = COLOR_F;
    public static final long TEXT_MUTED = COLOR_G;
    public static final long ICON_MUTED = COLOR_G;
    public static final long BORDER = COLOR_H;
    public static final long ACCENT = COLOR_J;
    public static final long CHIP_BACKGROUND = COLOR_K;
    public static final long CHIP_BORDER = COLOR_L;
    public static final long SUCCESS_BG = COLOR_N;
    public static final long SUCCESS = COLOR_O;
    public static final long WARNING_BG = COLOR_P;
    public static final long WARNING = COLOR_Q;
    public static final long INFO_BG = COLOR_R;
    public static final long INFO = COLOR_S;
    public static final long ERROR_BG = COLOR_T;
    public static final long ERROR = COLOR_U;
    public static final long NEUTRAL_BG = COLOR_V;
    public static final long NEUTRAL = COLOR_W;
}
