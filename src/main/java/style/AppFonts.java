package style;

import androidx.compose.ui.text.font.FontFamily;
import app.style.IconSet;

/**
 * The text weights of IconSet under the names the order list reads.
 */
public final class AppFonts {
    public static final FontFamily BOLD = IconSet.BOLD;
    public static final FontFamily MEDIUM = IconSet.MEDIUM;
    public static final FontFamily REGULAR = IconSet.REGULAR;
}
