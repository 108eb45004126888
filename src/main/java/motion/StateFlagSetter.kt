package motion

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import kotlinx.coroutines.CoroutineScope

/**
 * isDragging is true while waiting for the mutex too, not only while block runs.
 */
public object StateFlagSetter {

    // Marks the state as dragging while the block runs under the mutex.
    public fun set(
        state: DragStateHolder,
        priority: MutatePriority,
        block: suspend DragScope.() -> Unit
    ): suspend CoroutineScope.() -> Unit = {
        state.isDragging.value = true
        state.mutex.mutateWith(state.dragScope, priority, block)
        state.isDragging.value = false
    }
}
