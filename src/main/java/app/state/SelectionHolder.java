package app.state;

import i3.c_2;

import j3.j_2;

public final class SelectionHolder extends Q.n_2 implements SelectionListener {
    public c_2 selectionPresenter;
    public SelectionState selection;
    @Override
    public void setSelection(SelectionState selection) {
        // A selection equal to the current one (by j_2.a) changes nothing and is not forwarded.
        if (!j_2.a(this.selection, selection)) {
            this.selection = selection;
            this.selectionPresenter.i(selection);
        }
    }
}
