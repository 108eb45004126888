// Stands in for r.M_2.a(): RowScope weight(1f, fill = true) on Modifier, with receiver, weight and fill folded by R8.
package r;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class M_2 {
    public static Modifier a() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
    }
}
