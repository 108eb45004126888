/*
 * Mutable holder of one int, index, with no other state or behaviour.
 */
package app.state;

/**
 * Stands for a focus direction (androidx.compose.ui.focus.FocusDirection), whose int value Java cannot unbox.
 */
public final class StateSlot {
    public int index;
}
