/*
 * A lazy-list content-type lambda that only checks the index: the List lookup throws
 * IndexOutOfBoundsException when the index is outside the captured list, and every other index
 * gets the null type.
 */
package app.account;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * LazyListScope.items(list)'s contentType: it reads the item at the index, then gives the default type null.
 */
public final class ItemContentType implements Function1 {
    public final Object captured;

    public ItemContentType(Object captured) {
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object index) {
        ((List) captured).get(((Number) index).intValue());
        return null;
    }
}
