// Stands in for androidx.compose.runtime.EffectsKt's LaunchedEffect and SideEffect with $changed 0, for Java and for
// AppHelpers.kt's explicit-composer code (Kotlin cannot pass a composer to a composable).
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class Effects {
    // EffectsKt.LaunchedEffect(key, block, composer, 0), the composer first here.
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    // EffectsKt.SideEffect(effect, composer, 0).
    public static void sideEffect(kotlin.jvm.functions.Function0 effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.SideEffect(effect, composer, 0);
    }
}
