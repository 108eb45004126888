/*
 * Robolectric UI tests that drive MainActivity through the Earn, Wallet and Profile tabs and check
 * balances, countdowns, history rows and opened links. The helpers wait on text or on the
 * WalletViewModel's UiState before acting, because fetches land asynchronously and a late one can
 * overwrite what a click changed. Image picks are answered through Robolectric shadows with
 * registered content Uris, and opened links are read from the application's started activities.
 * Balances start from the default BackendStandIn balance of 500, matching the Welcome bonus row of
 * +500.
 */
package app.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.percentOffset
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import app.account.MenuIcons
import app.agent.UiState
import app.agent.WalletViewModel
import app.api.ApiClient
import app.backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream

/** The Earn, Wallet and Profile tabs against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EarnTest {
    /**
     * Order 0 wraps the activity rule, so the backend is reset and started before MainActivity
     * launches and makes its first requests.
     */
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Gives each pick its own Uri, so the rejection test registers images/1, images/2 and
     * images/3.
     */
    private var picks = 0

    /**
     * Matches substrings, so a countdown prefix or a balance inside a longer text is enough; fails
     * the test after 15 seconds.
     */
    private fun waitFor(text: String) = rule.waitUntil(15_000) {
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** Clicks near the left edge: the raised Earn button of the bottom bar covers the middle of the screen's last row. */
    private fun tap(text: String) {
        waitFor(text)
        // Scrolls the first match into view first, since nodes below the fold cannot be clicked;
        // the click lands 10% across and halfway down.
        rule.onAllNodesWithText(text, substring = true).onFirst().performScrollTo().performTouchInput { click(percentOffset(0.1f, 0.5f)) }
    }

    private fun tab(name: String) {
        waitFor(name)
        // Requires both the text and a click action, so a heading with the same name is not chosen
        // over the tab itself.
        rule.onNode(hasText(name) and hasClickAction()).performClick()
    }

    /** Opens the Earn tab once the tasks loads of the start and of entering the tab are in, so none lands after a click. */
    private fun earnTab() {
        rule.waitUntil(15_000) { state().tasks.isNotEmpty() }
        // Keeps the list object from the start fetch, and the identity check below waits for a new
        // list from entering the tab, even if its contents are equal.
        val startTasks = state().tasks
        tab("Earn")
        rule.waitUntil(15_000) { state().tasks !== startTasks && !state().loadingTasks }
    }

    /**
     * Reads the state held by the activity's own view model, to wait on data rather than on what
     * is drawn.
     */
    private fun state() = ViewModelProvider(rule.activity)[WalletViewModel::class.java]._uiState.value as UiState

    /**
     * Turns the icon's codepoint from MenuIcons into text, so an icon button can be found by text
     * like any label.
     */
    private fun icon(name: String) = String(Character.toChars((MenuIcons.iconCodepoints as Map<*, *>)[name] as Int))

    /** Answers the image picker the proof form starts with a content Uri holding [bytes]. */
    private fun pickScreenshot(bytes: ByteArray = "PNG-bytes".toByteArray()) {
        tap("Choose screenshot")
        val activity = shadowOf(rule.activity)
        // The proof form started the picker for a result, and its action must be
        // ACTION_GET_CONTENT or the test fails here.
        val started = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        val uri = Uri.parse("content://media/external/images/${++picks}")
        // The content resolver answers this Uri with the given bytes, so ByteArray(0) makes an
        // empty screenshot.
        shadowOf(rule.activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        activity.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitFor("Screenshot selected")
    }

    /**
     * Takes the next activity started on the application and returns its data Uri, or null when
     * nothing was started.
     */
    private fun opened(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.dataString

    /** Waits for the platforms and the balance (task and wallet fetch): before them Place order is disabled, opens the
     * not-enough dialog, or a late fetch writes back the balance. */
    private fun placeOrder(target: String) {
        // Waiting on transactions as well as tasks makes sure the wallet fetch has landed too.
        rule.waitUntil(15_000) { state().platforms.isNotEmpty() && state().balance > 0 && state().tasks.isNotEmpty() && state().transactions.isNotEmpty() }
        rule.onNode(hasSetTextAction()).performTextReplacement(target)
        tap("Place order")
        waitFor("Order placed")
    }

    @Test
    fun findsAChannelAndItsScreenshotIsApproved() {
        earnTab()
        waitFor("Follow us on Instagram")
        tap("Find a task")
        waitFor("Open channel")
        rule.onNodeWithText("Subscribe to").assertExists()
        rule.onNodeWithText("Daily Tech").assertExists()
        tap("Open channel")
        assertEquals("https://youtube.com/@dailytech", opened())
        pickScreenshot()
        tap("Submit proof")
        // Approval raises the balance from 500 to 530.
        waitFor("530")
        tap("OK")
        // After OK the next task is under a minute away, so any 0:5x countdown matches, and the
        // channel card must be gone.
        waitFor("Next task in 0:5")
        rule.onAllNodesWithText("Open channel").assertCountEquals(0)
    }

    @Test
    fun aTaskFromTheListTakesItsProof() {
        earnTab()
        tap("Comment on our latest post")
        waitFor("Comment, then paste your comment and attach a screenshot")
        rule.onNode(hasSetTextAction()).performTextReplacement("Great post!")
        pickScreenshot()
        tap("Submit proof")
        // The comment task's approval raises the balance from 500 to 560.
        waitFor("560")
        waitFor("Completed")
    }

    @Test
    fun claimsTheDailyBonusAndCountsDownToTheNext() {
        earnTab()
        tap("Claim 50 coins")
        // 500 plus the 50-coin bonus.
        waitFor("550")
        // A prefix match, so the part of the countdown that keeps ticking does not matter.
        waitFor("Next bonus in 23:5")
    }

    @Test
    fun walletShowsTheBalanceAndTheHistory() {
        // The order comes first, so the history also holds the −200 order row.
        placeOrder("alice")
        earnTab()
        tap("Claim 50 coins")
        waitFor("Next bonus in")
        tab("Wallet")
        waitFor("Daily bonus")
        // 350 = 500 start − 200 for the order + 50 bonus.
        rule.onNodeWithText("350").assertExists()
        // Each label and signed amount is scrolled to in turn; performScrollToNode fails if a row
        // is missing from the list.
        for (row in listOf("Daily bonus", "+50", "Order ORD1001: 100 Instagram followers", "\u2212200", "Welcome bonus", "+500")) {
            rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(row))
        }
    }

    @Test
    fun profileShowsTheShortIdTheDeliveredShareAndOpensItsLinks() {
        placeOrder("alice")
        tab("Profile")
        // The Profile tab shows the first 8 characters of the device id in upper case.
        rule.onNodeWithText(ApiClient.deviceId.take(8).uppercase()).assertExists()
        // No order is delivered yet, so the delivered share reads 0%.
        rule.onNodeWithText("0%").assertExists()
        // Each visit to the Orders tab fetches the orders, which moves them one step on: pending, processing, delivered.
        for (status in listOf("Pending", "Processing", "Delivered")) {
            tab("Orders")
            waitFor(status)
            tab("Profile")
        }
        // Once the single order is delivered, the share reaches 100%.
        waitFor("100%")
        for ((label, url) in listOf("Website" to "https://service.example/", "Help & FAQ" to "https://service.example/faq",
                "Contact Us" to "https://service.example/support", "Privacy Policy" to "https://service.example/privacy",
                "Terms of Service" to "https://service.example/terms")) {
            // Each tap must start exactly the activity for that link, since opened() reads the
            // next one started.
            tap(label)
            assertEquals(url, opened())
        }
    }

    /** A proof with an empty screenshot is rejected with its reason and the attempts left, until none are. */
    @Test
    fun rejectedProofsShowTheReasonAndTheAttemptsLeft() {
        earnTab()
        tap("Follow us on Instagram")
        // Three empty screenshots count the attempts down to 2, to 1 and then to none, and each
        // one leaves the proof marked Not verified.
        for (verdict in listOf("Proof rejected, 2 attempts left", "Proof rejected, 1 attempts left", "No attempts left")) {
            pickScreenshot(ByteArray(0))
            tap("Submit proof")
            waitFor(verdict)
            rule.onNodeWithText("Not verified").assertExists()
        }
        // The refresh control is found by its icon glyph's text.
        tap(icon("refresh"))
        waitFor("A screenshot is required")
        // No rejected proof paid anything, so the balance stays at the 500 start.
        rule.onNodeWithText("500").assertExists()
    }

    /** The bonus pays once a period: a second claim (here from another client of the device) is refused and the time left shows. */
    @Test
    fun theDailyBonusIsRefusedUntilThePeriodEnds() {
        earnTab()
        // Claims the bonus with a direct request on the same device id, outside the UI, so the
        // UI's claim comes second and is refused.
        ApiClient.fetchJson(ApiClient.buildJsonRequest("POST", "/task/daily-bonus", org.json.JSONObject()))
        tap("Claim 50 coins")
        waitFor("Next bonus in 23:5")
        rule.onNodeWithText("500").assertExists()
    }
}
