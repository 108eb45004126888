/*
 * Runs a one-shot tab load for WalletViewModel. invoke builds a new instance bound to the given
 * continuation and runs its body at once. The body reads the navigator's int state and calls the
 * matching view model method, and because it never suspends it finishes before invoke returns
 * Unit.
 */
package app.account;

import androidx.compose.runtime.MutableIntState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import app.agent.WalletViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that loads data for the navigator's current tab. Each run goes through a fresh
 * instance made by create.
 */
public final class NavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;
    public final MutableIntState navigator;

    public NavigationCoroutine(WalletViewModel viewModel, MutableIntState navigator, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        NavigationCoroutine coroutine = (NavigationCoroutine) create(scope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not kept; only the view model, the navigator and the new
        // completion carry over.
        return new NavigationCoroutine(viewModel, navigator, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure($result);
        // Loads the data for the selected tab.
        int tab = navigator.getIntValue();
        WalletViewModel viewModel = this.viewModel;
        // Tab 1 loads tasks, tab 2 loads the wallet and tab 3 calls redeemCode. Any other tab,
        // such as 0, starts nothing.
        if (tab != 1) {
            if (tab != 2) {
                if (tab == 3) {
                    viewModel.redeemCode();
                }
            } else {
                viewModel.loadWallet();
            }
        } else {
            viewModel.loadTasks();
        }
        return Unit.INSTANCE;
    }
}
