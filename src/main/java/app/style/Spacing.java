/*
 * Constant dp sizes: a six-step scale from 4 to 32, and four layout roles aliased to steps, so
 * changing a step moves every role that uses it.
 */
package app.style;

/**
 * Spacing scale in dp. The layout names are the scale steps the screens use for them.
 */
public final class Spacing {
    public static final float XSMALL = 4;
    public static final float SMALL = 8;
    public static final float MEDIUM = 12;
    public static final float LARGE = 16;
    public static final float XLARGE = 24;
    public static final float XXLARGE = 32;

    public static final float SCREEN_PADDING = XLARGE;
    public static final float CARD_PADDING = LARGE;
    public static final float SECTION_GAP = LARGE;
    public static final float ITEM_GAP = MEDIUM;
}
