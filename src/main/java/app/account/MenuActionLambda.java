/*
 * A Compose body taking a Composer and an Integer that calls one of two composables again with
 * captured arguments, in the same shape as MenuIconLambda. The variant field picks the target, and
 * the roles of first, second and third change with it. The flags passed on come from the saved
 * $changed with its lowest bit set, run through updateChangedFlags.
 */
package app.account;

import app.agent.UiState;
import app.api.Platform;
import app.api.Service;
import app.api.TaskActionResult;
import app.api.TaskItem;
import app.ui.components.Buttons;
import app.util.SharedUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

public final class MenuActionLambda implements Function2 {
    /**
     * Any value other than 0 or 1 falls to the TaskButton branch, so an unknown variant is not
     * rejected.
     */
    public final int variant;
    public final Object $first;
    public final Object $second;
    public final Object $third;
    /**
     * Passed unchanged to whichever target runs.
     */
    public final Function0 $onClick;
    public final int $changed;

    public MenuActionLambda(Object first, Object second, Object third, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.$first = first;
        this.$second = second;
        this.$third = third;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            // Variants 0 and 1 make the same OrderSuccess call: first is a UiState, second a
            // Service and third a Platform.
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int flags = updateChangedFlags(this.$changed | 1);
                    // Argument order differs from field order: third goes before second, matching
                    // OrderSuccess's Platform-then-Service parameters.
                    SharedUtils.OrderSuccess((UiState) this.$first, (Platform) this.$third, (Service) this.$second, this.$onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int flags = updateChangedFlags(this.$changed | 1);
                    SharedUtils.OrderSuccess((UiState) this.$first, (Platform) this.$third, (Service) this.$second, this.$onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = updateChangedFlags(this.$changed | 1);
                    // In this branch first is a TaskItem, second a TaskActionResult and third the
                    // Function1 that becomes TaskButton's third argument.
                    TaskItem task = (TaskItem) this.$first;
                    Function1 onResult = (Function1) this.$third;
                    Function0 onClick = this.$onClick;
                    Buttons.TaskButton(task, (TaskActionResult) this.$second, onResult, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
