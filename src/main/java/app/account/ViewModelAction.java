/*
 * Performs one WalletViewModel action per invoke, selected by mode, and always returns Unit. Modes
 * 0, 4, 5 and 7 launch a coroutine in the view model's scope on the IO dispatcher; the first three
 * do so only after checking flags in the current UiState. Modes 1 and 6 call redeemCode and
 * loadTasks directly. Modes 2, 3, 8 and every other value replace the UiState in _uiState with a
 * copy that resets a few fields, retrying with compareAndSet until it succeeds.
 */
package app.account;

import app.agent.DailyBonusClaim;
import app.agent.LoadPlatformsTask;
import app.agent.TaskPoller;
import app.agent.UiState;
import app.agent.UpdateDownloader;
import app.agent.WalletViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class ViewModelAction implements Function0 {
    public final int mode;
    public final WalletViewModel viewModel;

    public ViewModelAction(WalletViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        WalletViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                {
                    MutableStateFlow state = viewModel._uiState;
                    String updateUrl = ((UiState) state.getValue()).updateUrl;
                    // No download starts without an update URL or while downloading is true. The
                    // URL read here is the one handed to UpdateDownloader.
                    if (updateUrl != null && !((UiState) state.getValue()).downloading) {
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        DefaultScheduler scheduler = DefaultScheduler.INSTANCE;
                        coroutines.Launcher.launch(scope, DefaultIoScheduler.INSTANCE, null, new UpdateDownloader(viewModel, updateUrl, null), 2);
                    }
                    return unit;
                }
            case 1:
                viewModel.redeemCode();
                return unit;
            case 2:
                {
                    // Retries until the state copy is stored atomically.
                    MutableStateFlow state;
                    // Each retry rereads _uiState's value. If another thread stores a change
                    // between the read and compareAndSet, that attempt fails and is redone with
                    // the newer value instead of overwriting it.
                    Object value;
                    // In the copy's default mask -1025, only bit 10 is clear. So only the eleventh
                    // argument, 0L, replaces the current value, and every other field is copied;
                    // the second mask, 63, keeps the remaining fields.
                    do {
                        state = viewModel._uiState;
                    } while (!state.compareAndSet(value = state.getValue(),
                            UiState.copy$default((UiState) value, false, null, null, null, false, null, null, false, false, null, 0L,
                            0L, null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L,
                            false, 0, false, false, false, null, false, 0, -1025, 63)));
                    return unit;
                }
            case 3:
                {
                    // Mask -24577 leaves bits 13 and 14 clear, so the fourteenth and fifteenth
                    // arguments, 0L and null, are written and the rest is copied. The loop retries
                    // as in mode 2.
                    MutableStateFlow state;
                    Object value;
                    do {
                        state = viewModel._uiState;
                    } while (!state.compareAndSet(value = state.getValue(),
                            UiState.copy$default((UiState) value, false, null, null, null, false, null, null, false, false, null, 0L,
                            0L, null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L,
                            false, 0, false, false, false, null, false, 0, -24577, 63)));
                    return unit;
                }
            case 4:
                {
                    MutableStateFlow state = viewModel._uiState;
                    // A poll starts only when findingTask and loadingTasks are both false;
                    // otherwise the call does nothing.
                    if (!((UiState) state.getValue()).findingTask && !((UiState) state.getValue()).loadingTasks) {
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        DefaultScheduler scheduler = DefaultScheduler.INSTANCE;
                        coroutines.Launcher.launch(scope, DefaultIoScheduler.INSTANCE, null, new TaskPoller(viewModel, null), 2);
                    }
                    return unit;
                }
            case 5:
                {
                    MutableStateFlow state = viewModel._uiState;
                    // The claim starts only when canClaimBonus is true and claimingBonus is false.
                    if (!((UiState) state.getValue()).claimingBonus && ((UiState) state.getValue()).canClaimBonus) {
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        DefaultScheduler scheduler = DefaultScheduler.INSTANCE;
                        coroutines.Launcher.launch(scope, DefaultIoScheduler.INSTANCE, null, new DailyBonusClaim(viewModel, null), 2);
                    }
                    return unit;
                }
            case 6:
                // This is the same call NavigationCoroutine makes for tab 1.
                viewModel.loadTasks();
                return unit;
            case 7:
                {
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    DefaultScheduler scheduler = DefaultScheduler.INSTANCE;
                    // Unlike modes 0, 4 and 5, there is no state check, so each invoke starts
                    // another LoadPlatformsTask.
                    coroutines.Launcher.launch(scope, DefaultIoScheduler.INSTANCE, null, new LoadPlatformsTask(viewModel, null), 2);
                    return unit;
                }
            case 8:
                {
                    MutableStateFlow state;
                    Object value;
                    // Mask -176160769 is the complement of 2^23 + 2^25 + 2^27. Bits 23, 25 and 27
                    // are clear, so the twenty-fourth, twenty-sixth and twenty-eighth arguments,
                    // false, 0L and false, are written.
                    do {
                        state = viewModel._uiState;
                    } while (!state.compareAndSet(value = state.getValue(),
                            UiState.copy$default((UiState) value, false, null, null, null, false, null, null, false, false, null, 0L,
                            0L, null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L,
                            false, 0, false, false, false, null, false, 0, -176160769, 63)));
                    return unit;
                }
            default:
                {
                    MutableStateFlow state;
                    Object value;
                    // Mask -134217729 is the complement of 2^27, so only the twenty-eighth
                    // argument, false, is written; mode 8 also sets that field. Any mode above 8
                    // or below 0 lands here.
                    do {
                        state = viewModel._uiState;
                    } while (!state.compareAndSet(value = state.getValue(),
                            UiState.copy$default((UiState) value, false, null, null, null, false, null, null, false, false, null, 0L,
                            0L, null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L,
                            false, 0, false, false, false, null, false, 0, -134217729, 63)));
                    return unit;
                }
        }
    }
}
