package app.main

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.backend.BackendStandIn
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command: runs MainActivity under Robolectric against the backend stand-in, prints the texts on
 * screen and reads commands from standard input: click TEXT, type TEXT, back, png FILE, show, quit.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun run() {
        settle()
        show()
        png("screen.png")
        while (true) {
            print("> ")
            val line = readLine()?.trim() ?: break
            val arg = line.substringAfter(' ', "")
            try {
                when (line.substringBefore(' ')) {
                    "click" -> rule.onAllNodesWithText(arg, substring = true).onFirst().performClick()
                    "type" -> rule.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement(arg)
                    "back" -> rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
                    "png" -> png(arg.ifEmpty { "screen.png" })
                    "show", "" -> {}
                    "quit" -> break
                    else -> println("commands: click TEXT, type TEXT, back, png FILE, show, quit")
                }
            } catch (e: Throwable) {
                println("! ${e.message?.lineSequence()?.first()}")
            }
            settle()
            show()
        }
    }

    private fun settle() {
        repeat(4) { Thread.sleep(250); rule.waitForIdle() }
    }

    private fun show() {
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += "[${it.text}]" }
            node.children.forEach(::walk)
        }
        walk(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        println(texts.joinToString(" | "))
    }

    private fun png(name: String) {
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { view.draw(Canvas(bitmap)) }
        File(name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("(screen written to $name)")
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.start()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            JUnitCore.runClasses(StartApp::class.java).failures.forEach { println(it.trace) }
            System.exit(0)
        }
    }
}
