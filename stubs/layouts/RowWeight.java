// Stands in for Modifier.weight(1f, fill = true) in a Row (RowScope.weight on Modifier), with receiver, weight and fill filled in.
package layouts;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowWeight {
    public static Modifier fill() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
    }
}
