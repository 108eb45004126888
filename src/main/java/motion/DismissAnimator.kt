/*
 * Builds a pointer-input block that waits for taps. Each press stores its offset through
 * DragOffsetUpdater.pressHandler, and taps go to TapHandler with the scope, drag state and
 * value-change holder.
 */
package motion

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

public object DismissAnimator {

    /**
     * In right-to-left layouts the press x is mirrored first. For example, maxPx 300, x 100 and
     * raw offset 50 give a press offset of 150.
     */
    public fun animate(
        isRtl: Boolean,
        maxPx: Float,
        pressOffset: MutableFloatState,
        rawOffset: MutableFloatState,
        scope: CoroutineScope,
        state: DragStateHolder,
        onValueChangeState: MutableState<(Float) -> Unit>
    ): suspend PointerInputScope.() -> Unit = {
        detectTapGestures(
            onPress = DragOffsetUpdater.pressHandler(isRtl, maxPx, pressOffset, rawOffset),
            onTap = TapHandler(scope, state, onValueChangeState, 0)
        )
    }
}
