// Stands in for E.d_2, R8's merge of androidx.compose.runtime statics (Updater.set, ...): each member hands on to its real target.
package E;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class d_2 {
    // Updater.set-impl(composer, value, setter), which Java cannot call; setter before value here.
    public static void Q(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    // EffectsKt.LaunchedEffect(key, block, composer, 0): R8 dropped $changed and moved the composer first.
    public static void d(Composer composer, Function2 block, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    // EffectsKt.SideEffect(effect, composer, 0): R8 dropped $changed.
    public static void f(kotlin.jvm.functions.Function0 effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.SideEffect(effect, composer, 0);
    }
}
