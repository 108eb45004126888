package app.state;

/**
 * SelectionHolder forwards only selections that differ from the current one.
 */
public interface SelectionListener extends n0.l_2 {
    void setSelection(SelectionState state);
}
