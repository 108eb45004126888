package app.account

import androidx.compose.runtime.MutableLongState
import app.agent.UiState
import kotlinx.coroutines.delay

/**
 * 状态轮询：等待 `cooldownUntil` 与 `searchUntil` 的最大值到达且 `!searchingTask`，
 * 每 1 秒把 [progress] 刷新为当前时间。
 */
internal suspend fun PollUntilJob(settings: UiState, progress: MutableLongState) {
    while (true) {
        val now = System.currentTimeMillis()
        // Reread every tick, so moving either deadline later or setting searchingTask keeps the
        // loop going.
        val until = maxOf(settings.cooldownUntil, settings.searchUntil)
        if (now >= until && !settings.searchingTask) break
        progress.longValue = System.currentTimeMillis()
        delay(1000)
    }
    progress.longValue = System.currentTimeMillis()
}
