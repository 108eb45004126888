// Stands in for androidx.compose.runtime.Updater.set (Updater.set-impl(composer, value, setter)), an inline member Java cannot call.
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeUpdater {
    // Updater.set-impl(composer, value, setter), which Java cannot call; setter before value here.
    public static void set(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
