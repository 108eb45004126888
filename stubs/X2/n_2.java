// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(Iterable, 10) (R8 dropped the constant 10).
package X2;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    public static int c0(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
