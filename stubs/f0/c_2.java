// Stands in for f0.c_2, R8's merge of unrelated statics (AppText, coerceIn, IntSize, shadow, closeFinally): each member hands on to its real target.
package f0;

public final class c_2 {
    // The app's own AppText (app.ui.AppTextKt.AppText), for Kotlin callers that pass the composer.
    public static void f(String text, androidx.compose.ui.text.font.FontFamily font, int size, long color, androidx.compose.ui.Modifier modifier, Integer lineHeight, double letterSpacing, androidx.compose.ui.text.style.TextAlign textAlign, int maxLines, int overflow, androidx.compose.ui.text.style.TextDecoration decoration, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        app.ui.AppTextKt.AppText(text, font, size, color, modifier, lineHeight, letterSpacing, textAlign, maxLines, overflow, decoration, composer, changed, changed1, defaults);
    }

    // kotlin.ranges.RangesKt.coerceIn(int, int, int)
    public static int x(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    // androidx.compose.ui.unit.IntSizeKt.IntSize(int, int), packed
    public static long d(int width, int height) {
        return androidx.compose.ui.unit.IntSizeKt.IntSize(width, height);
    }

    // kotlin.ranges.RangesKt.coerceIn(float, float, float)
    public static float w(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
