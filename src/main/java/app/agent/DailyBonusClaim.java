/*
 * Claims the daily bonus for the wallet view model and writes the outcome into its shared
 * `_uiState` flow. The first write passes true in one boolean argument position. The claim is then
 * sent as a POST with an empty JSON body. A successful reply stores the returned balance and calls
 * the view model's `refresh`. A refused reply stores the server's `reset_in`, and any exception
 * leads to one more state write. Every write is a compare-and-set loop, so a change made by
 * another writer between read and write causes a retry rather than being overwritten.
 */
package app.agent;

import org.json.JSONObject;

import kotlin.ResultKt;

import kotlin.Unit;

import app.api.ApiClient;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine body held as a `SuspendLambda` of arity 2; the view model is its only captured value,
 * and `create` copies it into each new instance.
 */
public final class DailyBonusClaim extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * View model whose `_uiState` flow is read and rewritten here and whose `refresh` is called
     * after a successful claim.
     */
    public final WalletViewModel this$0;

    public DailyBonusClaim(WalletViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        CoroutineScope scope = (CoroutineScope) object;
        DailyBonusClaim claim = (DailyBonusClaim) this.create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        claim.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new DailyBonusClaim(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the value it is resumed with is a failure result; on a normal value
        // execution continues.
        ResultKt.throwOnFailure(object);
        WalletViewModel viewModel = this.this$0;
        MutableStateFlow state;
        Object value;
        // each state update retries the compare-and-set until it succeeds
        do {
            state = viewModel._uiState;
        } while (!state.compareAndSet(value = state.getValue(),
                UiState.copy$default((UiState) value, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, 0L,
                null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, true, false, false,
                null, false, 0, -1, 62)));
        try {
            okhttp3.MediaType jsonMediaType = ApiClient.jsonMediaType;
            // Blocking request whose reply is read only through `opt*` getters, so absent keys
            // fall back to the defaults given below instead of throwing.
            JSONObject reply = ApiClient.fetchJson(ApiClient.buildJsonRequest("POST", "/task/daily-bonus", new JSONObject()));
            if (reply.optBoolean("success", false)) {
                // A reply without `balance` keeps the balance already in the flow; for example, a
                // current balance of 120 and no `balance` key stores 120 again.
                long balance = reply.optLong("balance", ((UiState) state.getValue()).balance);
                Object uiState;
                // The constant 86400 goes in the same argument position that the refused branch
                // fills from `reset_in`.
                while (!state.compareAndSet(uiState = state.getValue(),
                        UiState.copy$default((UiState) uiState, false, null, null, null, false, null, null, false, false, null, 0L, 0L,
                        null, balance, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false,
                        86400, false, false, false, null, false, 0, 1073709055, 62))) {}
                // Called only after the success write has been applied by the compare-and-set loop
                // above.
                viewModel.refresh();
            } else {
                // A refused reply with no `reset_in` key keeps the countdown value already held in
                // the state.
                int resetIn = reply.optInt("reset_in", ((UiState) state.getValue()).dailyBonusResetIn);
                Object uiState;
                while (!state.compareAndSet(uiState = state.getValue(),
                        UiState.copy$default((UiState) uiState, false, null, null, null, false, null, null, false, false, null, 0L, 0L,
                        null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false,
                        resetIn, false, false, false, null, false, 0, 1073741823, 62))) {}
            }
        }
        catch (Exception e) {
            // Network and parse failures are swallowed; one more state write is made and `Unit` is
            // still returned, so the caller sees no exception.
            Object uiState;
            while (!state.compareAndSet(uiState = state.getValue(),
                    UiState.copy$default((UiState) uiState, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null,
                    0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false,
                    false, false, null, false, 0, -1, 62))) {}
        }
        return Unit.INSTANCE;
    }
}
