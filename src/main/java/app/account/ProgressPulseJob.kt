/*
 * Suspends the calling coroutine until the animatable has eased to full, so any work after the
 * call waits for the pulse.
 */
package app.account

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

/**
 * Progress animation: a 1900 ms tween takes [progressPulse] to 1f.
 */
internal suspend fun ProgressPulseJob(progressPulse: Animatable<Float, *>) {
    // Starts from the animatable's current value, so a pulse already at 1f shows no movement.
    progressPulse.animateTo(
        1f,
        animationSpec =
            tween(
                durationMillis = 1900,
                easing = FastOutSlowInEasing,
            ),
    )
}
