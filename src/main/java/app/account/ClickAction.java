/*
 * Fills a slot that expects a Function0 click callback: invoke passes the wrapped action's return
 * value straight through, and kind is stored but not read here.
 */
package app.account;

import kotlin.jvm.functions.Function0;

/**
 * A click handler that runs the Function0 it wraps. kind (5, 6 or 7) tells the call sites apart; every kind does the same.
 */
public final class ClickAction implements Function0 {
    public final Function0 action;
    public final int kind;

    public ClickAction(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return action.invoke();
    }
}
