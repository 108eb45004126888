package app.agent;

import org.json.JSONObject;

import app.api.TaskActionResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Calls the verifier, parses the JSON result, and updates UI state.
 *
 * @see WalletViewModel#submitVerification
 */
public final class VerifyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;
    public final Function0 verifier;

    public VerifyJob(WalletViewModel viewModel, Function0 verifier, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.verifier = verifier;
    }

    /**
     * Runs a fresh copy from create once with Unit and always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        VerifyJob job = (VerifyJob) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VerifyJob(this.viewModel, this.verifier, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        WalletViewModel viewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = viewModel._uiState;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, UiState.copy$default((UiState) value, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, 0L, null, false, null, false, false, 0L, null, 0L, null, true, null, 0L, 0L, false, 0, false, false, false, null, false, 0, -201326593, 63)));
        try {
            // If the verifier throws or returns null, the catch below handles it.
            JSONObject invoke = (JSONObject) verifier.invoke();
            boolean optBoolean = invoke.optBoolean("success", false);
            boolean optBoolean2 = invoke.optBoolean("approved", false);
            String optString = invoke.optString("reason", "");
            long optLong = invoke.optLong("reward", 0L);
            // This balance goes into the result and falls back to the current one when "balance"
            // is absent.
            long optLong2 = invoke.optLong("balance", ((UiState) mutableStateFlow.getValue()).balance);
            String optString2 = invoke.optString("message", "");
            TaskActionResult taskActionResult = new TaskActionResult(optBoolean, optBoolean2, optString, optLong, optLong2, optString2, invoke.optBoolean("retry", false), invoke.optBoolean("later", false), invoke.optBoolean("expired", false), invoke.optBoolean("exhausted", false), invoke.optInt("remaining_attempts", 0));
            // The stored balance changes only when the response has "balance".
            long optLong3 = invoke.has("balance") ? invoke.optLong("balance", ((UiState) mutableStateFlow.getValue()).balance) : ((UiState) mutableStateFlow.getValue()).balance;
            int optInt = invoke.optInt("cooldown", 0);
            Object value2;
            UiState uiState;
            do {
                value2 = mutableStateFlow.getValue();
                uiState = (UiState) value2;
            } while (!mutableStateFlow.compareAndSet(value2, UiState.copy$default(uiState, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, optLong3, null, false, null, false, false, 0L, null, 0L, null, false, taskActionResult, optInt > 0 ? optInt * 1000L + System.currentTimeMillis() : uiState.cooldownUntil, 0L, false, 0, false, false, false, null, false, 0, -469794817, 63)));
            // Wallet and tasks are reloaded only for a result that is both successful and
            // approved.
            if (taskActionResult.success && taskActionResult.approved) {
                viewModel.loadWallet();
                viewModel.loadTasks();
            }
        } catch (Exception unused) {
            Object value3;
            long balance;
            do {
                value3 = mutableStateFlow.getValue();
                balance = ((UiState) mutableStateFlow.getValue()).balance;
            } while (!mutableStateFlow.compareAndSet(value3, UiState.copy$default((UiState) value3, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, new TaskActionResult(false, false, "", 0L, balance, "We couldn't verify right now. You'll be notified later.", false, true, false, false, 0), 0L, 0L, false, 0, false, false, false, null, false, 0, -201326593, 63)));
        }
        return Unit.INSTANCE;
    }
}
