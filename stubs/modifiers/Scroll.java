// Stands in for androidx.compose.foundation.ScrollKt's rememberScrollState() and Modifier.verticalScroll(state) with their defaults filled in.
package modifiers;

import androidx.compose.runtime.Composer;

public final class Scroll {
    // ScrollKt.rememberScrollState(0, composer, 0, 1): initial value defaulted
    public static androidx.compose.foundation.ScrollState rememberScrollState(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    // ScrollKt.verticalScroll(modifier, state, enabled = true, flingBehavior = null, reverseScrolling = false)
    public static androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
