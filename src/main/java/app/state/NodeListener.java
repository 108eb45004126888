package app.state;

public interface NodeListener extends n0.l_2 {
    /**
     * The shown implementation disables the node through CLEAR_ACTION.
     */
    void onNodeUpdated(StateNode node);
}
