// Stands in for Q.a_2.d, ComposedModifierKt.materializeModifier(composer, modifier) (@PublishedApi internal; what Layout calls), for Kotlin callers.
package Q;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
