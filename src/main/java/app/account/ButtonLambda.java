package app.account;

import app.ui.common.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for Widgets.Button. It holds every argument of the call so the button can be
 * redrawn exactly as before.
 */
public final class ButtonLambda implements Function2 {
    public final String label;
    public final B0.p_2 style;
    public final int variant;
    public final long id;
    public final Q.o_2 modifier;
    public final Integer weight;
    public final double scale;
    public final H0.g_2 colors;
    public final int minWidth;
    public final int minHeight;
    public final H0.h_2 shape;
    public final int changed;
    public final int changed1;
    public final int defaultMask;

    public ButtonLambda(String label, B0.p_2 style, int variant, long id, Q.o_2 modifier, Integer weight, double scale,
            H0.g_2 colors, int minWidth, int minHeight, H0.h_2 shape, int changed, int changed1, int defaultMask) {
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
        E.p_2 composer = (E.p_2) p1;
        ((Number) p2).intValue();
        // Only the first change word gets its lowest bit set. changed1 goes through T without it,
        // and defaultMask is passed untouched.
        int $changed = E.d_2.T(changed | 1);
        int $changed1 = E.d_2.T(changed1);
        Widgets.Button(label, style, variant, id, modifier, weight, scale, colors, minWidth, minHeight, shape, composer, $changed, $changed1, defaultMask);
        return Unit.INSTANCE;
    }
}
