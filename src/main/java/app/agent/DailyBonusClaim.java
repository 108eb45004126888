package app.agent;

import org.json.JSONObject;

import a.a_2;

import W2.Unit;

import app.api.ApiClient;

import a3.Continuation;

import c3.SuspendLambda;

import i3.Function2;

import s3.CoroutineScope;

import v3.O_2;

/**
 * Claims the daily bonus. Every outcome writes the state again, including an exception, so the
 * true passed before the request is replaced by false.
 */
public final class DailyBonusClaim extends SuspendLambda implements Function2 {
    public final WalletViewModel this$0;

    public DailyBonusClaim(WalletViewModel n, Continuation n2) {
        super(2, n2);
        this.this$0 = n;
    }

    /**
     * Runs the body at once on a fresh instance and always returns Unit.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope scope = (CoroutineScope) object;
        DailyBonusClaim claim = (DailyBonusClaim) this.create((Continuation) object2, scope);
        Unit unit = Unit.INSTANCE;
        claim.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation n, Object object) {
        return new DailyBonusClaim(this.this$0, n);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        a_2.O(object);
        WalletViewModel this$02 = this.this$0;
        O_2 state;
        Object value;
        // each state update retries the compare-and-set until it succeeds
        do {
            state = this$02.state;
        } while (!state.h(value = state.getValue(),
                UiState.copy$default((UiState) value, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, 0L,
                null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, true, false, false,
                null, false, 0, -1, 62)));
        try {
            B3.q_2 client = ApiClient.client;
            // This is a POST with an empty JSON body. Any exception from building, sending or
            // parsing goes to the catch below.
            JSONObject object2 = ApiClient.fetchJson(ApiClient.buildRequest("POST", "/task/daily-bonus", new JSONObject()));
            if (object2.optBoolean("success", false)) {
                // When balance is missing or not numeric, the current balance is kept, so the
                // value is never lost for lack of the field.
                long l = object2.optLong("balance", ((UiState) state.getValue()).balance);
                Object uiState;
                // 86400, the number of seconds in a day, goes in the slot that the other branch
                // fills from reset_in.
                while (!state.h(uiState = state.getValue(),
                        UiState.copy$default((UiState) uiState, false, null, null, null, false, null, null, false, false, null, 0L, 0L,
                        null, l, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false,
                        86400, false, false, false, null, false, 0, 1073709055, 62))) {}
                // The refresh runs only after the new balance has been stored.
                this$02.refresh();
            } else {
                // When reset_in is missing, the current countdown value is written back.
                int n = object2.optInt("reset_in", ((UiState) state.getValue()).dailyBonusResetIn);
                Object uiState;
                while (!state.h(uiState = state.getValue(),
                        UiState.copy$default((UiState) uiState, false, null, null, null, false, null, null, false, false, null, 0L, 0L,
                        null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false,
                        n, false, false, false, null, false, 0, 1073741823, 62))) {}
            }
        }
        catch (Exception l2) {
            Object uiState;
            while (!state.h(uiState = state.getValue(),
                    UiState.copy$default((UiState) uiState, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null,
                    0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false,
                    false, false, null, false, 0, -1, 62))) {}
        }
        return Unit.INSTANCE;
    }
}
