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
        // Each loop retries compareAndSet until no concurrent update intervened.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, UiState.copy$default((UiState) value, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, 0L, null, false, null, true, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false, null, false, 0, -524289, 63)));
        try {
            JSONObject fetchJson = ApiClient.fetchJson(ApiClient.buildJsonRequest("GET", "/wallet", null));
            if (fetchJson.optBoolean("success", false)) {
                // Unlike the task fetch, a missing "balance" here resets the balance to 0.
                long optLong = fetchJson.optLong("balance", 0L);
                JSONArray optJSONArray = fetchJson.optJSONArray("history");
                List emptyList;
                // A missing "history" array gives an empty list.
                if (optJSONArray == null) {
                    emptyList = EmptyList.INSTANCE;
                } else {
                    ArrayList arrayList = new ArrayList(optJSONArray.length());
                    int length = optJSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                        // Non-object entries are skipped.
                        if (optJSONObject != null) {
                            // Missing fields fall back to type "earn", amount 0, and an empty
                            // title and date.
                            String optString = optJSONObject.optString("type", "earn");
                            long optLong2 = optJSONObject.optLong("amount", 0L);
                            String optString2 = optJSONObject.optString("title", "");
                            String optString3 = optJSONObject.optString("date", "");
                            arrayList.add(new WalletTx(optString, optLong2, optString2, optString3));
                        }
                    }
                    emptyList = arrayList;
                }
                MutableStateFlow mutableStateFlow2 = viewModel._uiState;
                Object value2;
                do {
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value2, UiState.copy$default((UiState) value2, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, optLong, null, false, emptyList, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false, null, false, 0, -819201, 63)));
            } else {
                // A response with success false only clears the flag. Balance and history keep
                // their old values.
                MutableStateFlow mutableStateFlow3 = viewModel._uiState;
                Object value3;
                do {
                    value3 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value3, UiState.copy$default((UiState) value3, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false, null, false, 0, -524289, 63)));
            }
        } catch (Exception unused) {
            // Exceptions are swallowed and no error text is stored.
            MutableStateFlow mutableStateFlow4 = viewModel._uiState;
            Object value4;
            do {
                value4 = mutableStateFlow4.getValue();
            } while (!mutableStateFlow4.compareAndSet(value4, UiState.copy$default((UiState) value4, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false, null, false, 0, -524289, 63)));
        }
        return Unit.INSTANCE;
    }
}
