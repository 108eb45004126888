package app.account;

import E.Composer;
import i3.Function2;
import Q.Modifier;
import W2.Unit;

/**
 * Both targets share the (label, value, color, modifier) shape. Variant 0 goes to SummaryItem and
 * any other value goes to StatItem.
 */
public final class MenuTextLambda implements Function2 {
    public final int variant;
    public final String $label;
    public final String $value;
    public final long $color;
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
                    int flags = E.d_2.T(this.$changed | 1);
                    OrderScreenKt.SummaryItem(this.$label, this.$value, this.$color, this.$modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The caller's changed value is dropped; only the stored $changed is used.
                    int flags = E.d_2.T(this.$changed | 1);
                    AccountScreen.StatItem(this.$label, this.$value, this.$color, this.$modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
