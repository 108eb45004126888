package app.account;

import app.agent.UiState;
import app.ui.util.AppHelpers;
import E.Composer;
import i3.Function2;
import W2.Unit;

/**
 * Body for two targets that take only a UiState. Variant 0 calls AccountContent and any other
 * value calls RegionRestrictedContent.
 */
public final class MenuSectionLambda implements Function2 {
    public final int variant;
    public final UiState $uiState;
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
                    int flags = E.d_2.T(this.$changed | 1);
                    AccountScreen.AccountContent(this.$uiState, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = E.d_2.T(this.$changed | 1);
                    AppHelpers.RegionRestrictedContent(this.$uiState, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
