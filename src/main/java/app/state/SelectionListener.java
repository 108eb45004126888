/*
 * Delegatable-node contract for being handed a FocusState; SelectionHolder forwards only states
 * that differ from the current one.
 */
package app.state;

public interface SelectionListener extends androidx.compose.ui.node.DelegatableNode {
    void setSelection(androidx.compose.ui.focus.FocusState state);
}
