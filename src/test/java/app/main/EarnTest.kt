package app.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class EarnTest {
    @get:Rule(order = 0)
    val backend = object : ExternalResource() {
        override fun before() {
            BackendStandIn.reset()
            BackendStandIn.start()
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private var picks = 0

    private fun waitFor(text: String) = rule.waitUntil(15_000) {
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun click(text: String) = rule.onAllNodesWithText(text, substring = true).onFirst().performScrollTo().performClick()

    private fun tab(name: String) {
        waitFor(name)
        rule.onNodeWithText(name).performClick()
    }

    /** Answers the image picker the form starts with a content Uri whose stream holds [bytes]. */
    private fun pickScreenshot(bytes: ByteArray = byteArrayOf(-119, 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())) {
        click("Choose screenshot")
        val activity = shadowOf(rule.activity)
        val started = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        val uri = Uri.parse("content://media/external/images/${++picks}")
        shadowOf(rule.activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        activity.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitFor("Screenshot selected")
    }

    private fun opened(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.dataString

    @Test
    fun findsAChannelAndItsScreenshotIsApproved() {
        tab("Earn")
        waitFor("Follow us on Instagram")
        click("Find a task")
        waitFor("Open channel")
        rule.onNodeWithText("Subscribe to").assertExists()
        rule.onNodeWithText("Daily Tech").assertExists()
        click("Open channel")
        rule.waitForIdle()
        println("DBG toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " act=" + shadowOf(rule.activity).peekNextStartedActivity())
        assertEquals("https://youtube.com/@dailytech", opened())
        pickScreenshot()
        click("Submit proof")
        waitFor("530")
        rule.onNodeWithText("OK").assertExists()
    }

    @Test
    fun claimsTheDailyBonus() {
        tab("Earn")
        click("Claim 50 coins")
        repeat(5) { Thread.sleep(500); rule.waitForIdle(); println("DBG " + androidx.lifecycle.ViewModelProvider(rule.activity)[app.agent.WalletViewModel::class.java]._uiState.value.let { "" + it.canClaimBonus + " " + it.claimingBonus + " " + it.balance + " " + it.dailyBonusResetIn }) }
        waitFor("Next bonus in")
        waitFor("550")
    }
}
