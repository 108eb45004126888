package misc;

/**
 * R8 outline of a data-class hashCode step for an int field (the value comes first).
 */
public final class HashMix {
    public static int mixInt(int value, int hash, int multiplier) {
        return (value + hash) * multiplier;
    }
}
