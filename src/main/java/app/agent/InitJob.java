/*
 * Coroutine body that WalletScreen remembers for each view model and passes to a launched effect.
 * When run, it reads the view model's started flag and, only if that flag is false, sets it and
 * launches StartupDataLoadJob in the view model's scope. The flag lives on the view model rather
 * than on this lambda, so a fresh InitJob or a repeated effect run does not start the load a
 * second time.
 */
package app.agent;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import coroutines.Launcher;

/**
 * Launches the view model's startup job the first time it runs.
 */
public final class InitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;

    public InitJob(WalletViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Runs a fresh copy from create once with Unit and always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The body never suspends, so invokeSuspend finishes before invoke returns and its result
        // can be dropped.
        InitJob job = (InitJob) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitJob(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        WalletViewModel viewModel = this.viewModel;
        if (!viewModel.started) {
            // The flag is set before the launch, so any later run of this check sees true and does
            // nothing.
            viewModel.started = true;
            Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new StartupDataLoadJob(viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
