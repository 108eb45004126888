/*
 * Places an order on the server and records the outcome in the view model's UI state. Every state
 * change is a compare-and-set loop that rebuilds a copy from the latest value, so writes from
 * other jobs on the same flow are kept. The job first writes the quantity with one flag set to
 * true, then POSTs platform, type, target and quantity to /order-token. A success reply stores a
 * PlaceOrderResult holding the order code together with clientTs. A refused reply stores the
 * server message, and any exception stores "failed".
 */
package app.agent;

import app.api.ApiClient;
import app.api.PlaceOrderResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONObject;

/**
 * Calls the server to place an order and store the resulting order code.
 */
public final class OrderTokenJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;
    public final String platform;
    public final String type;
    public final String target;
    public final long qty;
    /**
     * Timestamp supplied by the caller and stored next to the order result on success; the job
     * itself never reads a clock.
     */
    public final long clientTs;

    public OrderTokenJob(WalletViewModel viewModel, String platform, String type, String target, long qty, long clientTs, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.platform = platform;
        this.type = type;
        this.target = target;
        this.qty = qty;
        this.clientTs = clientTs;
    }

    /**
     * Runs a fresh copy from create once with Unit and always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The request runs synchronously inside invokeSuspend, so invoke returns only after the
        // final state has been written.
        OrderTokenJob job = (OrderTokenJob) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        long qty = this.qty;
        long clientTs = this.clientTs;
        return new OrderTokenJob(this.viewModel, this.platform, this.type, this.target, qty, clientTs, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        WalletViewModel viewModel = this.viewModel;
        MutableStateFlow mutableStateFlow;
        Object value;
        // getValue and compareAndSet are retried until no other writer has changed the flow in
        // between, so this copy never overwrites a newer state.
        do {
            mutableStateFlow = viewModel._uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, UiState.copy$default((UiState) value, false, null, null, null, false, null, null, false, true, null, 0L, this.qty, null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false, null, false, 0, -30209, 63)));
        try {
            JSONObject body = new JSONObject()
                    .put("platform", platform)
                    .put("type", type)
                    .put("target", target)
                    .put("quantity", qty);
            okhttp3.MediaType jsonMediaType = ApiClient.jsonMediaType;

            // A network or parse failure thrown here skips both branches and is handled by the
            // catch below.
            JSONObject reply = ApiClient.fetchJson(ApiClient.buildJsonRequest("POST", "/order-token", body));
            // A missing or false success flag is treated as a refusal.
            if (reply.optBoolean("success", false)) {
                // optString returns an empty string when order_code is absent, so the result may
                // carry an empty code.
                PlaceOrderResult placeOrderResult = new PlaceOrderResult(reply.optString("order_code"));
                // The balance is read once before the loop; when the reply has no balance, the
                // current state's balance is kept. For example, with a stored balance of 500 and
                // no balance key, 500 is written back.
                long balance = reply.optLong("balance", ((UiState) mutableStateFlow.getValue()).balance);
                long clientTs = this.clientTs;
                Object current;
                do {
                    current = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(current, UiState.copy$default((UiState) current, false, null, null, null, false, null, null, false, false, placeOrderResult, clientTs, 0L, null, balance, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false, null, false, 0, -36353, 63)));
            } else {
                // The server message is used as the error text. When it is blank,
                // "failed" is used instead.
                String message = reply.optString("message");
                if (StringsKt.isBlank(message)) {
                    message = null;
                }
                if (message == null) {
                    message = "failed";
                }
                // This uses the same fallback as the success branch, so a refusal can still update
                // the balance if the server sends one.
                long balance = reply.optLong("balance", ((UiState) mutableStateFlow.getValue()).balance);
                Object current;
                do {
                    current = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(current, UiState.copy$default((UiState) current, false, null, null, null, false, null, null, false, false, null, 0L, 0L, message, balance, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false, null, false, 0, -41473, 63)));
            }
        } catch (Exception unused) {
            // Any exception, including one raised while building the request body, ends here with
            // the fixed text "failed".
            Object current;
            do {
                current = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(current, UiState.copy$default((UiState) current, false, null, null, null, false, null, null, false, false, null, 0L, 0L, "failed", 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false, null, false, 0, -8705, 63)));
        }
        return Unit.INSTANCE;
    }
}
