/*
 * Static Java methods that forward every argument, including the Composer and the change and
 * default flag ints, unchanged to the matching composable. Kotlin code that threads a Composer by
 * hand calls these instead of the composables. Nothing here reads or alters an argument, so the
 * flag ints must follow the target's own conventions.
 */
package app.ui.util;

import androidx.compose.runtime.Composer;
import app.agent.UiState;
import app.ui.wallet.ListFactory;
import app.util.SharedUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * Java entries to the app's composables for Kotlin code that passes the composer itself
 * (AppHelpers.kt): Kotlin compiled by the Compose plugin cannot call a composable that way.
 */
public final class ComposableCalls {
    public static void EarnScreen(UiState state, Function0 onFindTask, Function4 onSubmitClaimProof, Function4 onSubmitTaskProof,
            Function0 onDailyBonus, Function0 onReloadTasks, Function0 onCancelClaim, Function0 onDismissResult,
            Composer composer, int changed) {
        // The two proof callbacks are four-argument functions, and all eight callbacks go through
        // in the order given.
        SharedUtils.EarnScreen(state, onFindTask, onSubmitClaimProof, onSubmitTaskProof, onDailyBonus, onReloadTasks,
                onCancelClaim, onDismissResult, composer, changed);
    }

    public static void OrderScreen(UiState state, Function0 onRefresh, Function5 onPlaceOrder, Function0 onClearLastOrder,
            Function0 onClearError, Function0 onGoEarn, Composer composer, int changed) {
        SharedUtils.OrderScreen(state, onRefresh, onPlaceOrder, onClearLastOrder, onClearError, onGoEarn, composer, changed);
    }

    public static void ItemsList(UiState state, Function0 onGoEarn, Composer composer, int changed) {
        // The list composable takes only the state and the callback for switching to the Earn tab.
        ListFactory.ItemsList(state, onGoEarn, composer, changed);
    }

    public static void AppText(String text, androidx.compose.ui.text.font.FontFamily font, int size, long color, androidx.compose.ui.Modifier modifier, Integer lineHeight, double letterSpacing, androidx.compose.ui.text.style.TextAlign textAlign, int maxLines, int overflow, androidx.compose.ui.text.style.TextDecoration decoration, Composer composer, int changed, int changed1, int defaults) {
        // changed, changed1 and defaults go through untouched, so a bit set in defaults makes
        // AppText use its own default for that parameter instead of the value given here.
        app.ui.AppTextKt.AppText(text, font, size, color, modifier, lineHeight, letterSpacing, textAlign, maxLines, overflow, decoration, composer, changed, changed1, defaults);
    }
}
