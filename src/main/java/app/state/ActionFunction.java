/*
 * Single-argument callbacks for Compose focus, chosen by the kind given at construction. The five
 * shared instances mark focus properties as not focusable, map a slot to the default focus
 * requester, or request focus on a target node. Each kind casts its argument to a fixed type, so
 * passing any other type raises ClassCastException.
 */
package app.state;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTransactionsKt;

public final class ActionFunction extends Lambda implements Function1 {
    public static final ActionFunction CLEAR_ACTION = new ActionFunction(1, 0);
    public static final ActionFunction SLOT_TO_DEFAULT = new ActionFunction(1, 1);
    public static final ActionFunction OTHER_SLOT_TO_DEFAULT = new ActionFunction(1, 2);
    public static final ActionFunction UPDATE_TARGET = new ActionFunction(1, 3);
    public static final ActionFunction OTHER_UPDATE_TARGET = new ActionFunction(1, 4);
    public final int kind;
    /**
     * Arity goes to Lambda, and every shared instance passes 1 to match Function1.
     */
    public ActionFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }
    @Override
    public Object invoke(Object v) {
        switch (this.kind) {
            case 0: {
                ((FocusProperties)v).setCanFocus(false);
                return Unit.INSTANCE;
            }
            case 1: {
                // Kinds 1 and 2 read the index but always return FocusRequester.Default.
                int index = ((StateSlot)v).index;
                return FocusRequester.Companion.getDefault();
            }
            case 2: {
                int index = ((StateSlot)v).index;
                return FocusRequester.Companion.getDefault();
            }
            case 3: {
                // The result of requestFocus is returned boxed, unchanged, to the caller.
                return FocusTransactionsKt.requestFocus((FocusTargetNode)v);
            }
            // Kinds 3 and above all delegate to requestFocus.
            default: {
                return FocusTransactionsKt.requestFocus((FocusTargetNode)v);
            }
        }
    }
}
