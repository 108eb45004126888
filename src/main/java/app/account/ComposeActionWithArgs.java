/*
 * Calls one of two composables that take arguments, through the Composer and changed-int lambda
 * shape. Mode 0 renders SummaryRow with text, the String content and enabled. Mode 1 renders
 * ActionButton with enabled, text and the Function0 content. Both calls receive
 * updateChangedFlags(flags | 1), and the changed argument is not used.
 */
package app.account;

import app.ui.components.Buttons;
import app.util.SharedUtils;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionWithArgs implements Function2 {
    /**
     * content is a String in mode 0 and a Function0 in mode 1. The constructor's parameter order
     * alone decides the mode.
     */
    public final Object content;
    /**
     * In mode 0 it is passed as SummaryRow's third argument; in mode 1 it is ActionButton's first
     * argument.
     */
    public final boolean enabled;
    /**
     * Stored changed bits; the lowest bit is set before the call.
     */
    public final int flags;
    /**
     * 0 for SummaryRow; any other value renders ActionButton.
     */
    public final int mode;
    public final String text;

    /**
     * Mode 0 constructor: flags comes first and enabled comes last.
     */
    public ComposeActionWithArgs(int flags, String text, String content, boolean enabled) {
        this.mode = 0;
        this.text = text;
        this.content = content;
        this.enabled = enabled;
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
                // The cast to String matches the mode 0 constructor, which is the only one that
                // sets mode 0.
                SharedUtils.SummaryRow(this.text, (String) this.content, this.enabled, composer, updatedFlags);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                updatedFlags = updateChangedFlags(this.flags | 1);
                // ActionButton takes enabled first and the click callback third, unlike the
                // SummaryRow argument order.
                Buttons.ActionButton(this.enabled, this.text, (Function0) this.content, composer, updatedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Mode 1 constructor: enabled comes first and flags comes last, which is the reverse of the
     * mode 0 constructor.
     */
    public ComposeActionWithArgs(boolean enabled, String text, Function0 content, int flags) {
        this.mode = 1;
        this.enabled = enabled;
        this.text = text;
        this.content = content;
        this.flags = flags;
    }
}
