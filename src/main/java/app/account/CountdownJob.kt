package app.account

import androidx.compose.runtime.MutableState
import app.agent.UiState
import kotlinx.coroutines.delay

/**
 * 倒计时：仅当 [runOnce]=false 时执行，从 `dailyBonusResetIn` 起每 1 秒将 [counter] 减 1，直到归零。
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
