/*
 * Fetches the banner list and stores it in the view model's `UiState` flow. The GET reply is
 * parsed only when `success` is true. Each object in `data` becomes a `Banner`; non-object entries
 * are skipped, and a missing `data` array yields an empty list. No loading flag is set beforehand,
 * and nothing is written on failure: an unsuccessful reply or any exception leaves the state as it
 * was.
 */
package app.agent;

import kotlin.collections.EmptyList;

import kotlin.Unit;

import app.api.ApiClient;

import app.api.Banner;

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

public final class LoadBannersTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * View model whose `_uiState` flow receives the parsed banner list.
     */
    public final WalletViewModel this$0;

    public LoadBannersTask(WalletViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        CoroutineScope scope = (CoroutineScope) object;
        LoadBannersTask task = (LoadBannersTask) this.create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new LoadBannersTask(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        try {
            JSONObject result = ApiClient.fetchJson(ApiClient.buildJsonRequest("GET", "/banners", null));
            // Loop index for the `data` array; declared before the success check but only used
            // inside it.
            int i = 0;
            if (result.optBoolean("success", false)) {
                List banners;
                JSONArray data = result.optJSONArray("data");
                if (data == null) {
                    banners = EmptyList.INSTANCE;
                } else {
                    // Capacity is sized to the whole array, so skipped non-object entries only
                    // leave spare capacity.
                    int length = data.length();
                    ArrayList list = new ArrayList<>(length);
                    for (int count = data.length(); i < count; i++) {
                        // `optJSONObject` returns null for entries that are not objects; for
                        // example, `[{...}, 7]` produces a single banner.
                        JSONObject item = data.optJSONObject(i);
                        if (item != null) {
                            // `id` is read without an explicit fallback, while image, redirect and
                            // screen default to empty strings.
                            list.add(new Banner(item.optString("id"), item.optString("image_url", ""), item.optString("redirect_url", ""), item.optString("screen", "")));
                        }
                    }
                    banners = list;
                }
                MutableStateFlow stateFlow = this.this$0._uiState;
                Object uiState;
                // retry the compare-and-set until the banners are stored
                while (!stateFlow.compareAndSet(uiState = stateFlow.getValue(),
                        UiState.copy$default((UiState) uiState, false, null, null, null, false, banners, null, false, false, null, 0L, 0L, null,
                        0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false,
                        false, false, null, false, 0, -65, 63))) {}
            }
        }
        catch (Exception exception) {
            // Any failure ends the task quietly with no state change, unlike the order and
            // platform loaders, which write a final state on error.
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
