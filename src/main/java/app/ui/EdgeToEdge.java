/*
 * Two ways to make a window lay out under the system bars; the caller picks one by API level.
 */
package app.ui;

import android.view.View;
import android.view.Window;

/** Lets the window draw behind the system bars, per API level (WindowCompat.setDecorFitsSystemWindows(w, false)). */
public final class EdgeToEdge {
    public static void enableOnApi35(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void enableOnApi30(Window window) {
        View decorView = window.getDecorView();
        // The OR adds LAYOUT_STABLE and keeps the visibility flags already set on the decor view.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setDecorFitsSystemWindows(false);
    }
}
