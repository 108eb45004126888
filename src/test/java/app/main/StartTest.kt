package app.main

import android.content.Intent
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import app.agent.StartupDataLoadJob
import app.agent.UiState
import app.agent.WalletViewModel
import app.api.ApiClient
import app.backend.BackendStandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.UUID

/** Stand-in settings a test needs before the app starts. */
@Target(AnnotationTarget.FUNCTION)
annotation class Backend(val minVersion: String = "1.0.0", val regionRestricted: Boolean = false)

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule(order = 0)
    val backend = BackendRule { description ->
        description.getAnnotation(Backend::class.java)?.let {
            BackendStandIn.setMinVersion(it.minVersion)
            BackendStandIn.setRegionRestricted(it.regionRestricted)
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Polls for up to 10 seconds for any node whose text contains the given text, so a fragment
     * such as "% downloading" matches a full progress label.
     */
    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun startedIntent(): Intent {
        // The peek only looks, so waiting does not consume the intent; nextStartedActivity then
        // takes it off the queue, and a later call sees only a later start.
        rule.waitUntil(10_000) { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun registersAndShowsTheMainScreen() {
        // Both labels show that startup finished and the main screen came up.
        waitFor("Wallet")
        rule.onNodeWithText("Profile").assertExists()
    }

    @Test
    @Backend(minVersion = "9.0.0")
    fun updateDownloadsTheApkAndHandsItToTheInstaller() {
        // A minimum of 9.0.0 is above the running version, so startup shows the update prompt
        // naming it.
        waitFor("UPDATE AVAILABLE")
        rule.onNodeWithText("v9.0.0").assertExists()
        rule.onNodeWithText("Update Now").performClick()
        waitFor("Downloading...")
        // A progress label must appear during the download, before the installer intent is
        // expected.
        waitFor("% downloading")
        val intent = startedIntent()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        // The download is read back from filesDir: 48 KiB, starting with the PK signature of a ZIP
        // archive, which an APK is.
        val apk = File(app.filesDir, "update.apk").readBytes()
        assertEquals(48 * 1024, apk.size)
        assertEquals("PK", String(apk, 0, 2))
        // After the hand-off the button returns to its idle label.
        waitFor("Update Now")
    }

    @Test
    @Backend(regionRestricted = true)
    fun restrictedRegionOffersTheWebsite() {
        // With the region flag set, the restricted screen's button opens the backend's site as a
        // view intent.
        waitFor("RESTRICTED")
        rule.onNodeWithText("Visit Website").performClick()
        val intent = startedIntent()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://backend.example", intent.dataString)
    }

    @Test
    fun eachTabShowsAndLoadsItsData() {
        waitFor("Place an order")
        // YouTube appearing shows the platform list has loaded.
        waitFor("YouTube")
        // An order placed behind the app's back shows only where a tab loads afresh.
        val order = JSONObject().put("platform", "youtube").put("type", "views").put("quantity", 200).put("target", "tabcheck")
        // Posting through ApiClient uses the app's own device id and secret, so the order belongs
        // to this device while the screen still shows older data.
        assertTrue(ApiClient.fetchJson(ApiClient.buildJsonRequest("POST", "/order-token", order)).getBoolean("success"))
        // onLast picks the last matching node, since a tab's label can also appear elsewhere on
        // screen.
        fun tab(name: String) = rule.onAllNodesWithText(name).onLast().performClick()
        tab("Earn")
        waitFor("Follow us on Instagram")
        tab("Wallet")
        waitFor("Order ORD1001")
        tab("Orders")
        // tabcheck is the target of the order posted above, so its appearance shows the Orders tab
        // fetched afresh when selected.
        waitFor("tabcheck")
        tab("Profile")
        // Profile shows the device id's first eight characters in upper case.
        waitFor(ApiClient.deviceId.take(8).uppercase())
        rule.onNodeWithText("300 coins").assertExists()
        tab("Order")
        waitFor("Place an order")
    }

    @Test
    fun orderTabShowsTheBannersAndOpensTheirLinks() {
        waitFor("Place an order")
        // Waits for a lazy list; the first such node is the banner row, which holds two banners.
        rule.waitUntil(10_000) { rule.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() }
        val row = rule.onAllNodes(hasScrollToIndexAction()).onFirst()
        row.onChildren().assertCountEquals(2)
        row.performScrollTo().onChildren().onFirst().performClick()
        val intent = startedIntent()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://backend.example/promo/welcome", intent.dataString)
    }

    @Test
    fun updateIsRequiredOnlyBelowTheMinimumVersion() {
        waitFor("Wallet")
        // A part that is not a number counts as 0, and parts are read as whole integers, so 10
        // stays 10 rather than 1 and 0.
        assertEquals(listOf(1, 0, 3), WalletViewModel.parseVersion("1.a.3"))
        assertEquals(listOf(2, 10), WalletViewModel.parseVersion("2.10"))
        // The activity's own ViewModel, so the state read back is the one the screen uses.
        val vm = ViewModelProvider(rule.activity)[WalletViewModel::class.java]
        fun required(min: String): Boolean {
            BackendStandIn.setMinVersion(min)
            // Runs the startup load directly and synchronously against the newly set minimum.
            StartupDataLoadJob(vm, true, null).invokeSuspend(Unit)
            return (vm._uiState.value as UiState).updateRequired
        }
        for (min in listOf("1.1.1", "1.1", "1.1.1.0", "1.1.0", "1.0.9", "0.9", "1.x.5", "")) {
            assertFalse(min, required(min))
        }
        // Each is above 1.1.1: parts compare as numbers, so 1.10.0 wins; an extra nonzero part
        // wins; 2.beta reads as 2.0.
        for (min in listOf("1.1.2", "1.2", "1.1.1.1", "1.10.0", "2", "2.beta")) {
            assertTrue(min, required(min))
        }
    }

    @Test
    fun requestsAreSignedWithTheRegistrationSecret() {
        waitFor("Wallet")
        val id = UUID.randomUUID().toString()
        ApiClient.deviceId = id
        // Registering a fresh id returns the secret the backend then expects in every signature.
        ApiClient.appSecret = ApiClient.registerDevice(id).getString("secret")
        val request = ApiClient.buildJsonRequest("GET", "/wallet", null)
        // X-Ts is the send time in epoch seconds, allowed 5 seconds of drift from now.
        assertEquals(System.currentTimeMillis() / 1000.0, request.header("X-Ts")!!.toDouble(), 5.0)
        // X-Sig is the SHA-256 hex of id, timestamp and secret joined by dots, e.g. id abc,
        // timestamp 100 and secret s hash "abc.100.s".
        assertEquals(ApiClient.sha256Hex(id + "." + request.header("X-Ts") + "." + ApiClient.appSecret), request.header("X-Sig"))
        // Pins sha256Hex to the known SHA-256 digest of "abc", so wrong letter case or dropped
        // leading zeros fail.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", ApiClient.sha256Hex("abc"))
        assertTrue(ApiClient.fetchJson(request).getBoolean("success"))
        val proof = ApiClient.buildMultipartRequest("/task/submit", mapOf("task_id" to "3", "proof_text" to "Nice app"), null, null)
        assertTrue(ApiClient.fetchJson(proof).getBoolean("approved"))
        // A wrong secret changes X-Sig, and the backend refuses with invalid_signature.
        ApiClient.appSecret = "wrong"
        val refused = ApiClient.fetchJson(ApiClient.buildJsonRequest("GET", "/wallet", null))
        assertFalse(refused.getBoolean("success"))
        assertEquals("invalid_signature", refused.getString("message"))
    }
}
