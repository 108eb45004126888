package app.account;

import java.util.List;

import app.api.OrderItem;
import E.Composer;
import j3.Intrinsics;
import s.LazyItemScope;
import W2.Unit;

/**
 * Per-row body of a lazy list: the row index selects the OrderItem from $items.
 */
public final class MenuIndexedItemsLambda implements i3.g_2 {
    public final List $items;

    public MenuIndexedItemsLambda(List items) {
        this.$items = items;
    }

    @Override
    public final Object e(Object scopeArg, Comparable indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // If the caller left 0x30 empty, the index fills it with 32 when changed and 16 when not.
        // The row skips only when bits 16 and 128 are set and bit 1 is clear (mask 0x91, result
        // 144).
        if ((((changed & 0x30) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed) & 0x91) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // index must be below $items.size(), or get throws.
            OrderScreenKt.OrderItem((OrderItem) this.$items.get(index), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
