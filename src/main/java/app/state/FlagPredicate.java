/*
 * One-argument predicate over focus target nodes: it asks NodeOps.flagOf for the flag fixed at
 * construction and yields true only when the answer is a non-null TRUE, so a null answer counts as
 * false. Every kind follows the same path.
 */
package app.state;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.focus.FocusTargetNode;

public final class FlagPredicate extends Lambda implements Function1 {
    public final int flag;
    public final int kind;
    public FlagPredicate(int flag, int kind) {
        super(1);
        this.kind = kind;
        this.flag = flag;
    }
    @Override
    public Object invoke(Object slot) {
        switch (this.kind) {
            case 0: {
                Boolean result = NodeOps.flagOf((FocusTargetNode)slot, this.flag);
                return result != null ? result.booleanValue() : false;
            }
            default: {
                Boolean result = NodeOps.flagOf((FocusTargetNode)slot, this.flag);
                return result != null ? result.booleanValue() : false;
            }
        }
    }
}
