// Stand-in for the private static LocalViewModelStoreOwner.LocalViewModelStoreOwner (androidx.lifecycle.viewmodel.compose).
package viewmodels;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class ViewModelLocals {
    public static final ProvidableCompositionLocal LocalViewModelStoreOwner;

    static {
        // A missing field fails this class's initialization with ExceptionInInitializerError.
        try {
            java.lang.reflect.Field field = LocalViewModelStoreOwner.class.getDeclaredField("LocalViewModelStoreOwner");
            field.setAccessible(true);
            LocalViewModelStoreOwner = (ProvidableCompositionLocal) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
