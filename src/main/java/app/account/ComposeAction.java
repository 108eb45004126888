package app.account;

import app.ui.components.Buttons;
import app.ui.util.AppHelpers;
import app.util.SharedUtils;

public final class ComposeAction implements i3.e_2 {
    public final int flags;
    public final int mode;

    /**
     * Note the argument order: flags comes first, then mode.
     */
    public ComposeAction(int flags, int mode) {
        this.mode = mode;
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
                SharedUtils.IgFollowsHeader(composer, updatedFlags);
                break;
            }
            case 1: {
                E.p_2 composer = (E.p_2) obj;
                ((Integer) changed).intValue();
                updatedFlags = E.d_2.T(this.flags | 1);
                SharedUtils.ComposeSpacer(composer, updatedFlags);
                break;
            }
            case 2: {
                E.p_2 composer = (E.p_2) obj;
                ((Integer) changed).intValue();
                updatedFlags = E.d_2.T(this.flags | 1);
                AppHelpers.EmptyContent(composer, updatedFlags);
                break;
            }
            case 3: {
                E.p_2 composer = (E.p_2) obj;
                ((Integer) changed).intValue();
                updatedFlags = E.d_2.T(this.flags | 1);
                Buttons.PrimaryButtons(composer, updatedFlags);
                break;
            }
            default: {
                E.p_2 composer = (E.p_2) obj;
                ((Integer) changed).intValue();
                updatedFlags = E.d_2.T(this.flags | 1);
                Buttons.SecondaryButtons(composer, updatedFlags);
                break;
            }
        }
        return W2.n_2.a;
    }
}
