package A;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged lambda group; kind 3 is LazyListScope.items(list)'s contentType: it reads the item at
 * the index, then gives the default type null.
 */
public final class S_2 implements Function1 {
    public final int kind;
    public final Object captured;

    public S_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object index) {
        ((List) captured).get(((Number) index).intValue());
        return null;
    }
}
