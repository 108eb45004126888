package app.style;

import X.I_2;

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
        COLOR_A = I_2.d(0xfffafaf9L);
        COLOR_B = I_2.d(0xffffffffL);
        COLOR_C = I_2.d(0xfff5f5f4L);
        COLOR_D = I_2.d(0xff0a0a0aL);
        COLOR_E = I_2.d(0xff262626L);
        COLOR_F = I_2.d(0xff737373L);
        COLOR_G = I_2.d(0xffa3a3a3L);
        COLOR_H = I_2.d(0xffebebe9L);
        COLOR_I = I_2.d(0xffe0e0dcL);
        // COLOR_J and COLOR_O come from the same literal, and COLOR_K and COLOR_N from the same
        // I_2.c arguments, so each pair holds equal values.
        COLOR_J = I_2.d(0xff10a37fL);
        COLOR_K = I_2.c(0x10, 0xa3, 0x7f, 0x14);
        COLOR_L = I_2.c(0x10, 0xa3, 0x7f, 0x2e);
        COLOR_M = I_2.d(0xffef4444L);
        COLOR_N = I_2.c(0x10, 0xa3, 0x7f, 0x14);
        COLOR_O = I_2.d(0xff10a37fL);
        // Each I_2.c call repeats the components of the I_2.d literal that follows it, with 0x14
        // (0x2e for COLOR_L) as the fourth argument.
        COLOR_P = I_2.c(0xd9, 0x77, 0x06, 0x14);
        COLOR_Q = I_2.d(0xffd97706L);
        COLOR_R = I_2.c(0x25, 0x63, 0xeb, 0x14);
        COLOR_S = I_2.d(0xff2563ebL);
        COLOR_T = I_2.c(0xdc, 0x26, 0x26, 0x14);
        COLOR_U = I_2.d(0xffdc2626L);
        COLOR_V = I_2.c(0x73, 0x73, 0x73, 0x14);
        COLOR_W = I_2.d(0xff737373L);
    }
}
