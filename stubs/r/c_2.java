// Stands in for r.c_2.f, WindowInsetsPadding_androidKt.statusBarsPadding(modifier), for Kotlin callers.
package r;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

public final class c_2 {
    public static Modifier f(Modifier modifier) {
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }
}
