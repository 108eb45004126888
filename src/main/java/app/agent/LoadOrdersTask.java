/*
 * Loads the orders for one token from `/orders/<token>` and stores them in the view model's
 * `UiState` flow. The first write passes true in one boolean argument position. A successful reply
 * maps each object in `data` through `ResponseMapper` kind 0 into order items and stores the list
 * while passing false in that position. An unsuccessful reply or any exception writes a copy with
 * false there and null in the orders position. All four writes are compare-and-set loops on the
 * same flow, so each is computed from the latest state.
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

public final class LoadOrdersTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Appended directly to the path with `concat`; a null token throws `NullPointerException`
     * inside the try, which leads to the failure write.
     */
    public final String $token;
    /**
     * View model whose `_uiState` flow is updated before and after the request.
     */
    public final WalletViewModel this$0;

    public LoadOrdersTask(WalletViewModel viewModel, String token, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$token = token;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        CoroutineScope scope = (CoroutineScope) object;
        LoadOrdersTask task = (LoadOrdersTask) this.create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Copies both the view model and the token into the new instance so the request path stays
        // the same.
        return new LoadOrdersTask(this.this$0, this.$token, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Loop index over the `data` array, declared before the request and used only in the
        // success branch.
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
            okhttp3.MediaType jsonMediaType = ApiClient.jsonMediaType;
            String token = this.$token;
            JSONObject reply = ApiClient.fetchJson(ApiClient.buildJsonRequest("GET", "/orders/".concat(token), null));
            if (reply.optBoolean("success", false)) {
                List orders;
                JSONArray data = reply.optJSONArray("data");
                // Kind 0 maps one order object; this single mapper instance is reused for every
                // item in the array.
                ResponseMapper transform = new ResponseMapper(0);
                if (data == null) {
                    orders = EmptyList.INSTANCE;
                } else {
                    // Capacity equals the array length; non-object entries are skipped, so the
                    // list can end up shorter.
                    ArrayList list = new ArrayList<>(data.length());
                    for (int length = data.length(); i < length; i++) {
                        JSONObject item = data.optJSONObject(i);
                        if (item != null) {
                            // Each item becomes an `OrderItem`, with missing keys filled by the
                            // mapper's defaults.
                            list.add(transform.invoke(item));
                        }
                    }
                    orders = list;
                }
                Object current;
                // Stores the mapped list, which is empty when `data` was absent, and passes false
                // where the first write passed true.
                while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                        UiState.copy$default((UiState) current, false, null, null, null, false, null, orders, false, false, null, 0L, 0L, null,
                        0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false,
                        false, false, null, false, 0, -385, 63))) {}
            } else {
                Object current;
                // Unsuccessful reply: passes null in the orders position and false in the position
                // the first write set to true.
                while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                        UiState.copy$default((UiState) current, false, null, null, null, false, null, null, false, false, null, 0L, 0L,
                        null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0,
                        false, false, false, null, false, 0, -257, 63))) {}
            }
        }
        catch (Exception e) {
            Object current;
            // Same write as the unsuccessful branch, so a network or parse error ends in the same
            // state as a refused reply.
            while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                    UiState.copy$default((UiState) current, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null,
                    0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false,
                    false, false, null, false, 0, -257, 63))) {}
        }
        return Unit.INSTANCE;
    }
}
