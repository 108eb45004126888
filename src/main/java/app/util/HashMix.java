/*
 * Each step adds the field's hash to the running hash, then multiplies by multiplier, wrapping on
 * int overflow. With hash 1, value 2 and multiplier 31, mixInt gives 93.
 */
package app.util;

/**
 * Data-class hashCode steps: fold one field into the running hash.
 */
public final class HashMix {
    public static int mixInt(int value, int hash, int multiplier) {
        return (value + hash) * multiplier;
    }

    public static int mixString(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }
}
