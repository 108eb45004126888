package app.state;

import j3.k_2;

import i3.c_2;

public final class FlagPredicate extends k_2 implements c_2 {
    public final int flag;
    public final int kind;
    public FlagPredicate(int flag, int kind) {
        super(1);
        this.kind = kind;
        this.flag = flag;
    }
    @Override
    public Object i(Object slot) {
        switch (this.kind) {
            case 0: {
                Boolean result = NodeOps.flagOf((TargetNode)slot, this.flag);
                return result != null ? result.booleanValue() : false;
            }
            default: {
                Boolean result = NodeOps.flagOf((TargetNode)slot, this.flag);
                return result != null ? result.booleanValue() : false;
            }
        }
    }
}
