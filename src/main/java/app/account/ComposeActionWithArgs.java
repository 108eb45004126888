package app.account;

import app.ui.components.Buttons;
import app.util.SharedUtils;

public final class ComposeActionWithArgs implements i3.e_2 {
    /**
     * content is a String in mode 0 and an i3.a_2 in mode 1. The constructor's parameter order
     * alone decides the mode.
     */
    public final Object content;
    public final boolean enabled;
    public final int flags;
    public final int mode;
    public final String text;

    public ComposeActionWithArgs(int flags, String text, String content, boolean enabled) {
        this.mode = 0;
        this.text = text;
        this.content = content;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object changed) {
        int updatedFlags;
        switch (this.mode) {
            case 0: {
                E.p_2 composer = (E.p_2) obj;
                ((Integer) changed).intValue();
                updatedFlags = E.d_2.T(this.flags | 1);
                SharedUtils.InfoRow(this.text, (String) this.content, this.enabled, composer, updatedFlags);
                break;
            }
            default: {
                E.p_2 composer = (E.p_2) obj;
                ((Integer) changed).intValue();
                updatedFlags = E.d_2.T(this.flags | 1);
                Buttons.ActionButton(this.enabled, this.text, (i3.a_2) this.content, composer, updatedFlags);
                break;
            }
        }
        return W2.n_2.a;
    }

    public ComposeActionWithArgs(boolean enabled, String text, i3.a_2 content, int flags) {
        this.mode = 1;
        this.enabled = enabled;
        this.text = text;
        this.content = content;
        this.flags = flags;
    }
}
