/*
 * Runs a caller-supplied verifier and turns its JSON reply into a TaskActionResult stored in the
 * view model's UI state. A first compare-and-set copy sets one flag to true, and both end paths
 * write false in that slot. A successful, approved result triggers reloads of the wallet and the
 * tasks. If the verifier throws or returns something that is not a JSONObject, the catch stores a
 * fixed result whose later flag is set.
 */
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
    /**
     * Called once per run on the thread that runs the job; it must return a JSONObject.
     */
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
            // The catch below reuses this mask with false in place of true, so a failure clears
            // what this copy sets.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, UiState.copy$default((UiState) value, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, 0L, null, false, null, false, false, 0L, null, 0L, null, true, null, 0L, 0L, false, 0, false, false, false, null, false, 0, -201326593, 63)));
        try {
            // A null or non-JSONObject return raises an exception here, and the catch handles it.
            JSONObject reply = (JSONObject) verifier.invoke();
            boolean success = reply.optBoolean("success", false);
            boolean approved = reply.optBoolean("approved", false);
            String reason = reply.optString("reason", "");
            long reward = reply.optLong("reward", 0L);
            // When the reply has no balance, the result carries the balance currently in the
            // state.
            long balance = reply.optLong("balance", ((UiState) mutableStateFlow.getValue()).balance);
            String message = reply.optString("message", "");
            // Constructor order is success, approved, reason, reward, balance, message, retry,
            // later, expired, exhausted, remaining attempts; missing keys become false, an empty
            // string or 0.
            TaskActionResult taskActionResult = new TaskActionResult(success, approved, reason, reward, balance, message, reply.optBoolean("retry", false), reply.optBoolean("later", false), reply.optBoolean("expired", false), reply.optBoolean("exhausted", false), reply.optInt("remaining_attempts", 0));
            // This gives the same value as the balance above in most cases, but it is read again
            // from the current state when the key is absent.
            long storedBalance = reply.has("balance") ? reply.optLong("balance", ((UiState) mutableStateFlow.getValue()).balance) : ((UiState) mutableStateFlow.getValue()).balance;
            int cooldown = reply.optInt("cooldown", 0);
            Object current;
            UiState uiState;
            do {
                current = mutableStateFlow.getValue();
                uiState = (UiState) current;
            } while (!mutableStateFlow.compareAndSet(current, UiState.copy$default(uiState, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, storedBalance, null, false, null, false, false, 0L, null, 0L, null, false, taskActionResult, cooldown > 0 ? cooldown * 1000L + System.currentTimeMillis() : uiState.cooldownUntil, 0L, false, 0, false, false, false, null, false, 0, -469794817, 63)));
            // The reloads run only when both flags are true; a success without approval leaves
            // wallet and tasks untouched.
            if (taskActionResult.success && taskActionResult.approved) {
                viewModel.loadWallet();
                viewModel.loadTasks();
            }
        } catch (Exception unused) {
            // The fallback result has success and approved false, later true, the current balance
            // and a fixed message telling the user they will be notified.
            Object current;
            long balance;
            do {
                current = mutableStateFlow.getValue();
                balance = ((UiState) mutableStateFlow.getValue()).balance;
            } while (!mutableStateFlow.compareAndSet(current, UiState.copy$default((UiState) current, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, new TaskActionResult(false, false, "", 0L, balance, "We couldn't verify right now. You'll be notified later.", false, true, false, false, 0), 0L, 0L, false, 0, false, false, false, null, false, 0, -201326593, 63)));
        }
        return Unit.INSTANCE;
    }
}
