// Stands in for f0.c_2, R8's merge of unrelated statics (AppText, coerceIn, IntSize, shadow, closeFinally): each member hands on to its real target.
package f0;

public final class c_2 {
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
