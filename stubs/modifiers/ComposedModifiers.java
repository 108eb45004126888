// Stands in for ComposedModifierKt.materializeModifier(composer, modifier) (@PublishedApi internal; what Layout calls), which kotlinc does not resolve from Kotlin callers.
package modifiers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ComposedModifiers {
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
