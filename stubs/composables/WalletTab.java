// Stands in for the app's own app.ui.wallet.ListFactory.ItemsList (the Wallet tab), for the explicit-composer code of
// AppHelpers.kt: Kotlin compiled by the Compose plugin cannot pass a composer to a @Composable, Java can.
package composables;

import androidx.compose.runtime.Composer;
import app.agent.UiState;
import app.ui.wallet.ListFactory;
import kotlin.jvm.functions.Function0;

public final class WalletTab {
    public static void ItemsList(UiState state, Function0 onGoEarn, Composer composer, int changed) {
        ListFactory.ItemsList(state, onGoEarn, composer, changed);
    }
}
