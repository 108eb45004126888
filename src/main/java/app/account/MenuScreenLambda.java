/*
 * A Compose re-call body for four targets that each take a UiState and one no-argument callback.
 * Variant 0 calls OrdersScreen, 1 calls UpdateRequiredScreen, 2 calls Buttons.ActionButton, and
 * any other value calls ListFactory.ItemsList. The same uiState, onClick and flags go to whichever
 * target is picked. The flags are the saved $changed with its lowest bit set, run through
 * updateChangedFlags.
 */
package app.account;

import app.agent.UiState;
import app.ui.components.Buttons;
import app.ui.wallet.ListFactory;
import app.ui.util.AppHelpers;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

public final class MenuScreenLambda implements Function2 {
    /**
     * Set once in the constructor; an out-of-range value is not rejected and falls through to
     * ItemsList.
     */
    public final int variant;
    public final UiState $uiState;
    public final Function0 $onClick;
    public final int $changed;

    /**
     * The constructor puts variant last, after changed.
     */
    public MenuScreenLambda(UiState uiState, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.$uiState = uiState;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // variant is final, so the local copy always selects the same branch on every invocation.
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                {
                    int flags = updateChangedFlags(this.$changed | 1);
                    OrderScreenKt.OrdersScreen(this.$uiState, this.$onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = updateChangedFlags(this.$changed | 1);
                    AppHelpers.UpdateRequiredScreen(this.$uiState, this.$onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = updateChangedFlags(this.$changed | 1);
                    Buttons.ActionButton(this.$uiState, this.$onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = updateChangedFlags(this.$changed | 1);
                    ListFactory.ItemsList(this.$uiState, this.$onClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
