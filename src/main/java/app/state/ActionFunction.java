package app.state;

import j3.k_2;

import i3.c_2;

import W2.n_2;

public final class ActionFunction extends k_2 implements c_2 {
    public static final ActionFunction CLEAR_ACTION = new ActionFunction(1, 0);
    public static final ActionFunction SLOT_TO_DEFAULT = new ActionFunction(1, 1);
    public static final ActionFunction OTHER_SLOT_TO_DEFAULT = new ActionFunction(1, 2);
    public static final ActionFunction UPDATE_TARGET = new ActionFunction(1, 3);
    public static final ActionFunction OTHER_UPDATE_TARGET = new ActionFunction(1, 4);
    public final int kind;
    public ActionFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }
    @Override
    public Object i(Object v) {
        // The argument is cast per kind, so a wrong type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ((StateNode)v).setEnabled(false);
                return n_2.a;
            }
            case 1: {
                // Kinds 1 and 2 read the index but always return Outcome.DEFAULT.
                int index = ((StateSlot)v).index;
                return Outcome.DEFAULT;
            }
            case 2: {
                int index = ((StateSlot)v).index;
                return Outcome.DEFAULT;
            }
            case 3: {
                return NodeOps.update((TargetNode)v);
            }
            // Kinds 3 and above all delegate to NodeOps.update.
            default: {
                return NodeOps.update((TargetNode)v);
            }
        }
    }
}
