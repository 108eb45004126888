package app.util;

import androidx.compose.runtime.Composer;
import app.agent.UiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * Java entries to SharedUtils composables for Kotlin code that passes the composer itself
 * (AppHelpers.kt): Kotlin can neither name the SharedUtils facade nor call a composable that way.
 */
public final class SharedUtilsBridge {
    public static void EarnScreen(UiState state, Function0 onFindTask, Function4 onSubmitClaimProof, Function4 onSubmitTaskProof,
            Function0 onDailyBonus, Function0 onReloadTasks, Function0 onCancelClaim, Function0 onDismissResult,
            Composer composer, int changed) {
        SharedUtils.EarnScreen(state, onFindTask, onSubmitClaimProof, onSubmitTaskProof, onDailyBonus, onReloadTasks,
                onCancelClaim, onDismissResult, composer, changed);
    }

    public static void OrderScreen(UiState state, Function0 onRefresh, Function5 onPlaceOrder, Function0 onClearLastOrder,
            Function0 onClearError, Function0 onGoEarn, Composer composer, int changed) {
        SharedUtils.OrderScreen(state, onRefresh, onPlaceOrder, onClearLastOrder, onClearError, onGoEarn, composer, changed);
    }
}
