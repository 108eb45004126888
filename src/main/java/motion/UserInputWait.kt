/*
 * Builds a coroutine block that runs a UserInputDragBlock through state.drag at user-input
 * priority, then reports 0.0f to the current value-change callback once drag returns.
 */
package motion

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

public object UserInputWait {

    public fun awaitUserInput(
        state: DragStateHolder,
        onValueChangeState: MutableState<(Float) -> Unit>
    ): suspend CoroutineScope.() -> Unit = {
        state.drag(MutatePriority.UserInput, UserInputDragBlock(2, null))
        onValueChangeState.value(0.0f)
    }
}
