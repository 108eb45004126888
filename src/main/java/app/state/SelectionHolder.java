package app.state;

import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionHolder extends androidx.compose.ui.Modifier.Node implements SelectionListener {
    public Function1 selectionPresenter;
    public FocusState selection;
    @Override
    public void setSelection(FocusState selection) {
        // A selection equal to the current one (by Intrinsics.areEqual) changes nothing and is not forwarded.
        if (!Intrinsics.areEqual(this.selection, selection)) {
            this.selection = selection;
            this.selectionPresenter.invoke(selection);
        }
    }
}
