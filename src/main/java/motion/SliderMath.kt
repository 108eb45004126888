package motion

import androidx.compose.animation.core.tween

// The animation of a drag to a target value.
public val dragAnimationSpec = tween<Float>(durationMillis = 100)

// Where pos lies between a and b, from 0 to 1.
public fun calcFraction(a: Float, b: Float, pos: Float): Float =
    (if (b - a == 0f) 0f else (pos - a) / (b - a)).coerceIn(0f, 1f)
