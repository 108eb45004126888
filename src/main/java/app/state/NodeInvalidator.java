package app.state;

import j.B_2;
import j.F_2;

public final class NodeInvalidator {
    public final NodeInvalidatorRef host;
    public final C.l_2 owner;
    public final B_2 nodesA;
    public final B_2 nodesB;
    public final B_2 nodesC;
    public final B_2 nodesD;
    /**
     * All four sets start empty.
     */
    public NodeInvalidator(C.l_2 owner, NodeInvalidatorRef host) {
        this.owner = owner;
        this.host = host;
        int ignored = F_2.a;
        this.nodesA = new B_2();
        this.nodesB = new B_2();
        this.nodesC = new B_2();
        this.nodesD = new B_2();
    }
    public boolean hasPending() {
        // nodesD is not counted here or in the scheduling sum below.
        return this.nodesA.h() || this.nodesC.h() || this.nodesB.h();
    }
    public void onNodeChanged(B_2 scope, Object value) {
        // Nothing is scheduled when scope.a returns false.
        if (scope.a(value)) {
            // Schedule invalidation only when the first node becomes pending.
            if (this.nodesA.d + this.nodesB.d + this.nodesC.d == 1) {
                NodeInvalidatorRef ref = new NodeInvalidatorRef(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 0);
                this.owner.i(ref);
            }
        }
    }
}
