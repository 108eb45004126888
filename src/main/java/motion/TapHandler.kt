/*
 * A tap callback that launches, in the given scope, the suspend block that
 * UserInputWait.awaitUserInput builds from the drag state and the current value-change callback.
 * invoke returns without waiting for that block.
 */
package motion

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * On a tap, launches the user-input drag that applies the press offset (kind 0 is the only one).
 */
public class TapHandler(
    private val scope: CoroutineScope,
    private val state: DragStateHolder,
    private val onValueChangeState: MutableState<(Float) -> Unit>,
    private val kind: Int
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        scope.launch(block = UserInputWait.awaitUserInput(state, onValueChangeState))
    }
}
