// Stands in for r.n_2, R8's merge of androidx.compose.foundation.layout statics (Spacer, Box measure policy, Box child placement): each member hands on to its real target.
package r;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

public final class n_2 {
    // SpacerKt.Spacer(modifier, composer, changed), for Kotlin callers that pass the composer.
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, changed);
    }

    // BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) (Kotlin-internal).
    public static androidx.compose.ui.layout.MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    // BoxKt's private placeInBox (Box's per-child placement), through the Kotlin half in BoxPlacement.kt.
    public static void b(Placeable.PlacementScope scope, Placeable placeable, Measurable measurable, LayoutDirection layoutDirection, int boxWidth, int boxHeight, Alignment alignment) {
        BoxPlacementKt.placeInBox(scope, placeable, layoutDirection, boxWidth, boxHeight, alignment);
    }
}
