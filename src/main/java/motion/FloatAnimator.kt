/*
 * Builds a drag block that animates a Float from initialValue to targetValue with
 * dragAnimationSpec, starting at the given velocity, and passes each frame to
 * AnimationFrameCallback with the DragScope and a holder seeded with initialValue.
 */
package motion

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.DragScope
import animation.AnimationFrameCallback
import kotlin.jvm.internal.Ref

public object FloatAnimator {

    public fun animate(
        initialValue: Float,
        targetValue: Float,
        velocity: Float
    ): suspend DragScope.() -> Unit = {
        val latest = Ref.FloatRef()
        latest.element = initialValue
        Animatable(initialValue).animateTo(
            targetValue,
            dragAnimationSpec,
            velocity,
            AnimationFrameCallback(this, 2, latest)
        )
    }
}
