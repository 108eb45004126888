/*
 * A Compose re-call body that sends the same label, value, color, modifier and flags to
 * OrderScreenKt.SummaryItem for variant 0, or to AccountScreen.StatItem for any other variant.
 */
package app.account;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

public final class MenuTextLambda implements Function2 {
    public final int variant;
    public final String $label;
    public final String $value;
    /**
     * Kept as a raw long and passed unchanged to the target; this class does not interpret it.
     */
    public final long $color;
    /**
     * Passed as given with no default substituted, unlike MenuIcon, which swaps in
     * Modifier.Companion when the modifier is defaulted.
     */
    public final Modifier $modifier;
    public final int $changed;

    public MenuTextLambda(String label, String value, long color, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.$label = label;
        this.$value = value;
        this.$color = color;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The flags come from the saved $changed with its lowest bit set, run through
                    // updateChangedFlags, the same in both branches.
                    int flags = updateChangedFlags(this.$changed | 1);
                    OrderScreenKt.SummaryItem(this.$label, this.$value, this.$color, this.$modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int flags = updateChangedFlags(this.$changed | 1);
                    AccountScreen.StatItem(this.$label, this.$value, this.$color, this.$modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
