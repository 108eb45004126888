/*
 * Adapts an int state to a one-argument callback: each call turns its argument into an int and
 * writes it to selectedTab. A non-Number argument throws ClassCastException.
 */
package app.ui.util;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The bottom bar's onSelect: writes the chosen tab into the tab state.
 */
public final class SelectTab implements Function1 {
    public final MutableIntState selectedTab;

    public SelectTab(MutableIntState selectedTab) {
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke(Object tab) {
        selectedTab.setIntValue(((Number) tab).intValue());
        return Unit.INSTANCE;
    }
}
