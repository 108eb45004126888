/*
 * An interactive driver that runs MainActivity in a single Robolectric test on a 411 by 891 dp
 * screen. It reads one command per line from standard input until quit or end of input. After each
 * command it lets the UI settle, prints every activity the app started, then prints all texts on
 * screen, with field contents in brackets. A failing command prints a one-line message and the
 * loop goes on. BackendStandIn is started once in the class setup, and main runs the class through
 * JUnitCore so it can be launched as a program.
 */
package app.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeUp
import app.backend.BackendStandIn
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command: runs MainActivity under Robolectric against the backend stand-in, prints the texts on
 * screen and the activities the app started, and reads commands from standard input (see the README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    /**
     * The only rule; the backend is started once for the whole class rather than per test.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun run() {
        settle()
        show()
        // Writes the first screen to screen.png in the working directory.
        png("screen.png")
        while (true) {
            print("> ")
            // End of input gives null and ends the loop, just like quit.
            val line = readLine()?.trim() ?: break
            // Everything after the first space, or empty when the line has no space.
            val arg = line.substringAfter(' ', "")
            try {
                // Clicks a node even when it is not inside a scrollable: the failed scroll is
                // ignored and the click still goes to the first match.
                when (line.substringBefore(' ')) {
                    "click" -> rule.onAllNodesWithText(arg, substring = true).onFirst()
                        .also { node -> runCatching { node.performScrollTo() } }.performClick()
                    "tap" -> {
                        // The coordinates are window pixels, and subtracting the root's window
                        // position makes them relative to the root, as performTouchInput expects;
                        // fewer than two numbers throws and is reported.
                        val (x, y) = arg.split(' ').map { it.toFloat() }
                        val root = rule.onRoot().fetchSemanticsNode().positionInWindow
                        rule.onRoot().performTouchInput { click(Offset(x, y) - root) }
                    }
                    "swipe" -> rule.onAllNodes(hasScrollAction()).onFirst()
                        .performTouchInput {
                            // The swipe covers the middle half of the first scrollable node, from
                            // a quarter of its height above the center to a quarter below.
                            val (from, to) = centerY - height / 4 to centerY + height / 4
                            if (arg == "down") swipeDown(from, to) else swipeUp(to, from)
                        }
                    "pick" -> pick(File(arg))
                    "type" -> rule.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement(arg)
                    "back" -> rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
                    "png" -> png(arg.ifEmpty { "screen.png" })
                    "show", "" -> {}
                    "quit" -> break
                    else -> println("commands: click TEXT, tap X Y, swipe up|down, type TEXT, pick FILE, back, png FILE, show, quit")
                }
            } catch (e: Throwable) {
                // Prints only the message's first paragraph, joined onto one line.
                println("! ${e.message?.lineSequence()?.takeWhile { it.isNotBlank() }?.joinToString(" ")}")
            }
            // Every command is followed by settling, the started activities and the texts, so the
            // output always shows the state after the command.
            settle()
            opened()
            show()
        }
    }

    /** Answers the pending image picker with [file]'s bytes as a content Uri. */
    private fun pick(file: File) {
        val activity = shadowOf(rule.activity)
        // Fails with a message when the app has no picker waiting for a result.
        val started = activity.nextStartedActivityForResult ?: error("no picker is open")
        val uri = Uri.parse("content://media/external/images/${file.name}")
        shadowOf(rule.activity.contentResolver).registerInputStream(uri, file.inputStream())
        activity.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Prints each activity the app started: links, the installer, the picker. */
    private fun opened() {
        while (true) {
            // Drains the queue, so each started activity is printed exactly once.
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return
            // Prints the last segment of the action, the MIME type and the data Uri, leaving out
            // any that are missing.
            println("(opens ${listOfNotNull(intent.action?.substringAfterLast('.'), intent.type, intent.dataString).joinToString(" ")})")
        }
    }

    private fun settle() {
        // Four rounds of a 250 ms pause followed by an idle wait give background fetches about a
        // second to land and be drawn.
        repeat(4) { Thread.sleep(250); rule.waitForIdle() }
    }

    private fun show() {
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += "[${it.text}]" }
            node.children.forEach(::walk)
        }
        // The unmerged tree keeps each text on its own node, so a merged button still lists all of
        // its labels.
        walk(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        println(texts.joinToString(" | "))
    }

    private fun png(name: String) {
        val view = rule.activity.window.decorView
        // The bitmap takes the decor view's size, so the whole window is captured.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { view.draw(Canvas(bitmap)) }
        // PNG is lossless, so the quality of 100 is ignored.
        File(name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("(screen written to $name)")
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Optional system properties configure the backend before it starts; without them, its
            // defaults apply.
            System.getProperty("backend.minVersion")?.let(BackendStandIn::setMinVersion)
            System.getProperty("backend.regionRestricted")?.let { BackendStandIn.setRegionRestricted(it.toBoolean()) }
            BackendStandIn.start()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            // Prints each failure's trace, then System.exit ends the process whatever the outcome.
            JUnitCore.runClasses(StartApp::class.java).failures.forEach { println(it.trace) }
            System.exit(0)
        }
    }
}
