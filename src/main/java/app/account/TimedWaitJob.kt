package app.account

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

/**
 * 计时轮询：
 * 每 1 秒把 [progress] 刷新为当前时间，直到当前时间≥`untilMs`；结束后再刷一次，且 `untilMs` > 0 时回调 [onDone]。
 */
internal suspend fun TimedWaitJob(untilMs: Long, progress: MutableLongState, onDone: () -> Unit) {
    // A deadline already in the past skips the loop.
    while (System.currentTimeMillis() < untilMs) {
        progress.longValue = System.currentTimeMillis()
        delay(1000)
    }
    progress.longValue = System.currentTimeMillis()
    // A non-positive untilMs still refreshes progress once but never calls onDone.
    if (untilMs > 0L) onDone()
}
