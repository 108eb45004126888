/*
 * Modifier node whose update hook runs CLEAR_ACTION, so any FocusProperties it receives ends with
 * canFocus set to false.
 */
package app.state;

public final class NodeListenerImpl extends androidx.compose.ui.Modifier.Node implements NodeListener {
    public StateKey presenter;
    @Override
    public void onNodeUpdated(androidx.compose.ui.focus.FocusProperties state) {
        ActionFunction.CLEAR_ACTION.invoke(state);
    }
}
