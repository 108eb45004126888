// Stands in for h2.a_2, R8's merge of library scroll helpers and the app's order screen: each member hands on to its real target.
package h2;

import androidx.compose.runtime.Composer;
import app.agent.UiState;
import app.util.SharedUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class a_2 {
    // ScrollKt.rememberScrollState(0, composer, 0, 1): initial value defaulted
    public static androidx.compose.foundation.ScrollState b0(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    // ScrollKt.verticalScroll(modifier, state, enabled = true, flingBehavior = null, reverseScrolling = false)
    public static androidx.compose.ui.Modifier f0(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    // the app's own SharedUtils.OrderScreen (tab 0), for the explicit-composer code of AppHelpers.kt
    public static void d(UiState state, Function0 onRefresh, Function5 onPlaceOrder, Function0 onClearLastOrder,
            Function0 onClearError, Function0 onGoEarn, Composer composer, int changed) {
        SharedUtils.OrderScreen(state, onRefresh, onPlaceOrder, onClearLastOrder, onClearError, onGoEarn, composer, changed);
    }
}
