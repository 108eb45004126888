/*
 * A Compose re-call body that passes a captured UiState and saved flags to one of two screens, in
 * the same shape as the MenuIconLambda that MenuIcon registers with ScopeUpdateScope.updateScope.
 */
package app.account;

import app.agent.UiState;
import app.ui.util.AppHelpers;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

/**
 * Body for two targets that take only a UiState. Variant 0 calls AccountContent and any other
 * value calls RegionRestrictedScreen.
 */
public final class MenuSectionLambda implements Function2 {
    /**
     * Only 0 is distinct; every other value, negative ones included, reaches
     * RegionRestrictedScreen.
     */
    public final int variant;
    public final UiState $uiState;
    /**
     * The flags from the call that created this body.
     */
    public final int $changed;

    public MenuSectionLambda(UiState uiState, int changed, int variant) {
        this.variant = variant;
        this.$uiState = uiState;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                {
                    // Both branches send the same flags: the saved $changed with its lowest bit
                    // set, run through updateChangedFlags.
                    int flags = updateChangedFlags(this.$changed | 1);
                    AccountScreen.AccountContent(this.$uiState, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = updateChangedFlags(this.$changed | 1);
                    AppHelpers.RegionRestrictedScreen(this.$uiState, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
