package app.account

import androidx.compose.runtime.MutableState
import app.agent.UiState
import kotlinx.coroutines.delay

/**
 * Countdown: runs only when [runOnce] is false; starting from `dailyBonusResetIn`, lowers [counter] by 1 every second until it reaches 0.
 */
internal suspend fun CountdownJob(runOnce: Boolean, settings: UiState, counter: MutableState<Int>) {
    if (runOnce) return
    counter.value = settings.dailyBonusResetIn
    // A zero or negative reset value skips the loop and stays in counter.
    while (counter.value > 0) {
        delay(1000)
        counter.value--
    }
}
