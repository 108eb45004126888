/*
 * Loads the task list, the daily bonus and any active claim from GET /tasks and merges them into
 * the view model's UI state. A first compare-and-set copy sets one flag to true. Each end path
 * writes again with false in that slot, which clears it: success, refusal or exception. On success
 * the reply's fields are mapped into local values, and relative times in seconds become absolute
 * millisecond deadlines. The final copy is rebuilt inside the compare-and-set loop, so it always
 * starts from the latest state.
 */
package app.agent;

import app.api.ApiClient;
import app.api.ProviderClaim;
import app.ui.util.AppHelpers;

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
 * Loads available tasks, daily bonus, and active claim from the server.
 *
 * @see WalletViewModel#loadTasks()
 */
public final class TaskFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;

    public TaskFetchJob(WalletViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Builds a fresh instance through create and runs its body once with Unit. Whatever invokeSuspend
     * returns is discarded, and the caller always gets Unit.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        TaskFetchJob job = (TaskFetchJob) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        // The body calls no suspending function, so it runs to the end here, request included,
        // before Unit is returned.
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TaskFetchJob(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The same mask is used by both failure copies below, with false in place of true, so
        // those copies reset the flag set here.
        MutableStateFlow mutableStateFlow = viewModel._uiState;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, UiState.copy$default((UiState) value, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, 0L, null, true, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false, null, false, 0, -131073, 63)));
        try {
            ProviderClaim activeClaim = null;
            JSONObject reply = ApiClient.fetchJson(ApiClient.buildJsonRequest("GET", "/tasks", null));
            if (reply.optBoolean("success", false)) {
                JSONArray data = reply.optJSONArray("data");
                // Each task object is turned into a list element by this mapper; what it builds
                // depends on the ResponseMapper code for mode 2.
                ResponseMapper mapper = new ResponseMapper(2);
                List tasks;
                // A missing or non-array data field gives an empty task list rather than keeping
                // the old one.
                if (data == null) {
                    tasks = EmptyList.INSTANCE;
                } else {
                    ArrayList arrayList = new ArrayList(data.length());
                    int length = data.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject item = data.optJSONObject(i);
                        // Entries that are not JSON objects are skipped, so the list can be
                        // shorter than the array.
                        if (item != null) {
                            arrayList.add(mapper.invoke(item));
                        }
                    }
                    tasks = arrayList;
                }
                JSONObject dailyBonus = reply.optJSONObject("daily_bonus");
                JSONObject activeClaimJson = reply.optJSONObject("active_claim");
                // Without an active_claim object, activeClaim stays null, and the loop below keeps
                // the claim and deadline already in the state.
                if (activeClaimJson != null) {
                    activeClaim = AppHelpers.parseChannel(activeClaimJson);
                }
                // cooldown is in seconds; a missing value reads as 0.
                int cooldown = reply.optInt("cooldown", 0);
                MutableStateFlow mutableStateFlow2 = viewModel._uiState;
                Object current;
                UiState uiState;
                long balance;
                long cooldownUntil;
                long dailyBonusAmount;
                boolean canClaimBonus;
                int dailyBonusResetIn;
                ProviderClaim currentClaim;
                long claimDeadlineAt;
                // Every derived value is recomputed on each retry, so time-based deadlines use the
                // current clock and fallbacks use the latest state.
                do {
                    current = mutableStateFlow2.getValue();
                    uiState = (UiState) current;
                    // When the key is present but not a number, optLong falls back to the current
                    // balance.
                    balance = reply.has("balance") ? reply.optLong("balance", uiState.balance) : uiState.balance;
                    // For example, cooldown 30 at now = 1,000,000 ms gives 1,030,000. A zero or
                    // negative cooldown passes 0.
                    cooldownUntil = cooldown > 0 ? cooldown * 1000L + System.currentTimeMillis() : 0L;
                    dailyBonusAmount = dailyBonus != null ? dailyBonus.optLong("amount", 0L) : 0L;
                    // A missing daily_bonus object yields amount 0, not available, and reset_in 0.
                    canClaimBonus = dailyBonus != null ? dailyBonus.optBoolean("available", false) : false;
                    dailyBonusResetIn = dailyBonus != null ? dailyBonus.optInt("reset_in", 0) : 0;
                    currentClaim = activeClaim == null ? uiState.currentClaim : activeClaim;
                    if (activeClaim != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The claim's deadline is taken as seconds from now. For example, a
                        // deadline of 120 at now = 5,000 ms gives 125,000.
                        claimDeadlineAt = activeClaim.deadline * 1000L + currentTimeMillis;
                    } else {
                        claimDeadlineAt = uiState.claimDeadlineAt;
                    }
                } while (!mutableStateFlow2.compareAndSet(current, UiState.copy$default(uiState, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, balance, tasks, false, null, false, false, 0L, currentClaim, claimDeadlineAt, null, false, null, cooldownUntil, dailyBonusAmount, canClaimBonus, dailyBonusResetIn, false, false, false, null, false, 0, 243040255, 63)));
            } else {
                // A reply whose success flag is missing or false only clears the flag and leaves
                // the tasks as they were.
                MutableStateFlow mutableStateFlow3 = viewModel._uiState;
                Object current;
                do {
                    current = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(current, UiState.copy$default((UiState) current, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false, null, false, 0, -131073, 63)));
            }
        } catch (Exception unused) {
            // A network or parse error is handled the same way as a refused reply.
            MutableStateFlow mutableStateFlow4 = viewModel._uiState;
            Object current;
            do {
                current = mutableStateFlow4.getValue();
            } while (!mutableStateFlow4.compareAndSet(current, UiState.copy$default((UiState) current, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false, null, false, 0, -131073, 63)));
        }
        return Unit.INSTANCE;
    }
}
