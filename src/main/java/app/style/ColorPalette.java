package app.style;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's colours as ARGB longs, by role.
 */
public abstract class ColorPalette {

    public static final long BACKGROUND;
    public static final long SURFACE;
    public static final long SURFACE_VARIANT;
    public static final long TEXT_PRIMARY;
    public static final long TEXT_SECONDARY;
    public static final long TEXT_TERTIARY;
    public static final long TEXT_MUTED;
    public static final long BORDER;
    public static final long TRACK;
    public static final long ACCENT;
    public static final long CHIP_BACKGROUND;
    public static final long CHIP_BORDER;
    public static final long ALERT;
    public static final long SUCCESS_BG;
    public static final long SUCCESS;
    public static final long WARNING_BG;
    public static final long WARNING;
    public static final long INFO_BG;
    public static final long INFO;
    public static final long ERROR_BG;
    public static final long ERROR;
    public static final long NEUTRAL_BG;
    public static final long NEUTRAL;
    public static final long getAccent() {
        return ACCENT;
    }
    public static final long getTextPrimary() {
        return TEXT_PRIMARY;
    }
    public static final long getTextSecondary() {
        return TEXT_SECONDARY;
    }
    public static final long getBorder() {
        return BORDER;
    }
    public static final long getTextTertiary() {
        return TEXT_TERTIARY;
    }
    public static final long getTextMuted() {
        return TEXT_MUTED;
    }
    public static final long getWarningBg() {
        return WARNING_BG;
    }
    public static final long getSurface() {
        return SURFACE;
    }
    static {
        // Every field is assigned once here before any getter can run. The Color(long) literals all
        // carry 0xff in the top byte.
        BACKGROUND = ColorKt.Color(0xfffafaf9L);
        SURFACE = ColorKt.Color(0xffffffffL);
        SURFACE_VARIANT = ColorKt.Color(0xfff5f5f4L);
        TEXT_PRIMARY = ColorKt.Color(0xff0a0a0aL);
        TEXT_SECONDARY = ColorKt.Color(0xff262626L);
        TEXT_TERTIARY = ColorKt.Color(0xff737373L);
        TEXT_MUTED = ColorKt.Color(0xffa3a3a3L);
        BORDER = ColorKt.Color(0xffebebe9L);
        TRACK = ColorKt.Color(0xffe0e0dcL);
        // ACCENT and SUCCESS come from the same literal, and CHIP_BACKGROUND and SUCCESS_BG from the same
        // Color(r, g, b, a) arguments, so each pair holds equal values.
        ACCENT = ColorKt.Color(0xff10a37fL);
        CHIP_BACKGROUND = ColorKt.Color(0x10, 0xa3, 0x7f, 0x14);
        CHIP_BORDER = ColorKt.Color(0x10, 0xa3, 0x7f, 0x2e);
        ALERT = ColorKt.Color(0xffef4444L);
        SUCCESS_BG = ColorKt.Color(0x10, 0xa3, 0x7f, 0x14);
        SUCCESS = ColorKt.Color(0xff10a37fL);
        // Each Color(r, g, b, a) call repeats the components of the Color(long) literal that follows
        // it, with 0x14 (0x2e for CHIP_BORDER) as the alpha.
        WARNING_BG = ColorKt.Color(0xd9, 0x77, 0x06, 0x14);
        WARNING = ColorKt.Color(0xffd97706L);
        INFO_BG = ColorKt.Color(0x25, 0x63, 0xeb, 0x14);
        INFO = ColorKt.Color(0xff2563ebL);
        ERROR_BG = ColorKt.Color(0xdc, 0x26, 0x26, 0x14);
        ERROR = ColorKt.Color(0xffdc2626L);
        NEUTRAL_BG = ColorKt.Color(0x73, 0x73, 0x73, 0x14);
        NEUTRAL = ColorKt.Color(0xff737373L);
    }
}
