/*
 * Builds a coroutine block that animates from current to target through state.drag at default
 * priority, then calls onFinished, if non-null, once drag returns.
 */
package motion

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope

public object DelayedAnimate {

    public fun delayedAnimate(
        state: DragStateHolder,
        current: Float,
        target: Float,
        velocity: Float,
        onFinished: (() -> Unit)?
    ): suspend CoroutineScope.() -> Unit = {
        state.drag(MutatePriority.Default, FloatAnimator.animate(current, target, velocity))
        onFinished?.invoke()
    }
}
