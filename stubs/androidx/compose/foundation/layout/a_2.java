// Stands in for androidx.compose.foundation.layout.a_2: BoxScopeInstance (Kotlin-internal) and its member extension align.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static final a_2 a = new a_2();

    // BoxScopeInstance.align(modifier, alignment)
    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
