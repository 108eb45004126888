// Stands in for androidx.compose.foundation.layout.SpacerKt.Spacer (a @Composable), for Kotlin callers that pass the composer.
package layouts;

public final class Spacers {
    // SpacerKt.Spacer(modifier, composer, changed), for Kotlin callers that pass the composer.
    public static void spacer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, changed);
    }
}
