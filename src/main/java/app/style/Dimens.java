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

    // The names the screens read (dp radii), after the static block so they see the assigned values.
    public static final float CORNER_SMALL = SIZE_A;
    public static final float CORNER_CARD = SIZE_B;
    public static final float CARD_RADIUS = SIZE_B;
    public static final float CORNER_RADIUS = SIZE_B;
    public static final float CHIP_RADIUS = SIZE_D;
    public static final float CORNER_PILL = SIZE_D;
}
