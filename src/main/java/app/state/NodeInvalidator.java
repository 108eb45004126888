/*
 * Batches changed nodes into scatter sets and asks the owner function, once per batch, to run
 * invalidateNodes later. onNodeChanged adds a node to a given set, and on the first pending node
 * it passes the owner a reference bound to this instance's invalidateNodes. That call re-evaluates
 * the pending focus targets and empties every set, which lets the next change schedule again.
 */
package app.state;

import androidx.collection.MutableScatterSet;
import kotlin.jvm.functions.Function1;

public final class NodeInvalidator {
    public final NodeInvalidatorRef host;
    public final Function1 owner;
    public final MutableScatterSet focusTargetNodes;
    public final MutableScatterSet nodesB;
    public final MutableScatterSet nodesC;
    public final MutableScatterSet nodesD;
    public NodeInvalidator(Function1 owner, NodeInvalidatorRef host) {
        this.owner = owner;
        this.host = host;
        this.focusTargetNodes = new MutableScatterSet();
        this.nodesB = new MutableScatterSet();
        this.nodesC = new MutableScatterSet();
        this.nodesD = new MutableScatterSet();
    }
    public boolean hasPending() {
        return this.focusTargetNodes.isNotEmpty() || this.nodesC.isNotEmpty() || this.nodesB.isNotEmpty();
    }
    public void onNodeChanged(MutableScatterSet scope, Object value) {
        // Nothing is scheduled when scope.add returns false.
        if (scope.add(value)) {
            // Schedule invalidation only when the first node becomes pending.
            if (this.focusTargetNodes._size + this.nodesB._size + this.nodesC._size == 1) {
                // For example, with all sets empty, adding a target makes the sum 1 and schedules
                // once; a second add makes it 2 and schedules nothing until invalidateNodes clears
                // the sets.
                NodeInvalidatorRef ref = new NodeInvalidatorRef(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 0);
                this.owner.invoke(ref);
            }
        }
    }
    // Re-evaluates the pending focus targets, then forgets every pending node.
    public void invalidateNodes() {
        for (Object node : this.focusTargetNodes.asMutableSet()) {
            ((androidx.compose.ui.focus.FocusTargetNode) node).invalidateFocus$ui_release();
        }
        this.focusTargetNodes.clear();
        this.nodesB.clear();
        this.nodesC.clear();
        this.nodesD.clear();
    }
}
