/*
 * A no-argument Kotlin callback whose action depends on variant. Variant 0 and any value other
 * than 0 or 1 pass a url to Widgets.showToast, with first as the Context. Variant 1 forwards a
 * TaskItem to a Function1. Every path returns Unit.INSTANCE.
 */
package app.account;

import android.content.Context;

import app.api.TaskItem;
import app.ui.common.Widgets;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MenuActionCallback implements Function0 {

    /**
     * Picks the branch in invoke and fixes how first and second are cast, so a mismatched pair
     * throws ClassCastException.
     */
    public final int variant;

    public final Object first;
    public final Object second;

    public MenuActionCallback(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    String url = ((MenuItem) second).url;
                    Widgets.showToast((Context) first, url);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TaskItem taskItem = (TaskItem) first;
                    // A completed task is ignored, so calling this again for a completed task does
                    // nothing.
                    if (!taskItem.completed) {
                        ((Function1) second).invoke(taskItem);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String url = ((TaskItem) second).targetUrl;
                    Widgets.showToast((Context) first, url);
                    return Unit.INSTANCE;
                }
        }
    }
}
