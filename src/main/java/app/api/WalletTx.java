/*
 * Immutable wallet transaction entry holding a type, a long amount, a title and a date string. Its
 * equality, hashing and string form cover all four fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashMix;

public final class WalletTx {
    public final long amount;
    public final String date;
    public final String title;
    public final String type;

    public WalletTx(String type, long amount, String title, String date) {
        this.type = type;
        this.amount = amount;
        this.title = title;
        this.date = date;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WalletTx)) {
            return false;
        }
        WalletTx other = (WalletTx) o;
        // Fields are compared with Intrinsics.areEqual, so nulls are accepted here.
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (this.amount != other.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on type and date directly, so both must be non-null before a WalletTx is
        // hashed. The hash of date is added to the mixed chain of type, amount and title.
        return this.date.hashCode() + HashMix.mixString(HashMix.mixLong(this.type.hashCode() * 31, 31, this.amount), 31, this.title);
    }

    @Override
    public final String toString() {
        return "WalletTx(type=" + this.type + ", amount=" + this.amount + ", title=" + this.title + ", date=" + this.date + ")";
    }
}
