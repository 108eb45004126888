/*
 * Immutable description of one service offered under a Platform. It holds a type and label, a
 * suffix, a wait time, a quantity cap, a daily limit with today's usage and a limit flag, a
 * web-only flag, a reset counter, a jeton cost and a package list. Equality and hashing cover all
 * twelve fields in constructor order, which differs from the order the fields are declared in.
 */
package app.api;

import app.util.HashMix;

import java.util.List;

public final class Service {
    public final int dailyLimit;
    public final boolean limitReached;
    public final long maxQty;
    public final String suffix;
    public final int usedToday;
    public final boolean webOnly;
    public final long jetonCost;
    public final String label;
    /**
     * Typed as List<?>, so elements are compared only through their own equals and hashCode.
     */
    public final List<?> packages;
    public final int resetIn;
    public final int waitSeconds;
    public final String type;

    /**
     * Keeps the packages list as given, without copying, and its contents take part in equals and
     * hashCode.
     */
    public Service(String type, String label, String suffix, int waitSeconds, long maxQty, int dailyLimit, int usedToday, boolean limitReached, boolean webOnly, int resetIn, long jetonCost, List packages) {
        this.type = type;
        this.label = label;
        this.suffix = suffix;
        this.waitSeconds = waitSeconds;
        this.maxQty = maxQty;
        this.dailyLimit = dailyLimit;
        this.usedToday = usedToday;
        this.limitReached = limitReached;
        this.webOnly = webOnly;
        this.resetIn = resetIn;
        this.jetonCost = jetonCost;
        this.packages = packages;
    }

    public final long getJetonCost() {
        return this.jetonCost;
    }

    public final long getMaxQty() {
        return this.maxQty;
    }

    public final String getSuffix() {
        return this.suffix;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean getWebOnly() {
        return this.webOnly;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Service)) {
            return false;
        }
        Service other = (Service) o;
        // type, label, suffix and packages are dereferenced directly, so they must be non-null.
        // The remaining fields are primitives compared by value.
        if (!this.type.equals(other.type)) {
            return false;
        }
        if (!this.label.equals(other.label)) {
            return false;
        }
        if (!this.suffix.equals(other.suffix)) {
            return false;
        }
        if (this.waitSeconds != other.waitSeconds) {
            return false;
        }
        if (this.maxQty != other.maxQty) {
            return false;
        }
        if (this.dailyLimit != other.dailyLimit) {
            return false;
        }
        if (this.usedToday != other.usedToday) {
            return false;
        }
        if (this.limitReached != other.limitReached) {
            return false;
        }
        if (this.webOnly != other.webOnly) {
            return false;
        }
        if (this.resetIn != other.resetIn) {
            return false;
        }
        if (this.jetonCost != other.jetonCost) {
            return false;
        }
        if (!this.packages.equals(other.packages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in stages. textHash folds type, label and suffix; qtyHash adds
        // waitSeconds and maxQty; limitHash adds dailyLimit; flagsHash adds usedToday and both
        // booleans; costHash adds resetIn and jetonCost.
        int textHash = HashMix.mixString(HashMix.mixString(this.type.hashCode() * 31, 31, this.label), 31, this.suffix);
        // HashMix.mixInt takes the field first and the running hash second, the reverse of the
        // other HashMix steps. Keep that argument order when adding an int field.
        int qtyHash = HashMix.mixLong(HashMix.mixInt(this.waitSeconds, textHash, 31), 31, this.maxQty);
        int limitHash = HashMix.mixInt(this.dailyLimit, qtyHash, 31);
        int flagsHash = HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixInt(this.usedToday, limitHash, 31), 31, this.limitReached), 31, this.webOnly);
        int costHash = HashMix.mixLong(HashMix.mixInt(this.resetIn, flagsHash, 31), 31, this.jetonCost);
        // The hash of packages is added to the chain instead of mixed in, the same final step the
        // other value classes use for their last field.
        return this.packages.hashCode() + costHash;
    }

    @Override
    public final String toString() {
        return "Service(type=" + this.type + ", label=" + this.label + ", suffix=" + this.suffix + ", waitSeconds=" + this.waitSeconds + ", maxQty=" + this.maxQty + ", dailyLimit=" + this.dailyLimit + ", usedToday=" + this.usedToday + ", limitReached=" + this.limitReached + ", webOnly=" + this.webOnly + ", resetIn=" + this.resetIn + ", jetonCost=" + this.jetonCost + ", packages=" + this.packages + ")";
    }
}
