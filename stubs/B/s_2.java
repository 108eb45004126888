// Stands in for B.s_2.a, material CircularProgressIndicator-LxG7B9w, through progress.ProgressIndicatorKt for Kotlin callers that pass the composer.
package B;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import progress.ProgressIndicatorKt;

public final class s_2 {
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed, int defaults) {
        ProgressIndicatorKt.circularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
