/*
 * Provides five parameterless composable calls through one Compose restart lambda shape: invoke
 * receives a Composer and a changed int. The changed argument is unboxed but its value is not
 * used. Every branch passes updateChangedFlags(flags | 1) to the selected composable, so the
 * stored flags and mode set at construction fully decide the call.
 */
package app.account;

import app.ui.components.Buttons;
import app.ui.util.AppHelpers;
import app.util.SharedUtils;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements Function2 {
    /**
     * The stored changed bits. They are ORed with 1 before each call, so 6 becomes 7 and 7 stays
     * 7.
     */
    public final int flags;
    /**
     * Values 0 to 3 select a specific composable; any other value falls to SecondaryButtons.
     */
    public final int mode;

    public ComposeAction(int flags, int mode) {
        this.mode = mode;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int updatedFlags;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                updatedFlags = updateChangedFlags(this.flags | 1);
                SharedUtils.BrandHeader(composer, updatedFlags);
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                updatedFlags = updateChangedFlags(this.flags | 1);
                SharedUtils.SectionDivider(composer, updatedFlags);
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                updatedFlags = updateChangedFlags(this.flags | 1);
                AppHelpers.LoadingScreen(composer, updatedFlags);
                break;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                updatedFlags = updateChangedFlags(this.flags | 1);
                Buttons.PrimaryButtons(composer, updatedFlags);
                break;
            }
            // Covers mode 4 and every other value outside 0 to 3.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                updatedFlags = updateChangedFlags(this.flags | 1);
                Buttons.SecondaryButtons(composer, updatedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
