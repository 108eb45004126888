package app.agent;

import android.view.View;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.O_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.W_2;

import app.ui.util.AppHelpers;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.T_2;

/**
 * Composable content that obtains the {@link WalletViewModel}, starts it once and shows its screen.
 */
public final class WalletScreen implements Function2 {

    public static final WalletScreen INSTANCE = new WalletScreen();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        E.p_2 composer = (E.p_2) obj;
        // Only the low two bits of the second argument are checked. When they equal 2 and
        // composer.B() is true, composer.P() is called and the body is not run.
        int changed = ((Number) obj2).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        if (changed == 2 && composer.B()) {
            composer.P();
        } else {
            composer.V(1729797275);
            E.A_2 localViewModelStoreOwner = m1.b_2.a;
            composer.V(-584162872);
            ViewModelStoreOwner viewModelStoreOwnerConsume = (ViewModelStoreOwner) composer.k(m1.b_2.a);
            // Falls back to the owner found from the current View when none is provided. Having no
            // owner at all is an error.
            if (viewModelStoreOwnerConsume == null) {
                composer.V(1382572291);
                viewModelStoreOwnerConsume = O_2.f((View) composer.k(T_2.f));
                composer.p(false);
            }
            composer.p(false);
            if (viewModelStoreOwnerConsume == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            boolean hasDefaultFactory = viewModelStoreOwnerConsume instanceof HasDefaultViewModelProviderFactory;
            O0.i_2 defaultViewModelCreationExtras;
            if (hasDefaultFactory) {
                defaultViewModelCreationExtras = ((b.m_2) (HasDefaultViewModelProviderFactory) viewModelStoreOwnerConsume).e();
            } else {
                defaultViewModelCreationExtras = l1.a_2.b;
            }
            j3.e_2 orCreateKotlinClass = j3.w_2.a(WalletViewModel.class);
            composer.V(1673618944);
            a2.h_2 viewModelProvider;
            if (hasDefaultFactory) {
                E1.n_2 viewModelStore = viewModelStoreOwnerConsume.getViewModelStore();
                W_2 factory = (W_2) ((b.m_2) (HasDefaultViewModelProviderFactory) viewModelStoreOwnerConsume).u.getValue();
                viewModelProvider = new a2.h_2(viewModelStore, factory, defaultViewModelCreationExtras);
            } else {
                W_2 factory;
                if (hasDefaultFactory) {
                    factory = (W_2) ((b.m_2) (HasDefaultViewModelProviderFactory) viewModelStoreOwnerConsume).u.getValue();
                } else {
                    factory = n1.b_2.a;
                }
                O0.i_2 creationExtras;
                if (hasDefaultFactory) {
                    creationExtras = ((b.m_2) (HasDefaultViewModelProviderFactory) viewModelStoreOwnerConsume).e();
                } else {
                    creationExtras = l1.a_2.b;
                }
                viewModelProvider = new a2.h_2(viewModelStoreOwnerConsume.getViewModelStore(), factory, creationExtras);
            }
            Class jClass = orCreateKotlinClass.a;
            String canonicalName;
            // Anonymous and local classes have no stable name to build the key from, so they are
            // rejected below.
            if (jClass.isAnonymousClass() || jClass.isLocalClass()) {
                canonicalName = null;
            } else {
                boolean isArray = jClass.isArray();
                HashMap classNames = j3.e_2.c;
                if (isArray) {
                    Class componentType = jClass.getComponentType();
                    String componentName;
                    if (componentType.isPrimitive() && (componentName = (String) classNames.get(componentType.getName())) != null) {
                        canonicalName = componentName.concat("Array");
                    } else {
                        canonicalName = null;
                    }
                    if (canonicalName == null) {
                        canonicalName = "kotlin.Array";
                    }
                } else {
                    canonicalName = (String) classNames.get(jClass.getName());
                    if (canonicalName == null) {
                        canonicalName = jClass.getCanonicalName();
                    }
                }
            }
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The same key yields the same WalletViewModel instance from a given store, so
            // repeated runs share one instance.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
            ViewModel content = ((B0.l_2) viewModelProvider.e).s(orCreateKotlinClass, key);
            composer.p(false);
            composer.p(false);
            WalletViewModel walletViewModel = (WalletViewModel) content;
            composer.U(1684916060);
            boolean zChanged = composer.h(walletViewModel);
            Object rememberedValue = composer.K();
            // A new InitJob is made only for a different view model instance or on first run.
            // Otherwise the remembered one is reused.
            if (zChanged || rememberedValue == E.l_2.a) {
                rememberedValue = new InitJob(walletViewModel, null);
                composer.e0(rememberedValue);
            }
            Function2 startBlock = (Function2) rememberedValue;
            composer.p(false);
            // Unit is passed as the key argument together with the start block.
            E.d_2.d(composer, startBlock, unit);
            AppHelpers.LifecycleEffect(walletViewModel, composer, 8);
        }
        return unit;
    }
}
