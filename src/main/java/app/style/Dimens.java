package app.style;

/**
 * Set once at class initialization; no unit is stated here.
 */
public abstract class Dimens {

    public static final float SIZE_A;
    public static final float SIZE_B;
    public static final float SIZE_C;
    public static final float SIZE_D;
    static {
        SIZE_A = 10;
        SIZE_B = 14;
        SIZE_C = 20;
        SIZE_D = 999;
    }
}
