/*
 * Robolectric tests of the Order and Orders tabs, plus unit checks of LinkRules.validate. The UI
 * tests wait until the WalletViewModel's UiState holds a balance, tasks and transactions, then
 * drive the form by clicking texts. They check the results, the form's errors and the not-enough
 * dialog. BackendStandIn's error answers are reached both through the form and by calling
 * ViewModelHandler directly. The check helper compares every error message and its position for
 * one platform, metric and input, so each validation rule is pinned by a passing and a failing
 * example.
 */
package app.main

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import app.account.LinkRules
import app.agent.UiState
import app.agent.WalletViewModel
import app.backend.BackendStandIn
import app.ui.screens.ViewModelHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tall screen keeps the whole order form above the bottom bar, so no scrolling is needed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1400dp")
class OrderTest {
    /**
     * Tests whose names start with "unaffordable" begin with 100 coins, and all others keep the
     * default 500.
     */
    @get:Rule(order = 0)
    val backend = BackendRule { d ->
        if (d.methodName.startsWith("unaffordable")) BackendStandIn.setStartBalance(100)
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Matches substrings and fails after 10 seconds.
     */
    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Exact text match; onNodeWithText fails when no node or more than one node matches.
     */
    private fun click(text: String) = rule.onNodeWithText(text).performClick()

    /** On the Order tab: picks platform and service, types the target and presses Place order. */
    private fun order(platform: String, service: String, target: String) {
        waitFor(platform)
        // The balance arrives apart from the platforms (at 0 coins Place order opens the not-enough dialog), from both
        // the task and the wallet fetch: the order waits for both, or a late one writes back the balance before it.
        rule.waitUntil(10_000) {
            (ViewModelProvider(rule.activity)[WalletViewModel::class.java]._uiState.value as UiState)
                .let { it.balance > 0 && it.tasks.isNotEmpty() && it.transactions.isNotEmpty() }
        }
        click(platform)
        click(service)
        rule.onNode(hasSetTextAction()).performTextReplacement(target)
        // Place order is clicked right away, and tests that expect errors look at the form
        // afterwards.
        click("Place order")
    }

    @Test
    fun placesAnOrderAndShowsTheNewBalance() {
        order("YouTube", "Subscribers", "https://youtube.com/@mychannel")
        waitFor("Order placed")
        // The first order on a freshly reset backend gets the id ORD1001.
        rule.onNodeWithText("ORD1001").assertExists()
        rule.onNodeWithText("New balance").assertExists()
        // The success view shows the balance left after the order.
        rule.onNodeWithText("200 coins").assertExists()
        click("Place another order")
        // Place another order goes back to the empty form, titled "Place an order".
        waitFor("Place an order")
    }

    @Test
    fun placedOrdersShowOnTheOrdersTab() {
        order("YouTube", "Subscribers", "https://youtube.com/@mychannel")
        waitFor("Order placed")
        click("Orders")
        // The Orders tab lists the target, the service and the new order's first status, Pending.
        waitFor("https://youtube.com/@mychannel")
        rule.onNodeWithText("Subscribers").assertExists()
        rule.onNodeWithText("Pending").assertExists()
    }

    @Test
    fun targetBreakingLinkRulesShowsTheirMessages() {
        order("Instagram", "Likes", "https://example.com/x")
        rule.onNodeWithText("Must be an instagram.com link").assertExists()
        rule.onNodeWithText("Must be a post or reel  (…/p/CODE or …/reel/CODE)").assertExists()
        rule.onAllNodesWithText("Must start with https://").assertCountEquals(0)
        // Any rule error keeps Place order disabled.
        rule.onNodeWithText("Place order").assertIsNotEnabled()
    }

    @Test
    fun unaffordableQuantityOpensTheDialogWhoseButtonGoesToEarn() {
        // 100 coins is below this service's 200-coin start, so the dialog opens and no order is
        // placed.
        order("Instagram", "Followers", "someone")
        waitFor("You have 100 coins. This service starts at 200 coins")
        click("Earn coins")
        // The dialog's Earn coins button switches to the Earn tab, where the Daily bonus card
        // appears.
        waitFor("Daily bonus")
    }

    /** Each error code the stand-in answers shows in the form as its own sentence; the balance stays. */
    @Test
    fun orderErrorsShowAsTheFormWordsThem() {
        order("Instagram", "Followers", "alice")
        // The first order for alice goes through.
        waitFor("Order placed")
        click("Place another order")
        order("Instagram", "Followers", "alice")
        // A second order for the same account on the same day is refused with this sentence.
        waitFor("This account already got an order today")
        // Calls the view model's order action directly, skipping the form, so that
        // BackendStandIn's other error codes are reached.
        val place = ViewModelHandler(1, ViewModelProvider(rule.activity)[WalletViewModel::class.java])
        place.invoke("instagram", "comments", "https://instagram.com/p/A1", 100L, 500L)
        waitFor("This service is available on web only")
        place.invoke("instagram", "likes", "https://instagram.com/p/A1", 150L, 150L)
        waitFor("Pick a quantity in steps of 100")
        place.invoke("instagram", "likes", "https://instagram.com/p/A1", 1000L, 1000L)
        waitFor("Not enough coins \u2014 earn more in Tasks")
        // Only the first order was charged: 500 start − 200 = 300.
        rule.onNodeWithText("300").assertExists()
    }

    private fun check(platform: String, metric: String, value: String, vararg messages: String) {
        // validate returns null only for blank input, as the last check of handleRulesPerPlatform
        // shows.
        val result = LinkRules.validate(platform, metric, value)!!
        // The errors must match in both content and order, and the assertion message names the
        // input that failed.
        assertEquals("$platform $metric $value", messages.toList(), result.errors)
        // valid must be true exactly when no message is expected.
        assertEquals("$platform $metric $value", messages.isEmpty(), result.valid)
    }

    @Test
    fun handleRulesPerPlatform() {
        val ig = "Letters, numbers, dots & underscores only (max 30)"
        check("instagram", "followers", "my.name_1")
        // A full profile link with www and a query string passes as its handle.
        check("instagram", "followers", "https://www.instagram.com/my.name/?hl=en")
        check("instagram", "followers", "bad name!", ig)
        // 31 characters is over the limit of 30.
        check("instagram", "followers", "a".repeat(31), ig)
        val tt = "Letters, numbers, dots & underscores only (max 24)"
        // A leading @ is accepted.
        check("tiktok", "followers", "@dance.daily")
        check("tiktok", "followers", "https://tiktok.com/@dance.daily")
        // 25 characters is over the limit of 24.
        check("tiktok", "followers", "a".repeat(25), tt)
        val tw = "Letters, numbers & underscores only (max 15)"
        check("twitter", "followers", "@jack_1")
        // x and twitter share their rules, and an x.com link with a trailing slash passes.
        check("x", "followers", "https://x.com/jack/")
        check("twitter", "followers", "https://twitter.com/jack?s=20")
        // A dot passes for other platforms but fails here.
        check("x", "followers", "jack.b", tw)
        // 16 characters is over the limit of 15.
        check("twitter", "followers", "a".repeat(16), tw)
        val twitch = "Letters, numbers & underscores only (4–25 chars)"
        check("twitch", "followers", "https://www.twitch.tv/streamer")
        // Three characters is under the minimum of 4, and the rule covers views as well as
        // followers.
        check("twitch", "views", "abc", twitch)
        val tg = "Valid Telegram username or t.me link (min 5 chars)"
        check("telegram", "followers", "@channel")
        check("telegram", "members", "https://t.me/channel/")
        // "@channel" passes but "@chan" fails, so the @ is not counted: "chan" has 4 characters,
        // under 5.
        check("telegram", "members", "@chan", tg)
        // keys are matched case-insensitively; unknown ones pass; blank input has no result
        check("Instagram", "FOLLOWERS", "bad name!", ig)
        // An unknown platform has no rules and passes any text.
        check("vk", "followers", "anything at all")
        // A known platform with an unknown metric passes too.
        check("instagram", "reposts", "anything at all")
        // Input of only whitespace gives null rather than a result.
        assertNull(LinkRules.validate("instagram", "followers", "   "))
    }

    @Test
    fun linkRulesPerPlatformAndMetric() {
        // Messages always come in the same order: https first, then the host, then the link's
        // shape.
        val https = "Must start with https://"
        check("instagram", "likes", "https://instagram.com/p/CA0001")
        check("instagram", "views", "https://www.instagram.com/reel/Cx-1_a/")
        check("instagram", "comments", "https://instagram.com/user", "Must be a post or reel  (…/p/CODE or …/reel/CODE)")
        // An ftp link fails all three rules, and the messages come in that order.
        check("instagram", "likes", "ftp://example.com/p", https, "Must be an instagram.com link",
                "Must be a post or reel  (…/p/CODE or …/reel/CODE)")
        check("tiktok", "likes", "https://tiktok.com/@user.x/video/123")
        check("tiktok", "views", "https://vm.tiktok.com/ZM1")
        // This link fails on https and on the video path, while its host passes.
        check("tiktok", "likes", "tiktok.com/@user", https,
                "Must be a video link  (@user/video/ID or vm.tiktok.com/CODE)")
        check("twitter", "likes", "https://x.com/jack/status/20")
        // A profile link fails for retweets, which need a status link.
        check("x", "retweets", "https://twitter.com/jack", "Must be a tweet link  (…/username/status/ID)")
        // The status path is right but the host is not.
        check("twitter", "views", "https://example.com/a/status/1", "Must be a twitter.com or x.com link")
        check("youtube", "views", "https://youtu.be/abc-1")
        // v is found even when it is not the first query parameter.
        check("youtube", "likes", "https://youtube.com/watch?feature=x&v=abc")
        check("youtube", "comments", "https://youtube.com/shorts/abc")
        check("youtube", "views", "https://youtube.com/@chan",
                "Must be a video link  (watch?v=CODE, youtu.be/CODE or /shorts/CODE)")
        // Subscribers take a channel link.
        check("youtube", "subscribers", "https://youtube.com/@chan")
        check("youtube", "followers", "https://youtube.com/channel/UC-x")
        // A short video link fails both the host rule and the channel rule.
        check("youtube", "subscribers", "https://youtu.be/abc", "Must be a youtube.com link",
                "Must be a channel link  (youtube.com/@channel)")
        check("facebook", "followers", "https://facebook.com/page")
        check("facebook", "likes", "https://example.com/page", "Must be a facebook.com link")
        // Only the https rule fails here.
        check("facebook", "comments", "facebook.com/post", https)
        // fb.watch links count as video links.
        check("facebook", "views", "https://fb.watch/abc")
        check("facebook", "views", "https://facebook.com/page/videos/1")
        // A page link is not a video link.
        check("facebook", "views", "https://facebook.com/page", "Must be a video link")
        check("spotify", "followers", "https://open.spotify.com/artist/abc123")
        check("spotify", "followers", "https://open.spotify.com/track/abc123", "Must be an artist link  (/artist/ID)")
        check("spotify", "likes", "https://open.spotify.com/playlist/x1")
        // Without the open subdomain, the host rule fails.
        check("spotify", "likes", "https://spotify.com/album/x1", "Must be an open.spotify.com link")
        check("spotify", "plays", "https://open.spotify.com/track/x1")
        // Plays need a track link, not an album link.
        check("spotify", "plays", "https://open.spotify.com/album/x1", "Must be a track link  (/track/ID)")
        check("telegram", "views", "https://t.me/chan/12")
        // A channel link without a message number fails.
        check("telegram", "views", "https://t.me/chan", "Must include message ID  (t.me/channel/123)")
        // A wrong host and a missing message id both show.
        check("telegram", "views", "https://example.com/chan/12", "Must be a t.me link", "Must include message ID  (t.me/channel/123)")
    }
}
