package app.account;

import app.agent.WalletViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that loads data for the navigator's current tab. Each run goes through a fresh
 * instance made by l.
 */
public final class NavigationCoroutine extends c3.i_2 implements Function2 {
    public final WalletViewModel viewModel;
    public final E.i0_2 navigator;

    public NavigationCoroutine(WalletViewModel viewModel, E.i0_2 navigator, a3.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        s3.v_2 scope = (s3.v_2) p1;
        // Builds a new instance bound to the given completion and runs it once with Unit.
        NavigationCoroutine coroutine = (NavigationCoroutine) l((a3.d_2) p2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final a3.d_2 l(a3.d_2 completion, Object value) {
        return new NavigationCoroutine(viewModel, navigator, completion);
    }

    @Override
    public final Object o(Object $result) {
        a.a_2.O($result);
        // Loads the data for the selected tab.
        int tab = navigator.h();
        WalletViewModel viewModel = this.viewModel;
        // Tab 1 loads tasks, tab 2 loads the wallet and tab 3 redeems a code. Any other tab value
        // does nothing.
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
