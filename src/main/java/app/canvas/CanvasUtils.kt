package app.canvas

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

/**
 * 一个共享的空 framework Canvas 实例。
 */
internal val sharedCanvas: Canvas = Canvas()

/**
 * 取出 Compose Canvas 背后的 android.graphics.Canvas；非 Android 实现时抛出类型转换异常。
 */
internal fun ComposeCanvas.toCanvas(): Canvas = nativeCanvas
