/*
 * The replay body that MenuIcons.MenuIcon registers with ScopeUpdateScope.updateScope, so Compose
 * can run MenuIcon again with the same name, size, color, modifier and flags.
 */
package app.account;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

public final class MenuIconLambda implements Function2 {
    public final String $name;
    public final int $size;
    public final long $color;
    public final Modifier $modifier;
    public final int $changed;
    /**
     * The defaults mask from the original call; value 8 marks the modifier as omitted, which makes
     * MenuIcon substitute Modifier.Companion.
     */
    public final int $$default;

    public MenuIconLambda(String name, int size, long color, Modifier modifier, int changed, int defaults) {
        this.$name = name;
        this.$size = size;
        this.$color = color;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only changed gets its lowest bit set; defaults is passed through as it was.
        int flags = updateChangedFlags(this.$changed | 1);
        Modifier modifier = this.$modifier;
        int defaults = this.$$default;
        MenuIcons.MenuIcon(this.$name, this.$size, this.$color, modifier, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
