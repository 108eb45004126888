// Stands in for the app's own @Composable AppText (app.ui.AppTextKt.AppText) for Kotlin callers that pass the composer themselves.
package text;

public final class AppTexts {
    // The app's own AppText (app.ui.AppTextKt.AppText), for Kotlin callers that pass the composer.
    public static void appText(String text, androidx.compose.ui.text.font.FontFamily font, int size, long color, androidx.compose.ui.Modifier modifier, Integer lineHeight, double letterSpacing, androidx.compose.ui.text.style.TextAlign textAlign, int maxLines, int overflow, androidx.compose.ui.text.style.TextDecoration decoration, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        app.ui.AppTextKt.AppText(text, font, size, color, modifier, lineHeight, letterSpacing, textAlign, maxLines, overflow, decoration, composer, changed, changed1, defaults);
    }
}
