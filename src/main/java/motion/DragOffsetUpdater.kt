package motion

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset

/**
 * In RTL the press is mirrored against maxPx: maxPx 300, x 50 gives 250, minus raw 200 leaves 50.
 */
public object DragOffsetUpdater {

    // Remembers where the press happened relative to the raw offset; resets it if the gesture is cancelled.
    public fun pressHandler(
        isRtl: Boolean,
        maxPx: Float,
        pressOffset: MutableFloatState,
        rawOffset: MutableFloatState
    ): suspend PressGestureScope.(Offset) -> Unit = { position ->
        pressOffset.value = (if (isRtl) maxPx - position.x else position.x) - rawOffset.value
        try {
            awaitRelease()
        } catch (e: GestureCancellationException) {
            // A cancelled gesture clears the offset so the next drag does not add it.
            pressOffset.value = 0.0f
        }
    }
}
