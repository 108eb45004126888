/*
 * Adapts a single delta callback to Compose's DraggableState: deltas sent through dispatchRawDelta
 * and deltas from inside a drag block through dragScope both reach onDelta unchanged. drag passes
 * its priority and block to StateFlagSetter.set and runs the result in coroutineScope. It
 * therefore returns only after every coroutine that block starts has finished.
 */
package motion

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope

/**
 * The slider's draggable state: every drag delta goes to onDelta, and isDragging is true while a drag runs.
 */
public class DragStateHolder(private val onDelta: (Float) -> Unit) : DraggableState {
    public val isDragging = mutableStateOf(false)
    public val mutex = MutatorMutex()
    public val dragScope: DragScope = object : DragScope {
        override fun dragBy(pixels: Float) = onDelta(pixels)
    }

    override suspend fun drag(dragPriority: MutatePriority, block: suspend DragScope.() -> Unit) =
        coroutineScope(StateFlagSetter.set(this, dragPriority, block))

    override fun dispatchRawDelta(delta: Float) = onDelta(delta)
}
