package app.style;

/**
 * Corner radii in dp, set once at class initialization.
 */
public abstract class Dimens {

    public static final float CORNER_SMALL;
    public static final float CORNER_CARD;
    public static final float CORNER_LARGE;
    public static final float CORNER_PILL;
    static {
        CORNER_SMALL = 10;
        CORNER_CARD = 14;
        CORNER_LARGE = 20;
        CORNER_PILL = 999;
    }
}
