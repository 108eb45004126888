/*
 * Redraw callback for AppHelpers.NavItem. It keeps the title, subtitle, enabled flag, modifier,
 * click content and change word of one call, and given a Composer it issues the same NavItem call
 * again. The int argument of invoke is unboxed but unused.
 */
package app.account;

import app.ui.util.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeWrapper implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 content;
    public final int flags;

    public ComposeWrapper(String title, String subtitle, boolean enabled, Modifier modifier, Function0 content, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // flags | 1 sets the lowest bit, so a stored 0x10 goes to updateChangedFlags as 0x11. The
        // result is the only change word NavItem gets.
        int $changed = updateChangedFlags(flags | 1);
        AppHelpers.NavItem(title, subtitle, enabled, modifier, content, composer, $changed);
        return Unit.INSTANCE;
    }
}
