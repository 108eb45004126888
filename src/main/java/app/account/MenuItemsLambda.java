/*
 * A single-item body for a Compose lazy list that draws OrderScreenKt.OrderSummary over the whole
 * captured list.
 */
package app.account;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;

public final class MenuItemsLambda implements Function3 {
    public final List $items;

    public MenuItemsLambda(List items) {
        this.$items = items;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skips only when changed & 0x11 is 16 (bit 4 set, bit 0 clear) and the composer is
        // skipping. Example: 16 can skip, while 17 or 0 always draw.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            OrderScreenKt.OrderSummary(this.$items, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
