/*
 * Android view model that owns the screen's UI state and the HTTP client, and launches the
 * background jobs that fill that state. All jobs write through _uiState with compare-and-set
 * copies, while the UI reads the read-only uiState. The public methods launch tasks, wallet,
 * verification and redeem jobs on the IO dispatcher in the view model scope, so they are cancelled
 * when the view model is cleared. parseVersion is a static helper that turns a dotted version
 * string into integers.
 */
package app.agent;

import android.app.Application;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.lifecycle.AndroidViewModel;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.OkHttpClient;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import androidx.lifecycle.ViewModelKt;

import coroutines.Launcher;

/**
 * ViewModel holding the wallet, task and verification state.
 */
public final class WalletViewModel extends AndroidViewModel {

    public final OkHttpClient httpClient;
    /**
     * Written only by the jobs in this package, each through a compare-and-set loop on a copied
     * UiState.
     */
    public final MutableStateFlow _uiState;
    /**
     * Read-only view of _uiState for observers; it reflects every write to the mutable flow.
     */
    public final StateFlow uiState;
    /**
     * False until InitJob first runs for this instance; InitJob sets it and starts the startup
     * load.
     */
    public boolean started;
    public final String appVersion;

    public WalletViewModel(Application app) {
        super(app);
        EmptyList emptyList;
        // The same empty list instance fills every list field of the initial state.
        this._uiState = StateFlowKt.MutableStateFlow(new UiState(false, true, "", null, emptyList = EmptyList.INSTANCE, false, emptyList, emptyList, false, false, null, 0L, 0L, null, null, 0L, emptyList, false, emptyList, false, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false, null, false, 0));
        this.uiState = FlowKt.asStateFlow(this._uiState);
        this.appVersion = "1.1.1";
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // HTTP client timeouts of 20 s and 60 s
        httpClientBuilder.connectTimeout(20L, unit);
        httpClientBuilder.readTimeout(60L, unit);
        // One client is built per view model, with those timeouts.
        this.httpClient = httpClientBuilder.build();
    }

    /**
     * Splits a dotted version string into its numeric parts; parts that are not numbers become 0.
     */
    public static final ArrayList parseVersion(String version) {
        // The delimiter is "." and so not empty, which sends the call to StringsKt.split below.
        String[] delimiters = {"."};
        String delimiter = delimiters[0];
        List parts;
        if (delimiter.length() == 0) {
            Sequence ranges = strings.SplitRanges.rangesDelimitedBy(version, delimiters, false, 0);
            Iterable rangeIterable = SequencesKt.asIterable(ranges);
            ArrayList substrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rangeIterable, 10));
            parts = substrings;
            Iterator iterator = rangeIterable.iterator();
            while (true) {
                Iterator rangeIterator = iterator;
                if (!rangeIterator.hasNext()) {
                    break;
                }
                substrings.add(StringsKt.substring(version, (IntRange) rangeIterator.next()));
            }
        } else {
            parts = StringsKt.split(version, delimiters, false, 0);
        }
        // Each part becomes an Integer, with 0 for any part that does not parse. For example
        // "1.1.1" gives [1, 1, 1], "2.x.5" gives [2, 0, 5], and "" gives [0].
        ArrayList numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            Integer number = StringsKt.toIntOrNull((String) iterator.next());
            numbers.add(Integer.valueOf(number != null ? number.intValue() : 0));
        }
        return numbers;
    }

    /**
     * Does nothing when the deviceId is blank. Otherwise it passes deviceId to
     * LoadOrdersTask.
     */
    public final void redeemCode() {
        String deviceId = ((UiState) this._uiState.getValue()).deviceId;
        if (StringsKt.isBlank(deviceId)) {
            return;
        }
        // The job runs on the IO dispatcher in the view model scope.
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        DefaultScheduler defaultDispatcher = DefaultScheduler.INSTANCE;
        Launcher.launch(scope, DefaultIoScheduler.INSTANCE, null, new LoadOrdersTask(this, deviceId, null), 2);
    }

    /**
     * Loads the available tasks and the active claim.
     */
    public final void loadTasks() {
        // Each call launches an independent job; calls made while one is still running are not
        // merged.
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        DefaultScheduler defaultDispatcher = DefaultScheduler.INSTANCE;
        Launcher.launch(scope, DefaultIoScheduler.INSTANCE, null, new TaskFetchJob(this, null), 2);
    }

    public final void loadWallet() {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        DefaultScheduler defaultDispatcher = DefaultScheduler.INSTANCE;
        Launcher.launch(scope, DefaultIoScheduler.INSTANCE, null, new WalletFetchJob(this, null), 2);
    }

    /**
     * Reloads tasks (bonus state) and wallet (balance, history), e.g. after a daily bonus claim.
     */
    public final void refresh() {
        // Both jobs run at the same time; each writes through a compare-and-set loop, so neither
        // replaces the other's result with a stale copy.
        loadTasks();
        loadWallet();
    }

    public final void submitVerification(Function0 verifier) {
        // While submittingProof is true, no new verification job is launched, so repeated calls
        // during a check do nothing.
        if (((UiState) this._uiState.getValue()).submittingProof) {
            return;
        }
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        DefaultScheduler defaultDispatcher = DefaultScheduler.INSTANCE;
        Launcher.launch(scope, DefaultIoScheduler.INSTANCE, null, new VerifyJob(this, verifier, null), 2);
    }
}
