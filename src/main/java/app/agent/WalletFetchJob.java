/*
 * Fetches the balance and transaction history from GET /wallet into the view model's UI state. A
 * first compare-and-set copy sets one flag to true, and every end path writes false in that slot,
 * which clears it: success, refusal or exception. On success the history array is mapped entry by
 * entry into WalletTx objects. The balance and the list are then written in one copy built from
 * the latest state. All requests run synchronously inside invokeSuspend.
 */
package app.agent;

import app.api.ApiClient;
import app.api.WalletTx;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the current wallet balance and transaction history from the server.
 *
 * @see WalletViewModel#loadWallet()
 */
public final class WalletFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;

    public WalletFetchJob(WalletViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Runs a fresh copy from create once with Unit and always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        WalletFetchJob job = (WalletFetchJob) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WalletFetchJob(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = viewModel._uiState;
        Object value;
        do {
            // The failure and catch copies below repeat this mask with false in place of true,
            // undoing this copy.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, UiState.copy$default((UiState) value, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, 0L, null, false, null, true, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false, null, false, 0, -524289, 63)));
        try {
            // Exceptions from the request or from JSON parsing skip to the catch.
            JSONObject reply = ApiClient.fetchJson(ApiClient.buildJsonRequest("GET", "/wallet", null));
            if (reply.optBoolean("success", false)) {
                // Unlike the task and order jobs, a missing balance here becomes 0 rather than the
                // balance in the state.
                long balance = reply.optLong("balance", 0L);
                JSONArray history = reply.optJSONArray("history");
                List transactions;
                // A missing history array gives an empty list, which replaces any earlier history.
                if (history == null) {
                    transactions = EmptyList.INSTANCE;
                } else {
                    ArrayList arrayList = new ArrayList(history.length());
                    int length = history.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject entry = history.optJSONObject(i);
                        // Array items that are not objects are dropped.
                        if (entry != null) {
                            // Missing keys fall back to type "earn", amount 0, and empty title and
                            // date.
                            String type = entry.optString("type", "earn");
                            long amount = entry.optLong("amount", 0L);
                            String title = entry.optString("title", "");
                            String date = entry.optString("date", "");
                            arrayList.add(new WalletTx(type, amount, title, date));
                        }
                    }
                    transactions = arrayList;
                }
                MutableStateFlow mutableStateFlow2 = viewModel._uiState;
                Object current;
                do {
                    // The loop retries if another job changed the state in between, so their
                    // writes are kept.
                    current = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(current, UiState.copy$default((UiState) current, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, balance, null, false, transactions, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false, null, false, 0, -819201, 63)));
            } else {
                // A reply whose success flag is missing or false keeps the old balance and
                // history.
                MutableStateFlow mutableStateFlow3 = viewModel._uiState;
                Object current;
                do {
                    current = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(current, UiState.copy$default((UiState) current, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false, null, false, 0, -524289, 63)));
            }
        } catch (Exception unused) {
            // A network or parse error is handled the same way as a refused reply.
            MutableStateFlow mutableStateFlow4 = viewModel._uiState;
            Object current;
            do {
                current = mutableStateFlow4.getValue();
            } while (!mutableStateFlow4.compareAndSet(current, UiState.copy$default((UiState) current, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false, null, false, 0, -524289, 63)));
        }
        return Unit.INSTANCE;
    }
}
