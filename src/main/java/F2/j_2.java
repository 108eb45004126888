package F2;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The bottom bar's onSelect: writes the chosen tab into the tab state. kind is the merged-lambda id (2).
 */
public final class j_2 implements Function1 {
    public final int kind;
    public final MutableIntState selectedTab;

    public j_2(int kind, MutableIntState selectedTab) {
        this.kind = kind;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke(Object tab) {
        selectedTab.setIntValue(((Number) tab).intValue());
        return Unit.INSTANCE;
    }
}
