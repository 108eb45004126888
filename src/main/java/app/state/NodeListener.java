/*
 * Delegatable-node contract through which a node receives focus properties to adjust.
 */
package app.state;

public interface NodeListener extends androidx.compose.ui.node.DelegatableNode {
    void onNodeUpdated(androidx.compose.ui.focus.FocusProperties node);
}
