/*
 * Function adapter whose delegate is always CLEAR_ACTION. The class and getFunctionDelegate are
 * both final, so every StateKey equals every other StateKey and all share CLEAR_ACTION's hash
 * code, while objects of other types are never equal.
 */
package app.state;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;

public final class StateKey implements FunctionAdapter {
    @Override
    public final Function getFunctionDelegate() {
        return ActionFunction.CLEAR_ACTION;
    }
    @Override
    public final boolean equals(Object other) {
        if (other instanceof StateKey && other instanceof FunctionAdapter) {
            Function function = ((FunctionAdapter)other).getFunctionDelegate();
            return ActionFunction.CLEAR_ACTION.equals(function);
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return ActionFunction.CLEAR_ACTION.hashCode();
    }
}
