package app.agent;

import kotlin.collections.EmptyList;

import kotlin.Unit;

import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Loads the orders for one token. The first update passes true in a slot that all three outcomes
 * pass false for, so the value is reset on success, on an unsuccessful reply and on an exception.
 */
public final class LoadOrdersTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $token;
    public final WalletViewModel this$0;

    public LoadOrdersTask(WalletViewModel n, String str, Continuation n2) {
        super(2, n2);
        this.this$0 = n;
        this.$token = str;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope scope = (CoroutineScope) object;
        LoadOrdersTask task = (LoadOrdersTask) this.create(scope, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation n) {
        return new LoadOrdersTask(this.this$0, this.$token, n);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The loop index is declared here, outside the loop. It starts at 0 for the single pass
        // over the data.
        int i = 0;
        ResultKt.throwOnFailure(object);
        MutableStateFlow stateFlow = this.this$0._uiState;
        Object uiState;
        // each state update retries the compare-and-set until it succeeds
        while (!stateFlow.compareAndSet(uiState = stateFlow.getValue(),
                UiState.copy$default((UiState) uiState, false, null, null, null, false, null, null, true, false, null, 0L, 0L, null, 0L,
                null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false,
                null, false, 0, -257, 63))) {}
        try {
            okhttp3.MediaType client = ApiClient.jsonMediaType;
            String token = this.$token;
            // The token goes into the path unchanged, so "abc" gives "/orders/abc". A null token
            // makes concat throw, and the catch handles that like any other failure.
            JSONObject responseMapper = ApiClient.fetchJson(ApiClient.buildJsonRequest("GET", "/orders/".concat(token), null));
            if (responseMapper.optBoolean("success", false)) {
                List orders;
                JSONArray jSONArray = responseMapper.optJSONArray("data");
                ResponseMapper transform = new ResponseMapper(0);
                // When data is missing, an empty list is stored in place of the orders.
                if (jSONArray == null) {
                    orders = EmptyList.INSTANCE;
                } else {
                    ArrayList list = new ArrayList<>(jSONArray.length());
                    for (int j3 = jSONArray.length(); i < j3; i++) {
                        JSONObject jSONObject = jSONArray.optJSONObject(i);
                        // Entries that are not JSON objects are skipped. Each kept entry is mapped
                        // by kind 0.
                        if (jSONObject != null) {
                            list.add(transform.invoke(jSONObject));
                        }
                    }
                    orders = list;
                }
                Object uiState1;
                // The mapped orders and the false in the marker slot are written in a single
                // update, so both change together.
                while (!stateFlow.compareAndSet(uiState1 = stateFlow.getValue(),
                        UiState.copy$default((UiState) uiState1, false, null, null, null, false, null, orders, false, false, null, 0L, 0L, null,
                        0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false,
                        false, false, null, false, 0, -385, 63))) {}
            } else {
                // An unsuccessful reply stores no orders and only writes false to the marker slot.
                Object uiState1;
                while (!stateFlow.compareAndSet(uiState1 = stateFlow.getValue(),
                        UiState.copy$default((UiState) uiState1, false, null, null, null, false, null, null, false, false, null, 0L, 0L,
                        null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0,
                        false, false, false, null, false, 0, -257, 63))) {}
            }
        }
        catch (Exception e) {
            Object uiState2;
            while (!stateFlow.compareAndSet(uiState2 = stateFlow.getValue(),
                    UiState.copy$default((UiState) uiState2, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null,
                    0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false,
                    false, false, null, false, 0, -257, 63))) {}
        }
        return Unit.INSTANCE;
    }
}
