/*
 * Holds the fourteen values of one AppText call and, when invoked with a Composer, calls AppText
 * again with those values and returns Unit. Nothing is computed beyond the two change words; the
 * int passed as the second argument is unboxed and then ignored.
 */
package app.account;

import app.ui.AppTextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

/**
 * Restart lambda for AppText. It holds every argument of the call so the button can be
 * redrawn exactly as before.
 */
public final class ButtonLambda implements Function2 {
    public final String label;
    public final FontFamily style;
    public final int variant;
    public final long id;
    public final Modifier modifier;
    public final Integer weight;
    public final double scale;
    public final TextAlign colors;
    public final int minWidth;
    public final int minHeight;
    public final TextDecoration shape;
    /**
     * changed, changed1 and defaultMask are AppText's bit words. invoke hands all three back in
     * this order after adjusting the first two.
     */
    public final int changed;
    public final int changed1;
    public final int defaultMask;

    /**
     * Stores every argument as given with no checks, so a null label, modifier or weight reaches
     * AppText unchanged on each redraw.
     */
    public ButtonLambda(String label, FontFamily style, int variant, long id, Modifier modifier, Integer weight, double scale,
            TextAlign colors, int minWidth, int minHeight, TextDecoration shape, int changed, int changed1, int defaultMask) {
        this.label = label;
        this.style = style;
        this.variant = variant;
        this.id = id;
        this.modifier = modifier;
        this.weight = weight;
        this.scale = scale;
        this.colors = colors;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.shape = shape;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Only the first change word gets its lowest bit set. changed1 goes through updateChangedFlags without it,
        // and defaultMask is passed untouched.
        int $changed = updateChangedFlags(changed | 1);
        // Without the added bit, a stored changed1 of 0 is passed to updateChangedFlags as 0,
        // while a changed of 0 goes in as 1.
        int $changed1 = updateChangedFlags(changed1);
        // The Composer from p1 sits between shape and the three bit words, following the captured
        // argument order.
        AppTextKt.AppText(label, style, variant, id, modifier, weight, scale, colors, minWidth, minHeight, shape, composer, $changed, $changed1, defaultMask);
        return Unit.INSTANCE;
    }
}
