package app.account;

import android.content.Context;
import app.api.Banner;
import app.style.ColorPalette;
import app.style.Dimens;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Card content for one banner in the list, chosen by index. index must lie within items or get
 * throws.
 */
public final class ListComposable extends Lambda implements i3.g_2 {
    public final ArrayList items;
    public final Context context;

    public ListComposable(ArrayList items, Context context) {
        super(4);
        this.items = items;
        this.context = context;
    }

    @Override
    public final Object e(Object p1, Comparable p2, Object p3, Object p4) {
        s.c_2 $this$Card = (s.c_2) p1;
        final int index = ((Number) p2).intValue();
        final E.p_2 $composer = (E.p_2) p3;
        int $changed = ((Number) p4).intValue();
        int $dirty;
        // Dirty bits are computed only for parameters whose change bits are 0 in $changed.
        // Otherwise $changed is used as passed.
        if (($changed & 6) == 0) {
            $dirty = ($composer.f($this$Card) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The body is skipped only when the masked dirty bits equal 146 and the composer allows
        // skipping. Otherwise the card is drawn.
        if (((($changed & 0x30) == 0 ? $dirty | ($composer.d(index) ? 32 : 16) : $dirty) & 0x93) == 146 && $composer.B()) {
            $composer.P();
        } else {
            Banner banner = (Banner) items.get(index);
            $composer.U(-476643214);
            Q.o_2 modifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.r(260), 86);
            float f = Dimens.CORNER_RADIUS;
            Q.o_2 layoutWidth0$iv = J3.m_2.h(J3.m_2.j(modifier, v.e_2.a(f)), 1, ColorPalette.BORDER, v.e_2.a(f));
            boolean clickable = !r3.e_2.z0(banner.redirectUrl);
            $composer.U(677371372);
            Context context = this.context;
            // The remembered click handler is rebuilt when context or banner changed. Otherwise
            // the cached one is reused, so it never holds a stale banner.
            boolean changed = $composer.h(context) | $composer.f(banner);
            Object value = $composer.K();
            if (changed || value == E.l_2.a) {
                // This handler shows the banner's redirect URL as a toast.
                value = new ConnectionTask(context, banner, 1);
                $composer.e0(value);
            }
            Function0 onClick = (Function0) value;
            $composer.p(false);
            Q.o_2 clickableModifier = androidx.compose.foundation.a_2.e(layoutWidth0$iv, clickable, null, onClick, 6);
            l0.G_2 measurePolicy = r.n_2.e(Q.b_2.d, false);
            int compositeKeyHash = $composer.P_3;
            E.p0 localMap = $composer.m();
            Q.o_2 materialized = Q.a_2.d($composer, clickableModifier);
            n0.j_2.b.getClass();
            n0.n_2 nodeFactory = n0.i_2.b;
            $composer.Y();
            if ($composer.O_3) {
                $composer.l(nodeFactory);
            } else {
                $composer.h0();
            }
            E.d_2.Q($composer, n0.i_2.e, measurePolicy);
            E.d_2.Q($composer, n0.i_2.d, localMap);
            n0.h_2 setKeyHash = n0.i_2.f;
            if ($composer.O_3 || !Intrinsics.areEqual($composer.K(), compositeKeyHash)) {
                A.m_2.q(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
            }
            E.d_2.Q($composer, n0.i_2.c, materialized);
            v1.v_2.b(banner.imageUrl, androidx.compose.foundation.layout.b_2.c, $composer, 1573296);
            $composer.p(true);
            $composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
