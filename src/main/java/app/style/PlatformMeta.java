/*
 * Immutable pairing of a packed color with an icon name, used as the values in PlatformRegistry's
 * map. Equality compares both fields, and toString renders the color through Colors.toString.
 */
package app.style;

import graphics.Colors;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformMeta {
    public final String icon;
    public final long color;
    /**
     * @param color packed color value
     */
    public PlatformMeta(long color, String icon) {
        this.color = color;
        this.icon = icon;
    }
    /**
     * Colors are compared with Colors.equal (Color.equals), not ==. Icons are compared with Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlatformMeta)) {
            return false;
        } else {
            PlatformMeta meta = (PlatformMeta)other;
            return !Colors.equal(this.color, meta.color) ? false : Intrinsics.areEqual(this.icon, meta.icon);
        }
    }
    public int hashCode() {
        // Combines the raw color bits and the icon's hash with the usual 31 multiplier; icon must
        // not be null here because its hashCode is called directly.
        return Long.hashCode(this.color) * 31 + this.icon.hashCode();
    }
    public String toString() {
        return "PlatformMeta(color=" + Colors.toString(this.color) + ", icon=" + this.icon + ")";
    }
}
