// Stands in for J3.d_2, R8's merge of kotlin listOf and the app's wallet screen: each member hands on to its real target.
package J3;

import androidx.compose.runtime.Composer;
import app.agent.UiState;
import app.ui.wallet.ListFactory;
import kotlin.jvm.functions.Function0;

public final class d_2 {
    // the app's own wallet screen ListFactory.ItemsList (tab 2), for the explicit-composer code of AppHelpers.kt
    public static void m(UiState state, Function0 onGoEarn, Composer composer, int changed) {
        ListFactory.ItemsList(state, onGoEarn, composer, changed);
    }
}
