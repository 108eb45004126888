/*
 * Fills the lazy list with one leading item, which MenuItemsLambda renders from the whole history,
 * and then history.size() indexed items, which MenuIndexedItemsLambda renders one index at a time.
 */
package app.account;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The order list: one summary item for the whole history, then one card per order.
 */
public final class OrderListContent implements Function1 {
    public final List history;

    public OrderListContent(List history) {
        this.history = history;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyListScope scope = (LazyListScope) p1;
        scope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1049402134, true, new MenuItemsLambda(history)));
        // The item count is read when this content lambda runs, and contentType returns null for
        // every index; with null keys the list keys items by their position.
        scope.items(history.size(), null, index -> null,
                (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1563316534, true, new MenuIndexedItemsLambda(history)));
        return Unit.INSTANCE;
    }
}
