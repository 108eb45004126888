/*
 * Forwards a lazy row's per-item content calls to one ListComposable, built once over the banner
 * list and the context; scope, index, composer and the changed flags pass through unchanged.
 */
package app.account;

import android.content.Context;
import java.util.ArrayList;
import kotlin.jvm.functions.Function4;

/**
 * Item content of the banner row: the ListComposable card of the banner at the given index. The
 * gap between cards is the row's arrangement, so spacing is not applied here.
 */
public final class RowItems implements Function4 {
    public final ListComposable card;

    public RowItems(ArrayList items, float spacing, Context context) {
        this.card = new ListComposable(items, context);
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        return card.invoke(scope, index, composer, changed);
    }
}
