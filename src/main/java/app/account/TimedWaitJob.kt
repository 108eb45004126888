package app.account

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

/**
 * Timed poll:
 * sets [progress] to the current time every second until the time is at least `untilMs`; then sets it once more and, when `untilMs` > 0, calls [onDone].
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
