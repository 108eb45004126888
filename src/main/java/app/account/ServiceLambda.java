/*
 * Redraws one of two result views for a TaskActionResult and a Function0 callback, chosen by mode.
 * Mode 0 gives Buttons.ResultBanner, and any other value gives Buttons.TaskActionResultContent.
 * Both receive the same service, callback and change word, which is the stored flags with bit 0
 * set and run through updateChangedFlags.
 */
package app.account;

import app.api.TaskActionResult;
import app.ui.components.Buttons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;
import androidx.compose.runtime.Composer;

public final class ServiceLambda implements Function2 {
    public final int mode;
    public final TaskActionResult service;
    public final Function0 callback;
    public final int flags;

    /**
     * The parameter order is service, callback, flags, mode.
     */
    public ServiceLambda(TaskActionResult service, Function0 callback, int flags, int mode) {
        this.mode = mode;
        this.service = service;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (mode) {
            case 0:
                {
                    int $changed = updateChangedFlags(flags | 1);
                    Buttons.ResultBanner(service, callback, composer, $changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int $changed = updateChangedFlags(flags | 1);
                    Buttons.TaskActionResultContent(service, callback, composer, $changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
