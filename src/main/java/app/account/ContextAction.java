package app.account;

import android.content.Context;
import app.ui.common.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * All three modes open target through Widgets.showToast (a toast only when nothing can open it), so
 * the mode value has no effect on behaviour.
 */
public final class ContextAction implements Function0 {
    public final int mode;
    public final Context context;
    public final String target;

    public ContextAction(int mode, Context context, String target) {
        this.mode = mode;
        this.context = context;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                Widgets.showToast(context, target);
                return Unit.INSTANCE;
            case 1:
                Widgets.showToast(context, target);
                return Unit.INSTANCE;
            default:
                Widgets.showToast(context, target);
                return Unit.INSTANCE;
        }
    }
}
