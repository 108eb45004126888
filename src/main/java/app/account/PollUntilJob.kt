package app.account

import androidx.compose.runtime.MutableLongState
import app.agent.UiState
import kotlinx.coroutines.delay

/**
 * Status poll: until the later of `cooldownUntil` and `searchUntil` has passed and `!searchingTask`,
 * sets [progress] to the current time every second.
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
