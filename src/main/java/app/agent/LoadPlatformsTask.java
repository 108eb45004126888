/*
 * Loads the platform catalogue from `/platforms` into the view model's `UiState` flow. The first
 * write passes true in one boolean argument position. A successful reply is converted through
 * `ResponseMapper` kind 1, which also parses each platform's services and their packages, and the
 * list is stored while that position is set back to false. An unsuccessful reply or any exception
 * only writes false in that position. Each write is a compare-and-set loop on the shared
 * `_uiState`.
 */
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

public final class LoadPlatformsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * View model whose `_uiState` flow receives the platform list.
     */
    public final WalletViewModel this$0;

    public LoadPlatformsTask(WalletViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        CoroutineScope scope = (CoroutineScope) object;
        LoadPlatformsTask task = (LoadPlatformsTask) this.create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new LoadPlatformsTask(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Assigned only in the success branch; the other paths never read it.
        List platforms;
        ResultKt.throwOnFailure(object);
        MutableStateFlow stateFlow = this.this$0._uiState;
        Object uiState;
        // each state update retries the compare-and-set until it succeeds
        while (!stateFlow.compareAndSet(uiState = stateFlow.getValue(),
                UiState.copy$default((UiState) uiState, false, null, null, null, true, null, null, false, false, null, 0L, 0L, null, 0L,
                null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false,
                null, false, 0, -33, 63))) {}
        try {
            // Request sent without a body and without a token, unlike the order loader.
            JSONObject reply = ApiClient.fetchJson(ApiClient.buildJsonRequest("GET", "/platforms", null));
            int i = 0;
            if (reply.optBoolean("success", false)) {
                JSONArray data = reply.optJSONArray("data");
                // Kind 1 builds a `Platform` and maps its nested services with kind 3, which in
                // turn maps packages with kind 4, so one call parses the whole tree.
                ResponseMapper mapper = new ResponseMapper(1);
                if (data == null) {
                    platforms = EmptyList.INSTANCE;
                } else {
                    ArrayList list = new ArrayList<>(data.length());
                    for (int length = data.length(); i < length; i++) {
                        JSONObject item = data.optJSONObject(i);
                        // Non-object entries give null here and are skipped; for example, `[{...},
                        // 5]` yields one platform.
                        if (item != null) {
                            list.add(mapper.invoke(item));
                        }
                    }
                    platforms = list;
                }
                Object current;
                // Stores the platform list, empty when `data` was absent, and passes false where
                // the first write passed true.
                while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                        UiState.copy$default((UiState) current, false, null, null, platforms, false, null, null, false, false, null, 0L, 0L, null,
                        0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false,
                        false, false, null, false, 0, -49, 63))) {}
            } else {
                Object current;
                // Unsuccessful reply: null in the platforms position and false in the flag
                // position set by the first write.
                while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                        UiState.copy$default((UiState) current, false, null, null, null, false, null, null, false, false, null, 0L, 0L,
                        null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0,
                        false, false, false, null, false, 0, -33, 63))) {}
            }
        }
        catch (Exception e) {
            Object current;
            // Exceptions end in the same write as an unsuccessful reply, and `Unit` is still
            // returned.
            while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                    UiState.copy$default((UiState) current, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null,
                    0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false,
                    false, false, null, false, 0, -33, 63))) {}
        }
        return Unit.INSTANCE;
    }
}
