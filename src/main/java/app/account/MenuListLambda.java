/*
 * A Compose re-call body holding one captured value, key, whose type depends on variant. It is a
 * List for OrderSummary, an OrderItem for OrderCard, a WalletViewModel for LifecycleEffect, a
 * String for StatusBadge, or a Modifier for ButtonSpacer. Every branch passes the saved $changed,
 * lowest bit set and run through updateChangedFlags, to its target.
 */
package app.account;

import java.util.List;

import app.agent.WalletViewModel;
import app.api.OrderItem;
import app.ui.components.Buttons;
import app.ui.util.AppHelpers;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

public final class MenuListLambda implements Function2 {
    /**
     * Values 0 to 3 pick a target, and anything else reaches ButtonSpacer, so key must then be a
     * Modifier or the cast throws ClassCastException.
     */
    public final int variant;
    public final Object $key;
    public final int $changed;

    /**
     * The constructor takes changed, variant, key, an order unlike the field order.
     */
    public MenuListLambda(int changed, int variant, Object key) {
        this.variant = variant;
        this.$key = key;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        switch (variant) {
            case 0:
                {
                    changedValue.intValue();
                    int flags = updateChangedFlags(this.$changed | 1);
                    OrderScreenKt.OrderSummary((List) this.$key, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changedValue.intValue();
                    int flags = updateChangedFlags(this.$changed | 1);
                    OrderScreenKt.OrderCard((OrderItem) this.$key, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    changedValue.intValue();
                    int flags = updateChangedFlags(this.$changed | 1);
                    // key must hold the WalletViewModel here; any other type fails the cast.
                    AppHelpers.LifecycleEffect((WalletViewModel) this.$key, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    changedValue.intValue();
                    int flags = updateChangedFlags(this.$changed | 1);
                    AppHelpers.StatusBadge((String) this.$key, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    changedValue.getClass();
                    int flags = updateChangedFlags(this.$changed | 1);
                    Buttons.ButtonSpacer((Modifier) this.$key, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
