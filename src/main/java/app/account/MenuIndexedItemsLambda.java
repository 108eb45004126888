/*
 * The item body for a Compose lazy list that draws the entry at a given index of the captured list
 * as an OrderCard, unless the change flags allow skipping.
 */
package app.account;

import java.util.List;

import app.api.OrderItem;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class MenuIndexedItemsLambda implements Function4 {
    public final List $items;

    public MenuIndexedItemsLambda(List items) {
        this.$items = items;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // The index is checked with composer.changed only when the caller left mask 0x30 empty,
        // and skipping needs changed & 0x91 to equal 144. Example: the caller passes 128 and the
        // index is unchanged, so 128|16 = 144 and it skips if the composer is skipping.
        if ((((changed & 0x30) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed) & 0x91) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // List.get throws for an index outside the list, and the element must be an OrderItem
            // or the cast fails.
            OrderScreenKt.OrderCard((OrderItem) this.$items.get(index), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
