package app.state;

public final class NodeListenerImpl extends Q.n_2 implements NodeListener {
    public StateKey presenter;
    @Override
    public void onNodeUpdated(StateNode state) {
        // Calls setEnabled(false) on the node and ignores the returned unit value.
        ActionFunction.CLEAR_ACTION.i(state);
    }
}
