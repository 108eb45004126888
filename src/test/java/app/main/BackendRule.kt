/*
 * A JUnit rule that resets BackendStandIn, lets the test adjust it through setUp and then starts
 * it, all before the test body runs.
 */
package app.main

import androidx.lifecycle.ViewModelProvider
import app.backend.BackendStandIn
import org.junit.rules.TestWatcher
import org.junit.runner.Description

/** Rule order 0: a fresh backend stand-in, set up by the test, before the activity launches. */
class BackendRule(private val setUp: (Description) -> Unit = {}) : TestWatcher() {
    override fun starting(description: Description) {
        // lifecycle's AndroidViewModelFactory keeps the first Application it saw; each test has its own.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        BackendStandIn.reset()
        // setUp runs between reset and start, so whatever it sets applies from the first request.
        setUp(description)
        BackendStandIn.start()
    }
}
