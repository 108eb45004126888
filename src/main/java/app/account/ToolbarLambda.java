/*
 * Redraws Buttons.Toolbar with a captured UiState, three Function0 actions, a Function1 content
 * callback and a change word. invoke hands them back in the captured order with the given Composer
 * and ignores its int argument.
 */
package app.account;

import app.agent.UiState;
import app.ui.components.Buttons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;
import androidx.compose.runtime.Composer;

public final class ToolbarLambda implements Function2 {
    public final UiState state;
    public final Function0 action1;
    public final Function0 action2;
    public final Function0 action3;
    public final Function1 content;
    public final int flags;

    public ToolbarLambda(UiState state, Function0 action1, Function0 action2, Function0 action3, Function1 content, int flags) {
        this.state = state;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // flags, with bit 0 set and passed through updateChangedFlags, is the only change word
        // Toolbar receives.
        int $changed = updateChangedFlags(flags | 1);
        Buttons.Toolbar(state, action1, action2, action3, content, composer, $changed);
        return Unit.INSTANCE;
    }
}
