/*
 * An immutable value for one menu entry holding an icon name, a label and a url, with
 * field-by-field equality, hashing and text form in the style of a Kotlin data class.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItem {
    public final String icon;
    public final String label;
    /**
     * MenuActionCallback variant 0 reads this url.
     */
    public final String url;

    public MenuItem(String icon, String label, String url) {
        this.icon = icon;
        this.label = label;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItem)) {
            return false;
        }
        MenuItem menuItem = (MenuItem) obj;
        if (!Intrinsics.areEqual(this.icon, menuItem.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, menuItem.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, menuItem.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each field directly, so all three must be non-null even though equals
        // accepts nulls. The fields combine as (icon*31 + label)*31 + url.
        return (((this.icon.hashCode() * 31) + this.label.hashCode()) * 31) + this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "MenuItem(icon=" + this.icon + ", label=" + this.label + ", url=" + this.url + ")";
    }
}
