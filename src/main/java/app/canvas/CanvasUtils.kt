package app.canvas

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

/**
 * One shared, empty framework Canvas.
 */
internal val sharedCanvas: Canvas = Canvas()

/**
 * The android.graphics.Canvas behind a Compose Canvas; on a non-Android implementation the cast throws.
 */
internal fun ComposeCanvas.toCanvas(): Canvas = nativeCanvas
