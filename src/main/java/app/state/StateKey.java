package app.state;

import W2.c_2;

import j3.f_2;

/**
 * Every StateKey equals every other one and hashes the same, since both delegate to CLEAR_ACTION.
 */
public final class StateKey implements f_2 {
    @Override
    public final c_2 a() {
        return ActionFunction.CLEAR_ACTION;
    }
    @Override
    public final boolean equals(Object other) {
        if (other instanceof StateKey && other instanceof f_2) {
            c_2 function = ((f_2)other).a();
            return ActionFunction.CLEAR_ACTION.equals(function);
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return ActionFunction.CLEAR_ACTION.hashCode();
    }
}
