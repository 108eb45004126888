/*
 * Redraws one of two list views, picked by mode. Modes 0 and 1 call Widgets.ItemList with items as
 * an ArrayList, and any other mode calls ListFactory.WalletTxRow with items as a WalletTx. Every
 * mode passes the stored flag through, and flags, with bit 0 set and run through
 * updateChangedFlags, is the change word.
 */
package app.account;

import app.api.WalletTx;
import app.ui.common.Widgets;
import app.ui.wallet.ListFactory;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;
import androidx.compose.runtime.Composer;

public final class ListItemLambda implements Function2 {
    public final int mode;
    public final Object items;
    public final boolean flag;
    public final int flags;

    /**
     * items is untyped, so the creator must match it to mode. For example, mode 2 holding an
     * ArrayList fails the WalletTx cast when invoked.
     */
    public ListItemLambda(Object items, boolean flag, int flags, int mode) {
        this.mode = mode;
        this.items = items;
        this.flag = flag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        Composer composer = (Composer) p1;
        switch (mode) {
            // Cases 0 and 1 run identical code, so either value gives the same ItemList redraw.
            case 0:
                {
                    ((Number) p2).intValue();
                    int $changed = updateChangedFlags(flags | 1);
                    Widgets.ItemList((ArrayList) items, flag, composer, $changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Number) p2).intValue();
                    int $changed = updateChangedFlags(flags | 1);
                    Widgets.ItemList((ArrayList) items, flag, composer, $changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Number) p2).intValue();
                    int $changed = updateChangedFlags(flags | 1);
                    ListFactory.WalletTxRow((WalletTx) items, flag, composer, $changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
