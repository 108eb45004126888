/*
 * Builds the content of a LazyRow. Invoked with the row's LazyListScope, it registers one item per
 * entry of the stored list. Content types come from ItemContentType and the item UI from RowItems;
 * both receive the same list, and RowItems also gets the spacing and the Context.
 */
package app.account;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LazyRowContent implements Function1 {
    public final ArrayList items;
    public final float spacing;
    public final Context context;

    public LazyRowContent(ArrayList items, float spacing, Context context) {
        this.items = items;
        this.spacing = spacing;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyListScope $this$LazyRow = (LazyListScope) p1;
        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
        ArrayList items = this.items;
        // The size is read once here, so the row registers exactly this many items until the block
        // runs again.
        final int size = items.size();
        ItemContentType contentType = new ItemContentType(items);
        RowItems content = new RowItems(items, spacing, context);
        ComposableLambdaImpl itemContent = new ComposableLambdaImpl(-632812321, true, content);
        // A null key leaves items keyed by their position.
        $this$LazyRow.items(size, null, contentType, (Function4) itemContent);
        return Unit.INSTANCE;
    }
}
