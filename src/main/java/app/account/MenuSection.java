/*
 * An immutable value for a titled group of menu entries, with equality, hashing and text form
 * built from title and items.
 */
package app.account;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MenuSection {
    public final String title;
    /**
     * Compared with List.equals, so two sections match only when items hold equal elements in the
     * same order.
     */
    public final List items;

    public MenuSection(String title, List items) {
        this.title = title;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuSection)) {
            return false;
        }
        MenuSection menuSection = (MenuSection) obj;
        if (!Intrinsics.areEqual(this.title, menuSection.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, menuSection.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields, so title and items must be non-null; the result is
        // title*31 + the items hash.
        return (this.title.hashCode() * 31) + this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "MenuSection(title=" + this.title + ", items=" + this.items + ")";
    }
}
