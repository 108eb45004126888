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
 * Loads the platforms along with their nested services and packages. The first update passes true
 * in a slot that every outcome passes false for, so the value never stays true after the request
 * ends.
 */
public final class LoadPlatformsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletViewModel this$0;

    public LoadPlatformsTask(WalletViewModel n, Continuation n2) {
        super(2, n2);
        this.this$0 = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope scope = (CoroutineScope) object;
        LoadPlatformsTask task = (LoadPlatformsTask) this.create(scope, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation n) {
        return new LoadPlatformsTask(this.this$0, n);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        List j;
        ResultKt.throwOnFailure(object);
        MutableStateFlow stateFlow = this.this$0._uiState;
        Object uiState;
        // each state update retries the compare-and-set until it succeeds
        while (!stateFlow.compareAndSet(uiState = stateFlow.getValue(),
                UiState.copy$default((UiState) uiState, false, null, null, null, true, null, null, false, false, null, 0L, 0L, null, 0L,
                null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false,
                null, false, 0, -33, 63))) {}
        try {
            // Any exception while fetching or mapping goes to the catch, which writes false to the
            // marker slot.
            JSONObject responseMapper = ApiClient.fetchJson(ApiClient.buildJsonRequest("GET", "/platforms", null));
            int i4 = 0;
            if (responseMapper.optBoolean("success", false)) {
                JSONArray jSONArray = responseMapper.optJSONArray("data");
                ResponseMapper platform = new ResponseMapper(1);
                // When data is missing, an empty list is stored.
                if (jSONArray == null) {
                    j = EmptyList.INSTANCE;
                } else {
                    ArrayList list = new ArrayList<>(jSONArray.length());
                    for (int j3 = jSONArray.length(); i4 < j3; i4++) {
                        JSONObject object4 = jSONArray.optJSONObject(i4);
                        // Entries that are not JSON objects are dropped. Each kept entry is mapped
                        // by kind 1, which also maps its services and their packages.
                        if (object4 != null) {
                            list.add(platform.invoke(object4));
                        }
                    }
                    j = list;
                }
                Object uiState1;
                // The platform list and the false marker are written in a single update.
                while (!stateFlow.compareAndSet(uiState1 = stateFlow.getValue(),
                        UiState.copy$default((UiState) uiState1, false, null, null, j, false, null, null, false, false, null, 0L, 0L, null,
                        0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false,
                        false, false, null, false, 0, -49, 63))) {}
            } else {
                // An unsuccessful reply stores no list and writes only false to the marker slot.
                Object uiState2;
                while (!stateFlow.compareAndSet(uiState2 = stateFlow.getValue(),
                        UiState.copy$default((UiState) uiState2, false, null, null, null, false, null, null, false, false, null, 0L, 0L,
                        null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0,
                        false, false, false, null, false, 0, -33, 63))) {}
            }
        }
        catch (Exception e) {
            Object uiState6;
            while (!stateFlow.compareAndSet(uiState6 = stateFlow.getValue(),
                    UiState.copy$default((UiState) uiState6, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null,
                    0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false,
                    false, false, null, false, 0, -33, 63))) {}
        }
        return Unit.INSTANCE;
    }
}
