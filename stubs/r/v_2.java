// Stands in for r.v_2.a(): ColumnScope weight(1f, fill = true) on Modifier, with receiver, weight and fill folded by R8.
package r;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class v_2 {
    public static Modifier a() {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
    }
}
