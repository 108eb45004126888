package app.account;

import kotlin.jvm.internal.Intrinsics;

/**
 * Status display data: a label, bg and tx colour values, and an icon string. bg and tx are
 * compared, hashed and printed through graphics.Colors (Color's equals and toString) rather than as plain longs.
 */
public final class StatusMeta {
    public final String label;
    public final long bg;
    public final long tx;
    public final String icon;

    public StatusMeta(String label, long bg, long tx, String icon) {
        this.label = label;
        this.bg = bg;
        this.tx = tx;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof StatusMeta)) {
            return false;
        }
        StatusMeta other = (StatusMeta) p1;
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        if (!graphics.Colors.equal(bg, other.bg)) {
            return false;
        }
        if (!graphics.Colors.equal(tx, other.tx)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, other.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // label and icon must be non-null or hashCode throws, although equals tolerates nulls.
        int result = label.hashCode() * 31;
        int combined = app.util.HashMix.mixLong(app.util.HashMix.mixLong(result, 31, bg), 31, tx);
        return icon.hashCode() + combined;
    }

    @Override
    public final String toString() {
        String bgText = graphics.Colors.toString(bg);
        String txText = graphics.Colors.toString(tx);
        return "StatusMeta(label=" + label + ", bg=" + bgText + ", tx=" + txText + ", icon=" + icon + ")";
    }
}
