/*
 * Converts an animation into drag steps: on each frame it drags the DragScope by how far the
 * Animatable's value moved since the previous frame.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.DragScope
import kotlin.jvm.internal.Ref

/**
 * Per animation frame, drags by the distance moved since the last frame (kind 2 is the only one).
 */
public class AnimationFrameCallback(
    private val scope: DragScope,
    private val kind: Int,
    private val latest: Ref.FloatRef
) : (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        scope.dragBy(animatable.value - latest.element)
        // Storing the value after the drag makes the next delta start from here; with latest at 0
        // and frame values 40 then 100, it drags by 40, then by 60.
        latest.element = animatable.value
    }
}
