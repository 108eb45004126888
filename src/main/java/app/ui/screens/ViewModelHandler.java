/*
 * Adapts a five-argument Kotlin function to the view model: each call casts its arguments and
 * starts an OrderTokenJob coroutine in the view model's scope on the IO dispatcher, returning Unit
 * at once without waiting for the order.
 */
package app.ui.screens;

import androidx.lifecycle.ViewModelKt;

import app.agent.OrderTokenJob;
import app.agent.WalletViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import coroutines.Launcher;

/**
 * The order screen's place-order handler: (platformId, serviceType, target, Long quantity, Long cost)
 * launches OrderTokenJob on the IO dispatcher. kind is 1 at the only call.
 */
public final class ViewModelHandler implements Function5 {
    public final int kind;
    public final WalletViewModel viewModel;

    public ViewModelHandler(int kind, WalletViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object platform, Object type, Object target, Object quantity, Object cost) {
        // Quantity and cost may be any Number and are unboxed to long, while platform, type and
        // target must be Strings or the casts throw; a job in viewModelScope is cancelled when the
        // view model is cleared.
        Launcher.launch(ViewModelKt.getViewModelScope(viewModel), DefaultIoScheduler.INSTANCE, null, new OrderTokenJob(viewModel, (String) platform, (String) type, (String) target, ((Number) quantity).longValue(), ((Number) cost).longValue(), null), 2);
        return Unit.INSTANCE;
    }
}
