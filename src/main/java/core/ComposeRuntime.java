package core;

/**
 * R8 outline of a data-class hashCode step for a boolean field.
 */
public final class ComposeRuntime {
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }
}
