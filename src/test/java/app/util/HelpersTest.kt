/*
 * Checks the app's own copies of library routines against the originals by running both on the
 * same input. The copies cover SafeParcel reading, Compose Constraints packing, OkHttp status
 * lines and HTTP dates, Play services Tasks, okio socket and stream adapters, and Guava and Kotlin
 * index checks. outcome turns either a result or a thrown exception into one comparable value, so
 * a copy must match its original in results and in exception class and message alike. The later
 * tests drive slider drag and animation helpers, focus node bookkeeping and the JSON response
 * mapper directly, with traced numbers. The file-level suppression lets the tests call members not
 * normally visible here, such as AbstractList.checkRangeIndexes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.os.Bundle
import android.os.Parcel
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset
import app.agent.ResponseMapper
import app.api.OrderItem
import app.api.PaidPackage
import app.api.Platform
import app.api.Service
import app.api.TaskItem
import app.state.ActionFunction
import app.state.ConstantSupplier
import app.state.NodeInvalidator
import app.state.NodeListenerImpl
import app.state.SelectionHolder
import app.state.StateKey
import app.state.StateSlot
import app.ui.util.AppHelpers
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.common.base.Preconditions
import java.io.IOException
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import motion.DelayedAnimate
import motion.DragOffsetUpdater
import motion.DragStateHolder
import motion.LerpAndPlaceBlock
import motion.ScrollStarter
import motion.TapHandler
import motion.calcFraction
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.internal.http.StatusLine
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The library-level helpers, each checked against the library function it copies where there is one.
@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    // A result, or the exception's class and message, so a copy and its original compare in one assertEquals.
    private fun outcome(f: () -> Any?): Any? =
        try { f() } catch (e: Exception) { "${e.javaClass.simpleName}: ${e.message}" }

    @Test
    fun parcelReadersMatchSafeParcelReader() {
        // One parcel holds an object with one field of each kind the helpers read; field ids 2 to
        // 9 let read tell them apart.
        val p = Parcel.obtain()
        val start = SafeParcelWriter.beginObjectHeader(p)
        SafeParcelWriter.writeString(p, 2, "hi", false)
        SafeParcelWriter.writeInt(p, 3, 7)
        SafeParcelWriter.writeBoolean(p, 4, true)
        SafeParcelWriter.writeBundle(p, 5, Bundle().apply { putString("k", "v") }, false)
        p.writeInt(6) // a null string field: the short header with size 0, as writeString(p, 6, null, true) writes it
        SafeParcelWriter.writeParcelable(p, 7, Bundle().apply { putInt("n", 1) }, 0, false)
        SafeParcelWriter.writeLong(p, 8, 9L)
        SafeParcelWriter.writeTypedArray(p, 9, arrayOf(Bundle(), Bundle()), 0, false)
        SafeParcelWriter.finishObjectHeader(p, start)
        // Walks the object once, with either the library reader or the copy, and lists what each
        // field yields; the parcel is rewound for each pass.
        fun read(real: Boolean): List<Any?> {
            p.setDataPosition(0)
            // Both return the object's end position from its header, which bounds the field loop.
            val end = if (real) SafeParcelReader.validateObjectHeader(p) else AppHelpers.readHeader(p)
            val out = mutableListOf<Any?>()
            while (p.dataPosition() < end) {
                val h = p.readInt()
                // The low 16 bits of a field header are its id.
                out += when (h and 0xFFFF) {
                    2, 6 -> if (real) SafeParcelReader.createString(p, h) else AppHelpers.readString(p, h)
                    3 -> if (real) SafeParcelReader.readInt(p, h) else AppHelpers.readIntField(p, h)
                    4 -> if (real) SafeParcelReader.readBoolean(p, h) else AppHelpers.readBoolean(p, h)
                    5 -> (if (real) SafeParcelReader.createBundle(p, h) else AppHelpers.readBundle(p, h))?.getString("k")
                    7 -> (if (real) SafeParcelReader.createParcelable(p, h, Bundle.CREATOR) else AppHelpers.readParcelable(p, h, Bundle.CREATOR))?.getInt("n")
                    9 -> (if (real) SafeParcelReader.createTypedArray(p, h, Bundle.CREATOR) else AppHelpers.readTypedArray(p, h, Bundle.CREATOR))?.size
                    else -> if (real) SafeParcelReader.skipUnknownField(p, h) else AppHelpers.skipField(p, h)
                }
            }
            if (real) SafeParcelReader.ensureAtEnd(p, end) else AppHelpers.enforceParcelEnd(p, end)
            return out
        }
        // Field 6 is the null string, and field 8, a long with no case of its own, falls to
        // skipField, which yields Unit.
        assertEquals(listOf("hi", 7, true, "v", null, 1, Unit, 2), read(false))
        assertEquals(read(true), read(false))

        // Errors: a wrong size, an end not reached, no object header, a size past the parcel.
        fun both(pos: Int, real: () -> Any?, copy: () -> Any?) {
            // Both sides start from the same position, since a failed read may have moved it.
            p.setDataPosition(pos)
            val want = outcome(real)
            p.setDataPosition(pos)
            assertEquals(want, outcome(copy))
        }
        // Position 8 is the first field header, right after the object's header and size ints, so
        // this is the string field's header.
        val stringHeader = p.apply { setDataPosition(8) }.readInt()
        // Reading an int with the string's header must fail the same way, since that field's size
        // is not 4.
        both(12, { SafeParcelReader.readInt(p, stringHeader) }, { AppHelpers.readIntField(p, stringHeader) })
        // Position 8 is not the given end 12, so the end check fails.
        both(8, { SafeParcelReader.ensureAtEnd(p, 12) }, { AppHelpers.enforceParcelEnd(p, 12) })
        // Position 12 holds the string's size, not an object header.
        both(12, { SafeParcelReader.validateObjectHeader(p) }, { AppHelpers.readHeader(p) })
        p.setDataPosition(0)
        // Overwrites the object header with one whose size reaches far past the parcel's data.
        p.writeInt(0x7FFF4f45)
        both(0, { SafeParcelReader.validateObjectHeader(p) }, { AppHelpers.readHeader(p) })
        p.setDataPosition(0)
        // The copy's message carries the numbers: start 4, just past the header int, and end
        // 32771, far beyond the parcel.
        assertTrue(outcome { AppHelpers.readHeader(p) }.toString().contains("Size read is invalid start=4 end=32771"))
    }

    @Test
    fun constraintsPackingMatchesCompose() {
        // The cases span the packings Compose chooses, including Infinity bounds and sizes up to
        // 200000.
        val cases = listOf(
            intArrayOf(0, 100, 0, 200), intArrayOf(5, 10000, 3, 300), intArrayOf(0, 40000, 0, 30000),
            intArrayOf(7, 100000, 0, 100), intArrayOf(10, Constraints.Infinity, 20, Constraints.Infinity),
            intArrayOf(0, 50, 0, 200000), intArrayOf(0, Constraints.Infinity, 9000, 9000)
        )
        for ((a, b, c, d) in cases) {
            val real = Constraints(a, b, c, d)
            // Both builders must produce the same packed Long as the Compose constructor.
            assertEquals(real, Constraints(AppHelpers.packConstraints(a, b, c, d)))
            assertEquals(real, Constraints(AppHelpers.createConstraints(a, b, c, d)))
            // Every helper takes and returns packed values, which are compared after wrapping them
            // back into Constraints or IntSize.
            assertEquals(real.offset(-20, 15), Constraints(AppHelpers.offsetConstraints(-20, 15, real.value)))
            val other = Constraints(3, 60000, 150, 250)
            assertEquals(real.constrain(other), Constraints(AppHelpers.constrainConstraints(real.value, other.value)))
            // addOffsets is checked against constrain on a packed IntSize, and maxOffsetOf and
            // minOffsetOf against constrainWidth and constrainHeight.
            assertEquals(real.constrain(IntSize(500, 1)), IntSize(AppHelpers.addOffsets(real.value, IntSize(500, 1).packedValue)))
            assertEquals(real.constrainWidth(150), AppHelpers.maxOffsetOf(real.value, 150))
            assertEquals(real.constrainHeight(150), AppHelpers.minOffsetOf(real.value, 150))
        }
        // A minimum above its maximum, a negative bound, one size too large to pack and two sizes
        // too large together must fail with the same exception and message.
        for ((a, b, c, d) in listOf(intArrayOf(5, 4, 0, 0), intArrayOf(0, 0, 5, 4), intArrayOf(-1, 0, 0, 0), intArrayOf(0, 300000, 0, 10), intArrayOf(0, 70000, 0, 40000))) {
            assertEquals(outcome { Constraints(a, b, c, d) }, outcome { AppHelpers.createConstraints(a, b, c, d) })
        }
        // The third argument drops bounds: 2 keeps only the maximum height, 8 only the maximum
        // width, and 0 keeps both.
        assertEquals(Constraints(maxHeight = 200), Constraints(AppHelpers.constraintsOf(100, 200, 2)))
        assertEquals(Constraints(maxWidth = 100), Constraints(AppHelpers.constraintsOf(100, 200, 8)))
        assertEquals(Constraints(maxWidth = 100, maxHeight = 200), Constraints(AppHelpers.constraintsOf(100, 200, 0)))
        // bitsForSize gives the bits a size needs, stepping through 13, 15, 16 and 18 at the
        // asserted limits, and 255 where no packing holds it.
        assertEquals(listOf(13, 15, 16, 18, 255), listOf(8190, 8191, 32767, 65535, 262143).map { AppHelpers.bitsForSize(it) })
        // maxSizeFor gives the largest other dimension that still packs alongside the given one:
        // 8190 leaves 262142, and 65535 leaves 8190.
        assertEquals(listOf(262142, 65534, 32766, 8190), listOf(8190, 10000, 32767, 65535).map { AppHelpers.maxSizeFor(it) })
        assertEquals("IllegalArgumentException: Can't represent a size of 262143 in Constraints", outcome { AppHelpers.maxSizeFor(262143) })
    }

    @Test
    fun statusLineAndHttpDateMatchOkHttp() {
        // Includes ICY and SPDY lines and malformed codes, versions and separators; outcome lets a
        // rejection compare by its exception text.
        for (line in listOf("HTTP/1.1 200 OK", "HTTP/1.0 404", "ICY 200 OK", "HTTP/1.1 2000", "HTTP/1.2 200 OK", "HTTP/1.1 20", "HTTP/1.1 abc x", "HTTP/1.1x200", "SPDY/3 200")) {
            assertEquals(line, outcome { StatusLine.parse(line).toString() }, outcome { line.parseStatusLine().toString() })
        }
        for (date in listOf("Wed, 09 Jun 2021 10:18:14 GMT", "Sun, 06-Nov-94 08:49:37 GMT", "Jan 5 05 1:2:3", "Thu, 01 Jan 1970 00:00:01 GMT", "Wed, 31 Apr 2021 10:18:14 GMT", "Wed, 09 Jun 1600 10:18:14 GMT", "09 Jun 2021")) {
            // OkHttp sets persistent only when Expires parses, so expiresAt is the library's
            // reading of the date, and null stands for a rejection.
            val cookie = Cookie.parse("https://example.com/".toHttpUrl(), "a=b; Expires=$date")!!
            // The copy rejects by throwing IllegalArgumentException, which is mapped to null to
            // match.
            val mine = try { date.parseHttpDate(date.length) } catch (e: IllegalArgumentException) { null }
            assertEquals(date, if (cookie.persistent) cookie.expiresAt else null, mine)
        }
        // Only characters before limit count: cutting off the year leaves it unset.
        assertEquals("IllegalArgumentException: Failed requirement.", outcome { "09 Jun 10:18:14 2021".parseHttpDate(15) })
    }

    @Test
    fun taskHelpersMatchTasks() {
        // Runs work on the calling thread, so Tasks.call and submitCallable have finished before
        // they return.
        val direct = Executor { it.run() }
        // getTaskResult reads a finished task's result without waiting.
        assertEquals("v", getTaskResult(createResolvedTask("v")))
        assertEquals(outcome { Tasks.await(Tasks.forResult(1)) }, outcome { awaitTaskResult(createResolvedTask(1)) })
        // Under Robolectric the test thread is the main looper thread, so both blocking awaits
        // refuse here; the remaining awaits run on a worker thread.
        assertEquals("IllegalStateException: Must not be called on the main application thread", outcome { awaitTaskResult(createResolvedTask(1)) })
        val failed = Tasks.forException<Any?>(IOException("boom"))
        val pending = TaskCompletionSource<Any?>().task
        val worker = Executors.newSingleThreadExecutor()
        try {
            worker.submit {
                // Success, failure and cancellation must surface identically from both awaits.
                for (t in listOf(Tasks.forResult<Any?>("ok"), failed, Tasks.forCanceled())) {
                    assertEquals(outcome { Tasks.await(t) }, outcome { awaitTaskResult(t) })
                }
                // A plain value, a checked exception and an Error thrown inside the callable.
                for (c in listOf<Callable<Any?>>(Callable { 3 }, Callable { throw IOException("io") }, Callable { throw Error("err") })) {
                    assertEquals(outcome { Tasks.await(Tasks.call(direct, c)) }, outcome { awaitTaskResult(submitCallable(direct, c)) })
                }
                // The pending task never completes, so both awaits time out after 20 ms.
                assertEquals(outcome { Tasks.await(pending, 20, TimeUnit.MILLISECONDS) }, outcome { awaitTaskResult(pending, 20, TimeUnit.MILLISECONDS) })
                assertEquals("NullPointerException: Task must not be null", outcome { awaitTaskResult(null) })
                assertEquals("NullPointerException: TimeUnit must not be null", outcome { awaitTaskResult(failed, 1, null) })
                // A task completed on another thread releases the waiting one.
                val later = TaskCompletionSource<String>()
                // Completes the task 50 ms later from another thread, well inside the 5 second
                // wait.
                Thread { Thread.sleep(50); later.setResult("late") }.start()
                assertEquals("late", awaitTaskResult(later.task, 5, TimeUnit.SECONDS))
            }.get()
        } finally {
            worker.shutdown()
        }
        assertEquals("NullPointerException: Executor must not be null", outcome { submitCallable(null) { 1 } })
        // getTaskResult throws CancellationException for a canceled task and wraps a failure's
        // cause in ExecutionException.
        assertEquals("CancellationException: Task is already canceled", outcome { getTaskResult(Tasks.forCanceled<Any>()) })
        assertEquals("ExecutionException: java.io.IOException: boom", outcome { getTaskResult(failed) })
    }

    @Test
    fun okioSourcesAndSinksCarryBytesAndTimeOut() {
        // Port 0 takes any free port; the accepted socket is the peer whose source reads what the
        // client sends.
        ServerSocket(0).use { server ->
            val client = Socket("127.0.0.1", server.localPort)
            val peer = server.accept()
            val sink = AppHelpers.bufferSink(AppHelpers.createSink(client))
            sink.writeUtf8("ping\n").flush()
            val source = AppHelpers.bufferSource(AppHelpers.createSource(peer))
            assertEquals("ping", source.readUtf8LineStrict())
            // On timeout the socket is closed and the read fails with "timeout", as okio's Socket.source() does.
            source.timeout().timeout(50, TimeUnit.MILLISECONDS)
            assertEquals("SocketTimeoutException: timeout", outcome { source.readByte() })
            assertTrue(peer.isClosed)
            client.close()
        }
        val pipeIn = PipedInputStream()
        // Closing the writer ends the stream, so readUtf8 returns all three bytes instead of
        // waiting for more.
        PipedOutputStream(pipeIn).use { it.write("abc".toByteArray()) }
        assertEquals("abc", AppHelpers.bufferSource(AppHelpers.createSource(pipeIn)).readUtf8())
    }

    @Test
    fun indexChecksMatchGuavaAndKotlin() {
        for ((i, s) in listOf(0 to 3, 5 to 3, -1 to 3, -1 to -2, 2 to -1)) {
            // Guava returns the index while the copy returns Unit, so a returned Int counts as
            // Unit; bad indexes and negative sizes must fail the same way.
            assertEquals(outcome { Preconditions.checkElementIndex(i, s) }.let { if (it is Int) Unit else it }, outcome { AppHelpers.checkIndex(i, s) })
        }
        for ((a, b, s) in listOf(Triple(0, 3, 3), Triple(-1, 2, 3), Triple(1, 4, 3), Triple(2, 1, 3), Triple(4, 5, 3), Triple(0, 1, -1))) {
            // Each range goes through both the Guava and the Kotlin variant, and each copy must
            // match its own original's outcome.
            assertEquals(outcome { Preconditions.checkPositionIndexes(a, b, s) }, outcome { AppHelpers.checkRangeStartEnd(a, b, s) })
            assertEquals(outcome { AbstractList.checkRangeIndexes(a, b, s) }, outcome { AppHelpers.checkRangeFromTo(a, b, s) })
        }
        // Message for an index out of range: above the size it says "must not be greater than
        // size"; a negative index is reported first without looking at the size.
        assertEquals("start index (4) must not be greater than size (3)", AppHelpers.checkSizeMessage(4, 3, "start index"))
        assertEquals("x (-1) must not be negative", AppHelpers.checkSizeMessage(-1, -5, "x"))
        // An index of 1 is not negative, so the size is checked and -5 is rejected.
        assertEquals("IllegalArgumentException: negative size: -5", outcome { AppHelpers.checkSizeMessage(1, -5, "x") })
        // Fails when offset plus count passes the size: 8 + 3 = 11 > 10 fails, 8 + 2 = 10 fits,
        // and a negative offset fails as well.
        assertEquals("ArrayIndexOutOfBoundsException: size=10 offset=8 byteCount=3", outcome { 10L.checkOffsetAndCount(8, 3) })
        assertEquals(Unit, outcome { 10L.checkOffsetAndCount(8, 2) })
        assertEquals("ArrayIndexOutOfBoundsException: size=10 offset=-1 byteCount=1", outcome { 10L.checkOffsetAndCount(-1, 1) })
    }

    @Test
    fun sliderDragHelpersMoveTheValue() = runBlocking {
        // The position's fraction between the two ends, clamped to 0..1: (150 − 100) / (300 − 100)
        // = 0.25; equal ends give 0; 20 on 0..10 clamps to 1, and −3 clamps to 0.
        assertEquals(listOf(0.25f, 0f, 1f, 0f), listOf(calcFraction(100f, 300f, 150f), calcFraction(5f, 5f, 7f), calcFraction(0f, 10f, 20f), calcFraction(0f, 10f, -3f)))
        val raw = mutableFloatStateOf(100f)
        val press = mutableFloatStateOf(20f)
        val values = mutableListOf<Float>()
        val onValue = mutableStateOf<(Float) -> Unit>({ values += it })
        // Maps raw pixel positions 0..400 onto values 0..100 and reports each value through
        // onValue.
        val state = DragStateHolder(LerpAndPlaceBlock.lerpBlock(raw, press, Ref.FloatRef().apply { element = 0f }, Ref.FloatRef().apply { element = 400f }, onValue, 0f..100f))
        // The press offset counts once: raw 100, press 20, delta 5 gives 125, a second 5 gives 130.
        state.dispatchRawDelta(5f)
        state.dispatchRawDelta(5f)
        // Values are raw / 400 · 100: 125 gives 31.25 and 130 gives 32.5.
        assertEquals(listOf(31.25f, 32.5f), values)
        var dragging = false
        // isDragging is true only inside the drag block.
        state.drag(MutatePriority.Default) { dragging = state.isDragging.value; dragBy(370f) }
        assertTrue(dragging)
        assertFalse(state.isDragging.value)
        // Raw moves past the track to 130 + 370 = 500, while the reported value is clamped to 100.
        assertEquals(500f, raw.floatValue)
        assertEquals(100f, values.last())
        // The animation drags frame by frame to the target, then onFinished runs.
        var time = 0L
        val clock = object : MonotonicFrameClock {
            override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(16_000_000L * ++time)
        }
        var finished = false
        // The fake clock advances 16 ms per frame, so the animation from 500 to 200 runs through
        // without real waiting.
        withContext(clock) { coroutineScope { DelayedAnimate.delayedAnimate(state, 500f, 200f, 0f) { finished = true }(this) } }
        assertTrue(finished)
        assertEquals(200f, raw.floatValue, 0.01f)
        // 200 of 400 gives 50.
        assertEquals(50f, values.last(), 0.01f)
        // A press remembers its offset from the thumb (mirrored in RTL) and a cancel clears it; a tap applies it and reports 0.
        val scope = object : PressGestureScope {
            var cancel = false
            override val density = 1f
            override val fontScale = 1f
            override suspend fun awaitRelease() { if (cancel) throw GestureCancellationException() }
            override suspend fun tryAwaitRelease() = !cancel
        }
        // Right to left on a 300 px track, x 50 mirrors to 250, which is 50 past the thumb at 200.
        DragOffsetUpdater.pressHandler(true, 300f, press, mutableFloatStateOf(200f))(scope, Offset(50f, 0f))
        assertEquals(50f, press.floatValue)
        // The tap moves raw by the stored 50 to 250, reporting 62.5, then reports 0.
        coroutineScope { TapHandler(this, state, onValue, 0)(Offset.Zero) }
        assertEquals(250f, raw.floatValue)
        assertEquals(listOf(62.5f, 0f), values.takeLast(2))
        scope.cancel = true
        // A canceled press resets the stored offset to 0.
        DragOffsetUpdater.pressHandler(false, 300f, press, raw)(scope, Offset(280f, 0f))
        assertEquals(0f, press.floatValue)
        // The collector keeps only the presses and drags in progress.
        val source = MutableInteractionSource()
        val interactions = mutableStateListOf<Interaction>()
        // UNDISPATCHED starts collecting before the first emit, since MutableInteractionSource
        // does not replay interactions emitted while nothing collects.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { ScrollStarter.start(source, interactions)(this) }
        val p = PressInteraction.Press(Offset.Zero)
        val d = DragInteraction.Start()
        // yield lets the collector, on the same runBlocking thread, handle both emits before the
        // check.
        source.emit(p); source.emit(d); yield()
        assertEquals(listOf(p, d), interactions.toList())
        // A Release and a Cancel remove the matching Press and Start.
        source.emit(PressInteraction.Release(p)); source.emit(DragInteraction.Cancel(d)); yield()
        assertTrue(interactions.isEmpty())
        job.cancel()
    }

    @Test
    fun focusNodeHelpersDoWhatTheySay() {
        val scheduled = mutableListOf<Function0<*>>()
        // Scheduled callbacks are stored instead of run, so the test decides when a flush happens.
        val inv = NodeInvalidator({ f: Any? -> scheduled += f as Function0<*> }, null)
        inv.onNodeChanged(inv.nodesD, "d")
        // A change to nodesD alone leaves nothing pending and schedules nothing.
        assertFalse(inv.hasPending())
        inv.onNodeChanged(inv.nodesB, "b")
        inv.onNodeChanged(inv.nodesB, "b")
        inv.onNodeChanged(inv.nodesC, "c")
        assertTrue(inv.hasPending())
        // Three changes schedule only one flush, even with b repeated.
        assertEquals(1, scheduled.size)
        scheduled[0].invoke()
        assertFalse(inv.hasPending())
        // Running the flush clears the pending work, nodesD included.
        assertTrue(inv.nodesD.isEmpty())

        val props = object : FocusProperties { override var canFocus = true }
        NodeListenerImpl().onNodeUpdated(props)
        // onNodeUpdated turns canFocus off.
        assertFalse(props.canFocus)
        assertEquals(FocusRequester.Default, ActionFunction.SLOT_TO_DEFAULT.invoke(StateSlot()))
        assertEquals(FocusRequester.Default, ActionFunction.OTHER_SLOT_TO_DEFAULT.invoke(StateSlot()))
        assertEquals(listOf<Any>(false, Unit), listOf(ConstantSupplier.FALSE_SUPPLIER(), ConstantSupplier.UNIT_SUPPLIER()))
        // Separate StateKey instances compare equal and hash alike, so any one of them serves as
        // the same key.
        assertEquals(StateKey(), StateKey())
        assertEquals(StateKey().hashCode(), StateKey().hashCode())

        val seen = mutableListOf<Any?>()
        val holder = SelectionHolder().apply { selectionPresenter = { s: Any? -> seen += s } }
        val focused = object : FocusState { override val isFocused = true; override val hasFocus = true; override val isCaptured = false }
        holder.setSelection(focused)
        holder.setSelection(focused)
        holder.setSelection(null)
        // Setting the same state twice reports it once; the change to null is reported.
        assertEquals(listOf(focused, null), seen)
    }

    @Test
    fun responseMapperDefaultsForMissingKeys() {
        // Index 0 maps to OrderItem: missing keys give empty strings, 0 and the status pending.
        assertEquals(OrderItem("", "", "", "", "", "", 0, "", "pending", ""), ResponseMapper(0).invoke(JSONObject()))
        // quantity becomes a Long whether sent as a numeric string or as a whole double.
        assertEquals(1500L, (ResponseMapper(0).invoke(JSONObject("""{"quantity":"1500"}""")) as OrderItem).quantity)
        assertEquals(12L, (ResponseMapper(0).invoke(JSONObject("""{"quantity":12.0}""")) as OrderItem).quantity)
        // Index 2 gives TaskItem, index 3 Service and index 1 Platform, each with its own
        // defaults, such as Platform's fixed colours.
        assertEquals(TaskItem(0, "", "", "", "", 0, true, false, "available", "", false), ResponseMapper(2).invoke(JSONObject()))
        val pkg = PaidPackage("", 0, "", 0.0, "", "")
        // A Service with one default package, which is what the nested JSON below must map to.
        val service = Service("", "", "", 0, 10000, 1, 0, false, false, 0, 0, listOf(pkg))
        assertEquals(Service("", "", "", 0, 10000, 1, 0, false, false, 0, 0, emptyList<Any>()), ResponseMapper(3).invoke(JSONObject()))
        assertEquals(Platform("", "", "", "#0a0a0a", "#f5f5f4", "", "", emptyList<Any>()), ResponseMapper(1).invoke(JSONObject()))
        // Nested entries map with the same defaults; entries that are not objects are dropped.
        assertEquals(
            Platform("", "", "", "#0a0a0a", "#f5f5f4", "", "", listOf(service)),
            ResponseMapper(1).invoke(JSONObject("""{"services":[{"packages":[{}, 5]}, "x"]}"""))
        )
    }
}
