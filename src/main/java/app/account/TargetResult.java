/*
 * Value object pairing a validity flag with a list of errors. Equality and hashing use both
 * fields. errors must be non-null for hashCode, and for equals whenever the two flags match.
 */
package app.account;

import java.util.List;

public final class TargetResult {
    public final boolean valid;
    public final List errors;

    public TargetResult(boolean valid, List errors) {
        this.valid = valid;
        this.errors = errors;
    }

    public final boolean getValid() {
        return valid;
    }

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof TargetResult)) {
            return false;
        }
        TargetResult other = (TargetResult) p1;
        if (valid != other.valid) {
            return false;
        }
        if (!errors.equals(other.errors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, valid true with an
        // empty list gives 1231 * 31 + 1 = 38162.
        return Boolean.hashCode(valid) * 31 + errors.hashCode();
    }

    @Override
    public final String toString() {
        boolean valid = this.valid;
        final List errors = this.errors;
        return "TargetResult(valid=" + valid + ", errors=" + errors + ")";
    }
}
