/*
 * A Compose body that calls SharedUtils.OrderScreen again with a captured UiState, five callbacks
 * and saved flags, in the same shape as the MenuIconLambda that MenuIcon registers with
 * ScopeUpdateScope.updateScope.
 */
package app.account;

import app.agent.UiState;
import app.util.SharedUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;
import kotlin.jvm.functions.Function5;

public final class MenuContent implements Function2 {
    public final int $changed;
    public final Function0 $onClick;
    public final Function0 $onDismiss;
    public final Function0 $onNext;
    public final Function0 $onRefresh;
    /**
     * A raw Function5 passed as OrderScreen's third argument; its parameter types are not fixed
     * here, so a mismatch surfaces only inside OrderScreen.
     */
    public final Function5 $tracker;
    public final UiState $uiState;

    public MenuContent(UiState uiState, Function0 onClick, Function5 tracker, Function0 onRefresh, Function0 onNext, Function0 onDismiss, int changed) {
        this.$uiState = uiState;
        this.$onClick = onClick;
        this.$tracker = tracker;
        this.$onRefresh = onRefresh;
        this.$onNext = onNext;
        this.$onDismiss = onDismiss;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags derive from the captured $changed with its lowest bit set, passed through
        // updateChangedFlags, as in the other bodies of this package.
        int flags = updateChangedFlags(this.$changed | 1);
        SharedUtils.OrderScreen(this.$uiState, this.$onClick, this.$tracker, this.$onRefresh, this.$onNext, this.$onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
