package app.account;

import app.ui.util.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for NavItem. It re-runs the item with the captured arguments and sets the lowest
 * bit of flags. p2 is read but not used.
 */
public final class ComposeWrapper implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Q.o_2 modifier;
    public final Function0 content;
    public final int flags;

    public ComposeWrapper(String title, String subtitle, boolean enabled, Q.o_2 modifier, Function0 content, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        E.p_2 composer = (E.p_2) p1;
        ((Number) p2).intValue();
        int $changed = E.d_2.T(flags | 1);
        AppHelpers.NavItem(title, subtitle, enabled, modifier, content, composer, $changed);
        return Unit.INSTANCE;
    }
}
