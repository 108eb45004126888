package common;

/**
 * R8 outlines of data-class hashCode steps: fold one field into the running hash.
 */
public final class RuleEntry {
    public static int mixString(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (Long.hashCode(value) + hash) * multiplier;
    }
}
