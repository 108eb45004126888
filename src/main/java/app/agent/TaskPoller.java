/*
 * Drives one task search. It first sets findingTask, then posts an empty JSON body to
 * /task/request again and again, recording searchingTask and a searchUntil time and waiting 3 s,
 * for as long as the reply says searching. The final reply is folded into the state in one
 * compare-and-set: the parsed claim and its deadline, the end of a cooldown and the message, with
 * both search flags cleared. A failed request or parse ends the search flags and touches nothing
 * else.
 */
package app.agent;

import app.api.ApiClient;
import app.api.ProviderClaim;
import app.ui.util.AppHelpers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONObject;

/**
 * Asks the server for a channel to claim (POST /task/request). While the server is still searching
 * it polls again after a short wait; a claim, a cooldown or a message ends the search.
 */
public final class TaskPoller extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;

    public TaskPoller(WalletViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        TaskPoller job = (TaskPoller) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TaskPoller(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = viewModel._uiState;
        Object value;
        // mask1 clears only bit 20, so findingTask becomes true and every other field is kept; the
        // loop retries until no other update has slipped in between the read and the set.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, UiState.copy$default((UiState) value, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, 0L, null, false, null, false, true, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false, null, false, 0, -1048577, 63)));
        try {
            JSONObject reply;
            // There is no cap on rounds: polling continues as long as the server keeps answering
            // searching true.
            while (true) {
                reply = ApiClient.fetchJson(ApiClient.buildJsonRequest("POST", "/task/request", new JSONObject()));
                if (!reply.optBoolean("searching", false)) {
                    break;
                }
                // searchingTask has no copy$default slot, so this update goes through the constructor.
                long searchUntil = reply.optInt("search_for", 0) * 1000L + System.currentTimeMillis();
                Object current;
                UiState s;
                do {
                    current = mutableStateFlow.getValue();
                    s = (UiState) current;
                } while (!mutableStateFlow.compareAndSet(current, new UiState(s.loaded, s.loading, s.deviceId, s.config, s.platforms, s.isRefreshing, s.promos, s.history, s.fetchingOrders, s.isPlacing, s.lastOrder, s.orderSpent, s.orderQuantity, s.error, s.errorCode, s.balance, s.tasks, s.loadingTasks, s.transactions, s.loadingWallet, s.findingTask, true, searchUntil, s.currentClaim, s.claimDeadlineAt, s.claimMessage, s.submittingProof, s.verifyResult, s.cooldownUntil, s.dailyBonusAmount, s.canClaimBonus, s.dailyBonusResetIn, s.claimingBonus, s.updateRequired, s.regionRestricted, s.updateUrl, s.downloading, s.downloadProgress)));
                // Blocks the running thread for 3 s before the next request.
                Thread.sleep(3000L);
            }
            JSONObject claimJson = reply.optJSONObject("claim");
            // A reply without a claim object leaves claim null, which keeps the current claim
            // below.
            ProviderClaim claim = claimJson != null ? AppHelpers.parseChannel(claimJson) : null;
            int cooldown = reply.optInt("cooldown", 0);
            String message = reply.optString("message", "");
            // A blank message becomes null, and because claimMessage's bit is clear in the update
            // below, it replaces the old message in either case.
            if (StringsKt.isBlank(message)) {
                message = null;
            }
            Object current;
            UiState uiState;
            ProviderClaim currentClaim;
            long claimDeadlineAt;
            long cooldownUntil;
            // Without a claim or a cooldown in the reply, the current ones are kept. The cleared
            // bit 21 (no value slot) ends searchingTask together with findingTask.
            do {
                current = mutableStateFlow.getValue();
                uiState = (UiState) current;
                currentClaim = claim != null ? claim : uiState.currentClaim;
                // Example: deadline 120 in the reply sets the claim to expire 120,000 ms from now;
                // without it, the claim's own deadline is used, also counted in seconds.
                claimDeadlineAt = claim != null ? reply.optInt("deadline", claim.deadline) * 1000L + System.currentTimeMillis() : uiState.claimDeadlineAt;
                // A cooldown of 0 or below keeps the old cooldownUntil.
                cooldownUntil = cooldown > 0 ? cooldown * 1000L + System.currentTimeMillis() : uiState.cooldownUntil;
            } while (!mutableStateFlow.compareAndSet(current, UiState.copy$default(uiState, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, 0L, null, false, null, false, false, 0L, currentClaim, claimDeadlineAt, message, false, null, cooldownUntil, 0L, false, 0, false, false, false, null, false, 0, -330301441, 63)));
        } catch (Exception unused) {
            Object current;
            do {
                // mask1 clears only bits 20 and 21, so findingTask and searchingTask become false
                // while the claim, deadline, cooldown and message stay.
                current = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(current, UiState.copy$default((UiState) current, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false, null, false, 0, -3145729, 63)));
        }
        return Unit.INSTANCE;
    }
}
