/*
 * Stores hash as the composer's remembered value first, then has the composer apply value to the
 * current node through setter.
 */
package app.ui.util;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The body of Updater.set(compositeKeyHash, SetCompositeKeyHash) once its inserting/changed test has passed.
 */
public final class CompositeKeyHash {
    /** Remembers hash, then applies value to the current node through setter. */
    public static void set(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
