/*
 * Redraws one Buttons.ProviderClaimCard. It keeps the claim, timestamp, task result, a Function1
 * content callback, a Function0 action and a change word, and on invoke hands them back in that
 * order with the Composer. The int argument of invoke is unboxed and ignored.
 */
package app.account;

import app.api.ProviderClaim;
import app.api.TaskActionResult;
import app.ui.components.Buttons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;
import androidx.compose.runtime.Composer;

public final class ScreenLambda implements Function2 {
    public final ProviderClaim state;
    public final long timestamp;
    public final TaskActionResult result;
    public final Function1 content;
    public final Function0 action;
    public final int flags;

    public ScreenLambda(ProviderClaim state, long timestamp, TaskActionResult result, Function1 content, Function0 action, int flags) {
        this.state = state;
        this.timestamp = timestamp;
        this.result = result;
        this.content = content;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Only flags is adjusted: bit 0 is set, so for example 6 becomes 7 before
        // updateChangedFlags.
        int $changed = updateChangedFlags(flags | 1);
        Function1 content = this.content;
        Function0 action = this.action;
        Buttons.ProviderClaimCard(state, timestamp, result, content, action, composer, $changed);
        return Unit.INSTANCE;
    }
}
