/*
 * Compose content for the wallet screen, invoked with a Composer and change flags. It finds a
 * ViewModelStoreOwner from the composition local, or else from the view tree. It then gets or
 * creates a WalletViewModel through a ViewModelProvider keyed by the class's canonical name, so
 * every composition under the same owner gets the same instance. It remembers an InitJob for that
 * instance and runs it in a launched effect keyed on Unit, then attaches the lifecycle effect from
 * AppHelpers.
 */
package app.agent;


import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;

import app.ui.util.AppHelpers;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Composable content that obtains the {@link WalletViewModel}, starts it once and shows its screen.
 */
public final class WalletScreen implements Function2 {

    /**
     * Single shared instance; WalletComposables wraps it.
     */
    public static final WalletScreen INSTANCE = new WalletScreen();

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        // Only the low two bits of the second argument are checked. When they equal 2 and
        // composer.getSkipping() is true, composer.skipToGroupEnd() is called and the body is not run.
        int changed = ((Number) changedFlags).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        if (changed == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1729797275);
            ProvidableCompositionLocal localViewModelStoreOwner = viewmodels.ViewModelLocals.LocalViewModelStoreOwner;
            composer.startReplaceableGroup(-584162872);
            // The composition local is checked first; the view tree lookup runs only when no owner
            // is provided there.
            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) composer.consume(viewmodels.ViewModelLocals.LocalViewModelStoreOwner);
            if (viewModelStoreOwner == null) {
                composer.startReplaceableGroup(1382572291);
                viewModelStoreOwner = ViewTreeViewModelStoreOwner.get(composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            // With no owner from either source, no view model can be obtained, so composition
            // fails with this exception.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // When the owner supplies a default factory and creation extras, they are used;
            // otherwise the provider falls back to DefaultViewModelProviderFactory and empty
            // extras.
            boolean hasDefaultFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory;
            CreationExtras defaultViewModelCreationExtras;
            if (hasDefaultFactory) {
                defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras();
            } else {
                defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
            }
            ClassReference modelClass = (ClassReference) Reflection.getOrCreateKotlinClass(WalletViewModel.class);
            composer.startReplaceableGroup(1673618944);
            ViewModelProvider viewModelProvider;
            if (hasDefaultFactory) {
                ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
                ViewModelProvider.Factory factory = ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory();
                viewModelProvider = new ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras);
            } else {
                // hasDefaultFactory is false on this path, so the factory is
                // DefaultViewModelProviderFactory.INSTANCE and the extras are empty.
                ViewModelProvider.Factory factory;
                if (hasDefaultFactory) {
                    factory = ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory();
                } else {
                    factory = DefaultViewModelProviderFactory.INSTANCE;
                }
                CreationExtras creationExtras;
                if (hasDefaultFactory) {
                    creationExtras = ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras();
                } else {
                    creationExtras = CreationExtras.Empty.INSTANCE;
                }
                viewModelProvider = new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), factory, creationExtras);
            }
            Class jClass = modelClass.getJClass();
            String canonicalName;
            // Anonymous and local classes have no canonical name, so they end in the exception
            // below.
            if (jClass.isAnonymousClass() || jClass.isLocalClass()) {
                canonicalName = null;
            } else {
                boolean isArray = jClass.isArray();
                HashMap classNames = reflection.KotlinClassNames.classFqNames;
                // An array of a known primitive type is named by its Kotlin name plus "Array"; any
                // other array is named "kotlin.Array".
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
                    // A Kotlin name from the lookup table is preferred; otherwise the Java
                    // canonical name is used.
                    canonicalName = (String) classNames.get(jClass.getName());
                    if (canonicalName == null) {
                        canonicalName = jClass.getCanonicalName();
                    }
                }
            }
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is fixed for this class, so viewModelProvider.get returns the stored
            // instance on later compositions instead of creating a new one.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
            ViewModel viewModel = viewModelProvider.get(key, (KClass) modelClass);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            WalletViewModel walletViewModel = (WalletViewModel) viewModel;
            composer.startReplaceGroup(1684916060);
            boolean viewModelChanged = composer.changedInstance(walletViewModel);
            Object rememberedValue = composer.rememberedValue();
            // A new InitJob is made only when the view model instance changes or nothing is
            // remembered yet, so recomposition reuses the same block.
            if (viewModelChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new InitJob(walletViewModel, null);
                composer.updateRememberedValue(rememberedValue);
            }
            Function2 startBlock = (Function2) rememberedValue;
            composer.endReplaceGroup();
            // With Unit as the key, the effect does not restart on recomposition; even if it runs
            // again, InitJob's started check prevents a second load.
            runtime.Effects.launchedEffect(composer, startBlock, unit);
            AppHelpers.LifecycleEffect(walletViewModel, composer, 8);
        }
        return unit;
    }
}
