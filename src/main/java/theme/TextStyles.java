package theme;

import androidx.compose.ui.text.font.FontListFontFamily;
import app.style.IconSet;

/**
 * The text weights of IconSet under the names the task cards read: semibold labels, regular body.
 */
public final class TextStyles {
    public static final FontListFontFamily LABEL = IconSet.SEMIBOLD;
    public static final FontListFontFamily BODY = IconSet.REGULAR;
}
