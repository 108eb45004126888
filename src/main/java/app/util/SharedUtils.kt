/*
 * Gathers top-level helpers used across the app with the Compose screens for placing an order and
 * earning coins. The non-UI helpers each stand alone: stream-to-file copying, HTTP status-line and
 * date parsing, bit packing, bitmap sizing, and blocking or executor-backed use of gms Task
 * objects, where both awaitTaskResult forms end in getTaskResult. On the UI side, OrderScreen
 * holds the chosen platform index, service index and typed target. It shows OrderSuccess while the
 * state carries a last order and OrderForm otherwise. OrderForm works out the affordable quantity
 * range from the balance and the service price, and either reports the order through onPlaceOrder
 * or opens NotEnoughCoinsDialog. EarnScreen tracks which task card is open and forwards proofs
 * with a fixed file name.
 */
@file:JvmName("SharedUtils")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.Window
import android.view.inputmethod.ExtractedText
import androidx.activity.ComponentActivity
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.concurrent.FutureListener
import app.concurrent.FutureWaiter
import app.concurrent.ResolvableFuture
import app.agent.UiState
import app.api.Platform
import app.api.Service
import app.ui.AppIcon
import app.ui.AppText
import app.ui.EdgeToEdge
import app.ui.common.ItemList
import app.ui.components.ActionButton
import app.ui.components.PrimaryButtons
import app.ui.components.SecondaryButtons
import app.ui.components.TaskButton
import app.ui.components.TaskItemCard
import app.ui.components.Toolbar
import app.account.LinkRules
import app.account.CoinFormatter.format as formatCount
import app.ui.theme.AppColors
import app.ui.theme.AppFonts
import app.ui.theme.AppRadii
import app.ui.theme.AppSpacing
import app.ui.theme.parseColor
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.ProtocolException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.UTC
import okhttp3.internal.http.StatusLine

var appContext: Context? = null

var cachedFlag: Boolean? = null

/**
 * A null argument does nothing. An IOException thrown by close is swallowed, while any other
 * exception type from close still propagates to the caller.
 */
fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: IOException) {
            // ignore
        }
    }
}

/**
 * Returns whatever copyStreamToFile returns. The finally block closes the resource stream whether
 * the copy succeeded, returned false or threw, and it also runs if openRawResource itself throws,
 * because closeQuietly accepts the still-null stream.
 */
fun copyRawResourceToFile(file: File, res: Resources, rawId: Int): Boolean {
    var inputStream: InputStream? = null
    return try {
        inputStream = res.openRawResource(rawId)
        copyStreamToFile(file, inputStream)
    } finally {
        closeQuietly(inputStream)
    }
}

fun copyStreamToFile(file: File, inputStream: InputStream): Boolean {
    // Relaxes this thread's StrictMode policy so disk writes are not flagged during the copy. The
    // finally block restores the previous policy, so the relaxation never outlasts this call even
    // when the copy fails.
    val oldPolicy = StrictMode.allowThreadDiskWrites()
    var out: FileOutputStream? = null
    return try {
        // The false append flag truncates any existing file, so the target ends up holding only
        // this stream's bytes.
        out = FileOutputStream(file, false)
        val buffer = ByteArray(1024)
        var read: Int
        // read returns -1 at end of stream. Each chunk is written with its actual count, so a
        // short final read of, say, 300 bytes writes only those 300 and not the stale rest of the
        // 1024-byte buffer.
        while (inputStream.read(buffer).also { read = it } != -1) {
            out.write(buffer, 0, read)
        }
        true
    } catch (e: IOException) {
        Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: ${e.message}")
        false
    } finally {
        closeQuietly(out)
        StrictMode.setThreadPolicy(oldPolicy)
    }
}

/**
 * Encodes the string with the charset named in the media type, or UTF-8 when there is none. For
 * example, "text/plain" has no charset, so the bytes are UTF-8 and the type sent becomes
 * "text/plain; charset=utf-8". With "text/plain; charset=iso-8859-1" that charset is used and the
 * type is left as given. A null type gives UTF-8 bytes and no type.
 */
fun String.toTextRequestBody(contentType: MediaType?): RequestBody {
    var charset: Charset = Charsets.UTF_8
    var finalContentType = contentType
    if (contentType != null) {
        val resolvedCharset = contentType.charset(null)
        if (resolvedCharset == null) {
            // toMediaTypeOrNull yields null if the combined string does not parse, and the body
            // then carries no content type at all.
            finalContentType = "$contentType; charset=utf-8".toMediaTypeOrNull()
        } else {
            charset = resolvedCharset
        }
    }
    val bytes = toByteArray(charset)
    // The whole byte array is used, from offset 0 through its full size.
    return bytes.toRequestBody(finalContentType, 0, bytes.size)
}

fun fontFamilyResolverFor(context: Context): FontFamily.Resolver {
    return createFontFamilyResolver(context)
}

/**
 * The source is resolved before the task is handed out, so the returned task is already complete
 * and successful. awaitTaskResult therefore takes its fast path on it without waiting.
 */
fun <T : Any?> createResolvedTask(value: T?): Task<T> {
    val taskCompletionSource = TaskCompletionSource<T>()
    taskCompletionSource.setResult(value)
    return taskCompletionSource.task
}

/**
 * Treats this element as a one-entry context: lookup by key returns the element itself when its
 * key matches and null otherwise.
 */
fun CoroutineContext.Element.getContextElement(key: CoroutineContext.Key<*>): CoroutineContext.Element? {
    return if (this.key == key) this else null
}

/**
 * Removing this element's own key leaves an empty context. Any other key leaves the element
 * unchanged.
 */
fun CoroutineContext.Element.minusContextKey(key: CoroutineContext.Key<*>): CoroutineContext {
    return if (this.key == key) EmptyCoroutineContext else this
}

/**
 * Adding the empty context returns this element as is. Otherwise each element of the given context
 * is folded onto this one with CoroutineContext.plus, so an incoming element with the same key as
 * this one replaces it.
 */
fun CoroutineContext.Element.plusContext(context: CoroutineContext): CoroutineContext {
    return if (context === EmptyCoroutineContext) {
        this
    } else {
        context.fold(this as CoroutineContext) { accumulated, element -> accumulated + element }
    }
}

/**
 * Scans str from fromIndex up to toIndex. With allow false it returns the first token character,
 * skipping delimiters; with allow true it returns the first delimiter, which ends the current
 * token. If no such character exists it returns toIndex. For example, in "12 Jan", scanning from 0
 * with allow true stops at 2, the space.
 */
fun indexOfDelimiter(str: String, fromIndex: Int, toIndex: Int, allow: Boolean): Int {
    var i = fromIndex
    while (i < toIndex) {
        val c = str[i]
        // Token characters are digits, ASCII letters, ':', control characters other than tab, and
        // anything at or above 127. Space, comma, tab and other punctuation count as delimiters.
        val isDateCharacter = (c < ' ' && c.toInt() != 9) ||
                c.toInt() >= 127 ||
                (c.toInt() in 48..57) || // '0'..'9'
                (c.toInt() in 97..122) || // 'a'..'z'
                (c.toInt() in 65..90) || // 'A'..'Z'
                c == ':'
        if (isDateCharacter != allow) {
            return i
        }
        i++
    }
    return toIndex
}

fun isSameInt(first: Int, second: Int): Boolean = first == second

fun Bitmap.getBitmapByteSize(): Int {
    // A recycled bitmap fails fast with IllegalStateException before any size is read.
    check(!isRecycled) { "Cannot obtain size for recycled bitmap: $this [$width x $height] + $config" }
    return try {
        // allocationByteCount is the size of the memory actually backing the bitmap. The fallback
        // below is used only if that call throws.
        allocationByteCount
    } catch (e: Exception) {
        // Estimates the size as pixels times bytes per pixel for the config. For example, a 100 x
        // 50 RGB_565 bitmap gives 5000 pixels times 2, which is 10000 bytes. Unknown configs count
        // 4 bytes per pixel.
        val pixelCount = width * height
        val size = when (config) {
            Bitmap.Config.ALPHA_8 -> pixelCount * 1
            Bitmap.Config.RGB_565,
            Bitmap.Config.ARGB_4444 -> pixelCount * 2
            Bitmap.Config.RGBA_F16 -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) pixelCount * 4 else pixelCount * 8
            else -> pixelCount * 4
        }
        size
    }
}

/**
 * Returns null when the configuration has no entry for the key, where a plain get would throw.
 */
fun <T> SemanticsConfiguration.getOrNull(key: SemanticsPropertyKey<T>): T? {
    return getOrElseNullable(key) { null }
}

/**
 * The value passes through Float, so only Float precision survives. It is then packed by
 * packFloatAndLong with bit 32 set; for example, 2.0 gives the float bits 0x40000000, which become
 * 0x140000000.
 */
fun Double.Companion.packDoubleAsLong(value: Double): Long {
    return packFloatAndLong(value.toFloat(), 0x100000000L)
}

/**
 * Works the same way as packDoubleAsLong. Because bit 32 is always set in the result,
 * isUnspecifiedTextUnit returns false for every value packed here.
 */
fun Int.Companion.packIntAsLong(value: Int): Long {
    return packFloatAndLong(value.toFloat(), 0x100000000L)
}

/**
 * Returns null when the cache directory is unavailable, or when all 100 candidate names already
 * exist or fail to be created. Otherwise it returns a new empty file.
 */
fun createTempFontFile(context: Context): File? {
    val cacheDir = context.getCacheDir() ?: return null
    // Putting the process and thread ids in the prefix keeps names from different processes and
    // threads apart, for example ".font1234-5678-0" and then "-1".
    val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
    for (i in 0 until 100) {
        val file = File(cacheDir, prefix + i)
        try {
            // createNewFile creates the file atomically and returns false if it already exists, so
            // two callers never get the same file. An IOException just moves on to the next index.
            if (file.createNewFile()) {
                return file
            }
        } catch (e: IOException) {
            // ignore
        }
    }
    return null
}

// Empty lines take the paragraph direction, otherwise the direction of the bidi run.
fun TextLayoutResult.getTextDirectionForOffset(offset: Int): ResolvedTextDirection {
    val input = layoutInput
    if (input.text.text.length != 0) {
        // An offset counts as lying inside a line's text when the character before or after it
        // sits on the same line. Only then is the direction of its bidi run used. A lone offset on
        // an empty line, or any offset in empty text, falls through to the paragraph direction.
        val line = getLineForOffset(offset)
        if (offset != 0 && line == getLineForOffset(offset - 1) ||
            offset != input.text.text.length && line == getLineForOffset(offset + 1)
        ) {
            return getBidiRunDirection(offset)
        }
    }
    return getParagraphDirection(offset)
}

/**
 * Lets callers pass a ScrollState without starting a Modifier chain. OrderForm uses it for the
 * horizontally scrolling platform chip row.
 */
fun horizontalScrollModifier(state: ScrollState): Modifier {
    return Modifier.horizontalScroll(state)
}

fun Modifier.verticalScrollWith(state: ScrollState): Modifier {
    return verticalScroll(state)
}

/**
 * HARDWARE exists only from API 26, so on earlier versions this always returns false without
 * touching the constant.
 */
fun Bitmap.Config.isHardwareConfig(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        this == Bitmap.Config.HARDWARE
    } else {
        false
    }
}

// The type bits of a packed text unit are zero when it is unspecified.
fun isUnspecifiedTextUnit(packed: Long): Boolean {
    // The infix `and` binds before `==`, so only bits 32 through 39 are tested. Values from
    // packIntAsLong have bit 32 set and therefore give false.
    return packed and 0xff00000000L == 0L
}

/**
 * Maps the whole content behind the URI read-only into memory. It returns null when the resolver
 * gives no descriptor or when opening or mapping throws an IOException.
 */
fun mapUriToByteBuffer(context: Context, uri: Uri): MappedByteBuffer? {
    return try {
        val pfd = context.contentResolver.openFileDescriptor(uri, "r", null) ?: return null
        // Both use blocks close the descriptor and the stream once the mapping exists. A
        // FileChannel mapping stays valid after its channel is closed, so the returned buffer
        // remains readable.
        pfd.use {
            FileInputStream(pfd.fileDescriptor).use { fileInputStream ->
                val channel = fileInputStream.channel
                val startOffset = 0L
                // The mapping runs from offset 0 over the channel's full size, which covers the
                // entire file.
                val declaredLength = channel.size()
                channel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
            }
        }
    } catch (e: IOException) {
        null
    }
}

/**
 * Puts the float's bits in the low 32 bits and ORs them with v2. The mask matters for negative
 * floats: -1f has bits 0xBF800000, and toLong sign-extends that to 0xFFFFFFFFBF800000. Masking
 * keeps only 0xBF800000, so v2's upper bits survive.
 */
fun packFloatAndLong(v1: Float, v2: Long): Long {
    val floatBits = java.lang.Float.floatToIntBits(v1).toLong() and 0xFFFFFFFFL
    return v2 or floatBits
}

@Throws(ProtocolException::class)
fun String.parseStatusLine(): StatusLine {
    val statusLine = this
    val codeStart: Int
    var protocol = Protocol.HTTP_1_0
    if (statusLine.startsWith("HTTP/1.")) {
        // "HTTP/1.x" takes eight characters, so the line must be at least nine characters long and
        // have a space right after the minor version digit.
        if (statusLine.length < 9 || statusLine[8] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // Index 7 holds the minor version digit. '0' keeps HTTP_1_0, '1' selects HTTP_1_1, and any
        // other character, including a non-digit, throws.
        when (statusLine[7] - '0') {
            0 -> {}
            1 -> protocol = Protocol.HTTP_1_1
            else -> throw ProtocolException("Unexpected status line: $statusLine")
        }
        codeStart = 9
    } else if (statusLine.startsWith("ICY ")) {
        // For the "ICY " form the code begins immediately after the four-character prefix.
        codeStart = 4
    } else {
        throw ProtocolException("Unexpected status line: $statusLine")
    }

    // Exactly three characters are taken as the code. A line ending before them, such as "HTTP/1.1
    // 20", throws.
    if (statusLine.length < codeStart + 3) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    val code = try {
        statusLine.substring(codeStart, codeStart + 3).toInt()
    } catch (e: NumberFormatException) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }

    var message = ""
    // Text after the code must start with a space, and the message is everything after that space.
    // "HTTP/1.1 200 " gives an empty message, "HTTP/1.1 200" also gives an empty message, and
    // "HTTP/1.1 2000" throws.
    if (statusLine.length > codeStart + 3) {
        if (statusLine[codeStart + 3] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        message = statusLine.substring(codeStart + 4)
    }
    return StatusLine(protocol, code, message)
}

/**
 * Reads a date from the first limit characters of the string and returns UTC epoch milliseconds.
 * Tokens are matched against the DatePatterns patterns. Missing or out-of-range fields throw
 * IllegalArgumentException from require, and an impossible calendar date throws from the
 * non-lenient calendar.
 */
fun String.parseHttpDate(limit: Int): Long {
    var year: Int = -1
    var month: Int = -1
    var dayOfMonth: Int = -1
    var hour: Int = -1
    var minute: Int = -1
    var second: Int = -1

    // Skips any leading delimiters so that pos lands on the first token character, or on limit if
    // there is none.
    var pos = indexOfDelimiter(this, 0, limit, false)
    val matcher = DatePatterns.TIME.matcher(this)
    while (pos < limit) {
        // Finds where the current token ends. matcher.region confines the match to that token, and
        // matches() requires the whole token to fit a pattern.
        val end = indexOfDelimiter(this, pos + 1, limit, true)
        matcher.region(pos, end)
        // Fields fill in the order time, day of month, month, year, and each field keeps its first
        // match. A token goes to the first pattern whose field is still -1 and that matches. So
        // with "06" and later "94", the "06" becomes the day, and the "94" then skips the day
        // pattern and can only fill the year.
        when {
            hour == -1 && matcher.usePattern(DatePatterns.TIME).matches() -> {
                hour = matcher.group(1).toInt()
                minute = matcher.group(2).toInt()
                second = matcher.group(3).toInt()
            }
            dayOfMonth == -1 && matcher.usePattern(DatePatterns.DAY_OF_MONTH).matches() -> {
                dayOfMonth = matcher.group(1).toInt()
            }
            month == -1 && matcher.usePattern(DatePatterns.MONTH).matches() -> {
                val monthString = matcher.group(1).lowercase(Locale.US)
                // Each month takes four characters in the month pattern.
                month = DatePatterns.MONTH.pattern().indexOf(monthString) / 4
            }
            year == -1 && matcher.usePattern(DatePatterns.YEAR).matches() -> {
                year = matcher.group(1).toInt()
            }
        }
        // Moves past the delimiter at end and on to the next token's start. When the last token
        // reached limit, this lands on limit and the loop ends.
        pos = indexOfDelimiter(this, end + 1, limit, false)
    }

    // Two-digit years are widened: 70 to 99 become 1970 to 1999, and 0 to 69 become 2000 to 2069.
    // For example, 94 becomes 1994 and 5 becomes 2005. Four-digit years are left as they are.
    if (year in 70..99) year += 1900
    if (year in 0..69) year += 2000

    // Each require throws IllegalArgumentException. A field that no token matched is still -1 and
    // fails its check here.
    require(year >= 1601)
    require(month != -1)
    require(dayOfMonth in 1..31)
    require(hour in 0..23)
    require(minute in 0..59)
    require(second in 0..59)

    val calendar = GregorianCalendar(UTC)
    // With leniency off, a day such as 31 in a 30-day month makes timeInMillis throw instead of
    // rolling over into the next month.
    calendar.isLenient = false
    calendar[Calendar.YEAR] = year
    calendar[Calendar.MONTH] = month - 1
    calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
    calendar[Calendar.HOUR_OF_DAY] = hour
    calendar[Calendar.MINUTE] = minute
    calendar[Calendar.SECOND] = second
    // Milliseconds are cleared, so the result is always a whole number of seconds.
    calendar[Calendar.MILLISECOND] = 0
    return calendar.timeInMillis
}

@Composable
fun CoinBadge(coins: Long) {
    Row(
        modifier = Modifier
            .shadow(3.dp, RoundedCornerShape(AppRadii.Pill))
            .clip(RoundedCornerShape(AppRadii.Pill))
            .background(AppColors.Brand)
            .padding(start = 6.dp, top = 5.dp, end = 14.dp, bottom = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(24.dp).clip(CircleShape).background(AppColors.Surface),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier.size(11.dp).clip(CircleShape).background(AppColors.Brand),
                contentAlignment = Alignment.TopStart
            ) {
                Box(Modifier.size(11.dp).clip(CircleShape).border(2.dp, AppColors.Surface, CircleShape))
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            AppText(formatCount(coins), AppFonts.Bold, 15, AppColors.Surface, letterSpacing = -0.3)
            AppText(
                "coins", AppFonts.Medium, 11, AppColors.Surface.copy(alpha = 0.8f),
                modifier = Modifier.padding(bottom = 1.dp)
            )
        }
    }
}

@Composable
fun <I, O> rememberActivityResultLauncher(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit
): ManagedActivityResultLauncher<I, O> {
    val currentContract = rememberUpdatedState(contract)
    val currentOnResult = rememberUpdatedState(onResult)
    // rememberSaveable keeps the same key across activity recreation, so a result delivered after
    // recreation reaches the callback registered again under that key.
    val key = rememberSaveable { UUID.randomUUID().toString() }
    val registryOwner = LocalActivityResultRegistryOwner.current
        ?: throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
    // The owner must be a ComponentActivity; any other owner makes this cast throw
    // ClassCastException.
    val activityResultRegistry = (registryOwner as ComponentActivity).activityResultRegistry
    val launcherHolder = remember { ActivityResultLauncherHolder<I>() }
    // The launcher is created once and points at the holder. Re-registration only swaps the
    // holder's inner launcher, so callers can keep the launcher they first received.
    val launcher = remember { ManagedActivityResultLauncher<I, O>(launcherHolder, currentContract) }
    // Registration is redone whenever the registry, the key or the contract changes, and onDispose
    // unregisters it. This means a registration never outlives this composable.
    DisposableEffect(activityResultRegistry, key, contract) {
        // The callback reads currentOnResult only when a result arrives, so a newer lambda takes
        // effect without registering again.
        launcherHolder.launcher = activityResultRegistry.register(key, contract) { currentOnResult.value(it) }
        onDispose { launcherHolder.unregister() }
    }
    return launcher
}

fun packTwoFloats(v1: Float, v2: Float): Long {
    // Puts v1's bits in the upper half and v2's in the lower half. Raw bits keep NaN payloads as
    // they are. Masking v2 stops a negative v2 from sign-extending into v1's half; for example,
    // -1f would otherwise fill the top 32 bits with ones.
    val l1 = java.lang.Float.floatToRawIntBits(v1).toLong() shl 32
    val l2 = java.lang.Float.floatToRawIntBits(v2).toLong() and 0xFFFFFFFFL
    return l1 or l2
}

@Composable
fun rememberScroll(): ScrollState {
    // Scroll positions start at 0, and ScrollState.Saver restores them after configuration changes
    // or process recreation.
    return rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }
}

fun createDensity(context: Context): androidx.compose.ui.unit.Density {
    return androidx.compose.ui.unit.Density(context)
}

/**
 * Makes the window draw behind the system bars. API 35 and later, and API 30 through 34, use their
 * own EdgeToEdge routines; older versions set view flags directly.
 */
fun Window.setFullscreenLayout() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        EdgeToEdge.enableOnApi35(this)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        EdgeToEdge.enableOnApi30(this)
    } else {
        // ORing the flags keeps any visibility flags already set. The three flags lay content out
        // behind the navigation and status bars and keep the layout stable as the bars change.
        @Suppress("DEPRECATION")
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}

@Composable
fun OrderScreen(
    state: UiState,
    onRefresh: () -> Unit,
    onPlaceOrder: (String, String, String, Long, Long) -> Unit,
    onClearLastOrder: () -> Unit,
    onClearError: () -> Unit,
    onGoEarn: () -> Unit
) {
    val platformIndex = remember { mutableIntStateOf(0) }
    val serviceIndex = remember { mutableIntStateOf(0) }
    val input = remember { mutableStateOf("") }
    val platforms = state.platforms
    // getOrNull absorbs an index that points past the list, which happens while platforms are
    // still loading, and yields a null platform and an empty service list.
    val platform = platforms.getOrNull(platformIndex.intValue)
    val services = platform?.services ?: emptyList()
    val service = services.getOrNull(serviceIndex.intValue)
    // After an order, the success view is shown. Its button clears the last order and the error,
    // asks for a refresh and empties the target. The platform and service choices are kept, so the
    // form reopens on the same selection.
    if (state.lastOrder != null) {
        OrderSuccess(
            state, platform, service,
            onPlaceAnother = {
                onClearLastOrder()
                onClearError()
                onRefresh()
                input.value = ""
            }
        )
    } else {
        OrderForm(
            state = state,
            platforms = platforms,
            platformIndex = platformIndex.intValue,
            serviceIndex = serviceIndex.intValue,
            input = input.value,
            onRefresh = onRefresh,
            onSelectPlatform = { index ->
                onClearError()
                platformIndex.intValue = index
                serviceIndex.intValue = 0
                input.value = ""
            },
            onSelectService = { index ->
                onClearError()
                serviceIndex.intValue = index
                input.value = ""
            },
            onInputChange = { input.value = it },
            onPlaceOrder = { platformId, type, link, quantity, cost -> onPlaceOrder(platformId, type, link, quantity, cost) },
            onGoEarn = onGoEarn
        )
    }
}

/**
 * Reports the full text rather than a partial change: partialStartOffset of -1 marks full content,
 * and the offsets span the whole string. FLAG_SINGLE_LINE is set only when the text has no
 * newline.
 */
fun TextFieldValue.toExtractedText(): ExtractedText {
    val extractedText = ExtractedText()
    extractedText.apply {
        text = this@toExtractedText.text
        startOffset = 0
        partialEndOffset = this@toExtractedText.text.length
        partialStartOffset = -1
        selectionStart = this@toExtractedText.selection.start
        selectionEnd = this@toExtractedText.selection.end
        flags = if (!this@toExtractedText.text.contains('\n')) {
            ExtractedText.FLAG_SINGLE_LINE
        } else {
            0
        }
    }
    return extractedText
}

@Composable
fun SummaryRow(label: String, value: String, isLast: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = AppSpacing.L, vertical = 13.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(label, AppFonts.Regular, 13, AppColors.BodyText)
        AppText(value, AppFonts.SemiBold, 13, AppColors.HeadingText, textAlign = TextAlign.End)
    }
    if (!isLast) {
        Box(Modifier.fillMaxWidth().height(1.dp).background(AppColors.Divider))
    }
}

/**
 * Formats the Int as lowercase hex with no leading zeros, reading it as unsigned. For example,
 * 0x1A gives "1a" and -1 gives "ffffffff". Zero is handled on its own because stripping leading
 * zeros would leave an empty string.
 */
fun Int.toHexString8() = when (this) {
    0 -> "0"
    else -> {
        val charArray = "0123456789abcdef".toCharArray()
        val buffer = CharArray(8)
        // 0xf0000000 is a Long literal that toInt turns negative. ushr shifts zeros in, and the
        // trailing and 0x0f keeps only one nibble, so the top digit never picks up sign bits.
        buffer[0] = charArray[this and 0xf0000000.toInt() ushr 28 and 0x0f]
        buffer[1] = charArray[this and 0x0f000000 ushr 24 and 0x0f]
        buffer[2] = charArray[this and 0x00f00000 ushr 20 and 0x0f]
        buffer[3] = charArray[this and 0x000f0000 ushr 16 and 0x0f]
        buffer[4] = charArray[this and 0x0000f000 ushr 12 and 0x0f]
        buffer[5] = charArray[this and 0x00000f00 ushr 8 and 0x0f]
        buffer[6] = charArray[this and 0x000000f0 ushr 4 and 0x0f]
        buffer[7] = charArray[this and 0x0000000f and 0x0f]

        // find the significant data, ignoring leading zeros
        var nonzeroOffset = 0
        while (nonzeroOffset < 8 && buffer[nonzeroOffset] == '0') {
            nonzeroOffset++
        }

        String(buffer, nonzeroOffset, buffer.size - nonzeroOffset)
    }
}

@Composable
fun NotEnoughCoinsDialog(balance: Long, minCost: Long, onEarn: () -> Unit, onDismiss: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x99000000))
            .clickable(enabled = true, onClick = onDismiss),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .clip(RoundedCornerShape(AppRadii.Large))
                .background(AppColors.Surface)
                // swallows clicks so the dialog body does not dismiss
                .clickable(enabled = false, onClick = {})
                .padding(AppSpacing.XL),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape)
                    .background(AppColors.BrandTint)
                    .border(1.5.dp, AppColors.Brand, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                AppIcon("crown-outline", 26, AppColors.Brand)
            }
            AppText(
                "Not enough coins", AppFonts.Bold, 19, AppColors.HeadingText,
                modifier = Modifier.padding(top = AppSpacing.L, bottom = 6.dp),
                letterSpacing = -0.4
            )
            AppText(
                "You have " + formatCount(balance) + " coins. This service starts at " + formatCount(minCost) +
                        " coins per order. Do a quick task to earn more \u2014 it's free.",
                AppFonts.Regular, 13, AppColors.BodyText,
                lineHeight = 20,
                textAlign = TextAlign.Center
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppSpacing.XL)
                    .height(48.dp)
                    .clip(RoundedCornerShape(AppRadii.Small))
                    .background(AppColors.Brand)
                    .clickable { onEarn() },
                contentAlignment = Alignment.Center
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AppText("Earn coins", AppFonts.SemiBold, 14, AppColors.Surface)
                    AppIcon("arrow-right", 16, AppColors.Surface)
                }
            }
            AppText(
                "Not now", AppFonts.Medium, 13, AppColors.BodyText,
                modifier = Modifier.padding(top = AppSpacing.M).clickable { onDismiss() }
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderForm(
    state: UiState,
    platforms: List<Platform>,
    platformIndex: Int,
    serviceIndex: Int,
    input: String,
    onRefresh: () -> Unit,
    onSelectPlatform: (Int) -> Unit,
    onSelectService: (Int) -> Unit,
    onInputChange: (String) -> Unit,
    onPlaceOrder: (String, String, String, Long, Long) -> Unit,
    onGoEarn: () -> Unit
) {
    val platform = platforms.getOrNull(platformIndex)
    val services = platform?.services ?: emptyList()
    val service = services.getOrNull(serviceIndex)
    val accentColor = parseColor(AppColors.PrimaryText, platform?.brand)
    val webOnly = service?.webOnly ?: false
    // The service's maxQty serves both as the smallest quantity and as the slider step, and
    // jetonCost is the price per unit. A missing service gives 0 for both, which makes canOrder
    // false.
    val minQuantity = service?.maxQty ?: 0L
    val pricePerUnit = service?.jetonCost ?: 0L
    val minCost = minQuantity * pricePerUnit
    val canOrder = pricePerUnit > 0L && minQuantity > 0L && !webOnly
    // Integer division counts how many whole steps the balance pays for. For example, with maxQty
    // 100 and jetonCost 2, minCost is 200. A balance of 1050 buys 5 steps, so maxQuantity is 500.
    // A balance of 150 buys 0 steps, so maxQuantity is 0.
    val affordableSteps = if (minCost > 0L) state.balance / minCost else 0L
    val maxQuantity = affordableSteps * minQuantity
    // Keyed on both indices and the minimum, so picking another platform or service, or the
    // services arriving after the first composition, resets the quantity to that service's minimum.
    val quantity = remember(platformIndex, serviceIndex, minQuantity) { mutableStateOf(minQuantity) }
    val totalCost = quantity.getLongValue() * pricePerUnit
    // validate may return null, for instance when no rule applies. A null counts as acceptable in
    // canSubmit, but it leaves the border neutral.
    val inputValid = LinkRules.validate(platform?.slug, service?.type, input)?.valid
    val hasAffordable = maxQuantity >= minQuantity
    // Holds only when at least one step is affordable and the current quantity lies between the
    // minimum and maxQuantity. The submit click uses it to choose between placing the order and
    // opening the dialog.
    val quantityInRange = hasAffordable && minQuantity > 0L &&
            quantity.getLongValue() in minQuantity..maxQuantity
    // Affordability is not part of this check. The button stays enabled when the balance is too
    // low, so that pressing it can explain the shortfall through the dialog.
    val canSubmit = input.trim().isNotEmpty() && canOrder && inputValid != false &&
            quantity.getLongValue() >= minQuantity
    val homePromos = state.promos.filter { it.screen == "home" }
    val showNotEnough = remember { mutableStateOf(false) }
    val expanded = remember { mutableStateOf(false) }
    // Any bottom IME inset counts as the keyboard being open. The layout then tightens its padding
    // and hides the header, the earn card and the price hints.
    val imeVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    val sectionPadding = if (imeVisible) AppSpacing.S else AppSpacing.M
    // The refresh indicator follows state.isRefreshing, and pulling calls onRefresh. The flag
    // itself is cleared elsewhere in the state.
    val refreshState = rememberPullRefreshState(state.isRefreshing, onRefresh)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.ScreenBackground)
            .statusBarsPadding()
            .pullRefresh(refreshState),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScrollWith(rememberScroll())
                .padding(horizontal = AppSpacing.XL)
                .padding(bottom = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = AppSpacing.XS, bottom = AppSpacing.M),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                BrandHeader()
                CoinBadge(state.balance)
            }
            if (!imeVisible) {
                AppText(
                    "Place an order", AppFonts.Regular, 21, AppColors.PrimaryText,
                    modifier = Modifier.padding(bottom = AppSpacing.S),
                    letterSpacing = -0.7
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = AppSpacing.L)
                        .shadow(3.dp, RoundedCornerShape(AppRadii.Large))
                        .clip(RoundedCornerShape(AppRadii.Large))
                        .background(AppColors.Accent)
                        .clickable { onGoEarn() }
                        .padding(horizontal = 14.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(13.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier.size(38.dp).clip(CircleShape).background(Color.White.copy(alpha = 0.18f)),
                        contentAlignment = Alignment.Center
                    ) {
                        AppIcon("crown-outline", 20, Color.White)
                    }
                    Column(modifier = Modifier.weight(1f)) {
                        AppText("Earn free coins", AppFonts.Regular, 15, Color.White, letterSpacing = -0.3)
                        AppText(
                            "Do a quick task \u2014 subscribe & get coins", AppFonts.Medium, 11,
                            Color.White.copy(alpha = 0.85f),
                            modifier = Modifier.padding(top = 2.dp)
                        )
                    }
                    Box(
                        modifier = Modifier.size(28.dp).clip(CircleShape).background(Color.White.copy(alpha = 0.18f)),
                        contentAlignment = Alignment.Center
                    ) {
                        AppIcon("chevron-right", 18, Color.White)
                    }
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(3.dp, RoundedCornerShape(AppRadii.Large))
                    .clip(RoundedCornerShape(AppRadii.Large))
                    .background(AppColors.CardSurface)
                    .border(1.dp, AppColors.Border, RoundedCornerShape(AppRadii.Large))
            ) {
                Column(modifier = Modifier.padding(sectionPadding)) {
                    AppText(
                        "Platform", AppFonts.SemiBold, 12, AppColors.LabelText,
                        modifier = Modifier.padding(bottom = AppSpacing.S)
                    )
                    Row(
                        modifier = horizontalScrollModifier(rememberScroll()),
                        horizontalArrangement = Arrangement.spacedBy(AppSpacing.S),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Builds one chip per platform. The selected chip gets the platform's soft
                        // background and an accent border and text; the others keep a neutral
                        // border.
                        platforms.forEachIndexed { index, item ->
                            val isSelected = index == platformIndex
                            val itemAccent = parseColor(AppColors.PrimaryText, item.brand)
                            val itemBackground = parseColor(AppColors.MutedSurface, item.brandSoft)
                            Row(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(AppRadii.Small))
                                    .then(if (isSelected) Modifier.background(itemBackground) else Modifier)
                                    .border(
                                        1.dp,
                                        if (isSelected) itemAccent else AppColors.Border,
                                        RoundedCornerShape(AppRadii.Small)
                                    )
                                    .clickable { onSelectPlatform(index) }
                                    .padding(horizontal = AppSpacing.M, vertical = 6.dp),
                                horizontalArrangement = Arrangement.spacedBy(5.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The icon name comes from LinkRules.getIcons by slug. A missing
                                // entry, or a null value after the cast, falls back to "web".
                                AppIcon(
                                    LinkRules.getIcons()[item.slug] as String? ?: "web", 15,
                                    if (isSelected) itemAccent else AppColors.HintText
                                )
                                AppText(
                                    item.name, AppFonts.Medium, 12,
                                    if (isSelected) itemAccent else AppColors.SecondaryText
                                )
                            }
                        }
                    }
                }
                SectionDivider()
                Column(modifier = Modifier.padding(sectionPadding)) {
                    AppText(
                        "Service", AppFonts.SemiBold, 12, AppColors.LabelText,
                        modifier = Modifier.padding(bottom = AppSpacing.S)
                    )
                    // With the keyboard open only the selected service is shown until expanded.
                    val collapsed = imeVisible && !expanded.getBooleanValue() && services.size > 1
                    Column(
                        verticalArrangement = Arrangement.spacedBy(AppSpacing.S),
                        horizontalAlignment = Alignment.Start
                    ) {
                        services.forEachIndexed { index, item ->
                            if (!collapsed || index == serviceIndex) {
                                ServiceRow(
                                    item, index == serviceIndex, accentColor,
                                    onClick = {
                                        if (!item.webOnly) {
                                            onSelectService(index)
                                            if (imeVisible) expanded.value = false
                                        }
                                    }
                                )
                            }
                        }
                    }
                    // The toggle only appears when the keyboard is open and there is more than one
                    // service to hide.
                    if (imeVisible && services.size > 1) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = AppSpacing.S)
                                .clip(RoundedCornerShape(AppRadii.Small))
                                .clickable { expanded.value = !expanded.value }
                                .padding(vertical = 6.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            AppText(
                                if (expanded.value) "Show less" else "Other services",
                                AppFonts.SemiBold, 12, AppColors.Accent
                            )
                            AppIcon(
                                if (expanded.value) "chevron-up" else "chevron-down", 15, AppColors.Accent,
                                Modifier.padding(start = 3.dp)
                            )
                        }
                    }
                }
                SectionDivider()
                Column(modifier = Modifier.padding(sectionPadding)) {
                    val serviceType = service?.type
                    // The label follows the service type: "likes" asks for a post URL, "views" for
                    // a video URL, and every other type, including a missing service, for a
                    // username.
                    val inputLabel = when (serviceType) {
                        "likes" -> "Post URL"
                        "views" -> "Video URL"
                        else -> "Username"
                    }
                    AppText(
                        inputLabel, AppFonts.SemiBold, 12, AppColors.LabelText,
                        modifier = Modifier.padding(bottom = AppSpacing.S)
                    )
                    // Blank input keeps the neutral border. Otherwise the border shows the error
                    // color when validation fails, the accent color when it passes, and stays
                    // neutral when validate gave no verdict.
                    val borderColor = if (input.trim().isNotEmpty() && inputValid == false) {
                        AppColors.Error
                    } else if (input.trim().isNotEmpty() && inputValid == true) {
                        AppColors.Accent
                    } else {
                        AppColors.Border
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(42.dp)
                            .clip(RoundedCornerShape(AppRadii.Small))
                            .border(1.dp, borderColor, RoundedCornerShape(AppRadii.Small))
                            .background(AppColors.CardSurface),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The handle prefix box appears only for follower orders, and only when
                        // the platform has a non-blank prefix.
                        if (serviceType == "followers") {
                            val prefix = platform?.handlePrefix
                            if (!prefix.isNullOrBlank()) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .background(AppColors.MutedSurface)
                                        .padding(horizontal = AppSpacing.M),
                                    contentAlignment = Alignment.Center
                                ) {
                                    AppText(prefix, AppFonts.Medium, 14, AppColors.SecondaryText)
                                }
                            }
                        }
                        val placeholder = if (serviceType == "followers") {
                            "username"
                        } else {
                            platform?.urlSample?.takeUnless { it.isBlank() } ?: "https://"
                        }
                        Box(
                            modifier = Modifier.weight(1f).padding(horizontal = AppSpacing.M),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The placeholder shares the Box with the field and is drawn only
                            // while the input is exactly empty; typed spaces hide it.
                            if (input.isEmpty()) {
                                AppText(placeholder, AppFonts.Medium, 14, AppColors.HintText)
                            }
                            BasicTextField(
                                value = input,
                                onValueChange = onInputChange,
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = TextStyle(
                                    color = AppColors.PrimaryText,
                                    fontSize = 14.sp,
                                    fontFamily = AppFonts.Medium
                                ),
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = if (serviceType == "followers") KeyboardType.Text else KeyboardType.Uri
                                ),
                                singleLine = true,
                                cursorBrush = SolidColor(AppColors.PrimaryText)
                            )
                        }
                        // Once there is non-blank input, a check icon appears only when validation
                        // returned true. Both false and a null verdict show the alert icon in the
                        // error color.
                        if (input.trim().isNotEmpty()) {
                            AppIcon(
                                if (inputValid == true) "check-circle" else "alert-circle-outline", 15,
                                if (inputValid == true) AppColors.Accent else AppColors.Error,
                                Modifier.padding(end = AppSpacing.S)
                            )
                        }
                    }
                    // The hint is looked up in a nested map, first by platform slug and then by
                    // service type, both lowercased with the ROOT locale. If either level is
                    // missing, no hint is shown.
                    val hint = (LinkRules.getHints()[platform?.slug?.lowercase(Locale.ROOT)] as Map<*, *>?)
                        ?.get(service?.type?.lowercase(Locale.ROOT)) as String?
                    if (hint != null) {
                        AppText(
                            hint, AppFonts.Medium, 10, AppColors.HintText,
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    }
                    // Every link rule the target breaks shows its message.
                    LinkRules.validate(platform?.slug, service?.type, input)?.errors?.forEach {
                        // validate is called again with the same arguments as for inputValid, and
                        // each error is cast to String and drawn on its own line. A null result
                        // draws nothing.
                        AppText(it as String, AppFonts.Medium, 10, AppColors.Error, modifier = Modifier.padding(top = 2.dp))
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = AppSpacing.S),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        AppText("Quantity", AppFonts.SemiBold, 11, AppColors.LabelText)
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.Bottom
                        ) {
                            AppText(
                                formatCount(quantity.getLongValue()), AppFonts.Regular, 17, AppColors.PrimaryText,
                                letterSpacing = -0.4
                            )
                            AppText(
                                service?.suffix ?: "", AppFonts.Medium, 12, AppColors.SecondaryText,
                                modifier = Modifier.padding(bottom = 2.dp)
                            )
                        }
                    }
                    // The slider appears only when the service can be ordered and at least one
                    // step is affordable. An orderable service the balance cannot cover shows the
                    // "Not enough coins" line instead, and a service that cannot be ordered shows
                    // neither.
                    if (canOrder && hasAffordable) {
                        Slider(
                            value = quantity.getLongValue().toFloat(),
                            onValueChange = {
                                quantity.value = ((it / minQuantity).roundToLong() * minQuantity)
                                    .coerceIn(minQuantity, maxQuantity)
                            },
                            modifier = Modifier.fillMaxWidth().height(32.dp),
                            valueRange = minQuantity.toFloat()..maxQuantity.toFloat(),
                            steps = (maxQuantity / minQuantity - 2L).toInt().coerceAtLeast(0),
                            colors = SliderDefaults.colors(
                                thumbColor = AppColors.Accent,
                                activeTrackColor = AppColors.Accent,
                                inactiveTrackColor = AppColors.Track,
                                activeTickColor = Color.Transparent,
                                inactiveTickColor = Color.Transparent
                            )
                        )
                        if (!imeVisible) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top
                            ) {
                                AppText("$pricePerUnit coins each", AppFonts.Medium, 10, AppColors.HintText)
                                AppText("Max " + formatCount(maxQuantity), AppFonts.Medium, 10, AppColors.HintText)
                            }
                        }
                    } else if (canOrder) {
                        AppText(
                            "Not enough coins", AppFonts.Medium, 11, AppColors.Error,
                            modifier = Modifier.padding(top = 6.dp)
                        )
                    }
                }
                // Known server error codes are turned into readable text; any other code is shown
                // as it came. For a duplicate target, the wording says "account" for follower
                // orders and "post" for everything else.
                val error = state.error
                if (error != null) {
                    val message = when (error) {
                        "duplicate_target" -> "This " + (if (service?.type == "followers") "account" else "post") +
                                " already got an order today"
                        "web_only" -> "This service is available on web only"
                        "invalid_quantity" -> "Pick a quantity in steps of 100"
                        "insufficient_jeton" -> "Not enough coins \u2014 earn more in Tasks"
                        else -> error
                    }
                    Row(
                        modifier = Modifier
                            .padding(horizontal = AppSpacing.L)
                            .padding(bottom = AppSpacing.S)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(AppRadii.Small))
                            .background(AppColors.ErrorBackground)
                            .padding(AppSpacing.M),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        AppIcon("alert-circle-outline", 13, AppColors.ErrorText)
                        AppText(message, AppFonts.Medium, 12, AppColors.ErrorText, modifier = Modifier.weight(1f))
                    }
                }
                Column(modifier = Modifier.padding(sectionPadding)) {
                    val isPlacing = state.isPlacing
                    // The button is disabled while an order is in flight, so it cannot send the
                    // order twice.
                    val enabled = canSubmit && !isPlacing
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(46.dp)
                            .clip(RoundedCornerShape(AppRadii.Small))
                            .background(
                                if (enabled) AppColors.PrimaryText else AppColors.PrimaryText.copy(alpha = 0.3f)
                            )
                            .clickable(
                                enabled = enabled,
                                onClick = {
                                    if (service != null && platform != null) {
                                        // Nothing happens until both a platform and a service are
                                        // chosen. An in-range quantity places the order, and
                                        // anything else opens the shortfall dialog.
                                        if (quantityInRange) {
                                            // The target is trimmed before it is sent, and the
                                            // cost sent is the quantity times the unit price
                                            // computed at this composition.
                                            onPlaceOrder(platform.id, service.type, input.trim(), quantity.getLongValue(), totalCost)
                                        } else {
                                            showNotEnough.value = true
                                        }
                                    }
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        if (isPlacing) {
                            CircularProgressIndicator(Modifier.size(18.dp), color = AppColors.CardSurface)
                        } else {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                AppText("Place order", AppFonts.SemiBold, 14, AppColors.CardSurface)
                                // The cost suffix is hidden when the total is 0, for instance when
                                // no service is selected.
                                if (totalCost > 0L) {
                                    AppText(
                                        "\u00b7 " + formatCount(totalCost) + " coins", AppFonts.Medium, 13,
                                        AppColors.CardSurface.copy(alpha = 0.7f)
                                    )
                                }
                            }
                        }
                    }
                    // The projected balance is shown only when the order could go through right
                    // away, so it never goes below zero for a quantity in range.
                    if (canSubmit && quantityInRange) {
                        AppText(
                            "Balance after order: " + formatCount(state.balance - totalCost) + " coins",
                            AppFonts.Medium, 11, AppColors.HintText,
                            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
            // Only promos whose screen is "home" are listed below the form.
            if (homePromos.isNotEmpty()) {
                Box(
                    modifier = Modifier.padding(top = AppSpacing.L),
                    contentAlignment = Alignment.TopStart
                ) {
                    ItemList(homePromos, true)
                }
            }
        }
        PullRefreshIndicator(
            state.isRefreshing, refreshState, Modifier.align(Alignment.TopCenter),
            contentColor = AppColors.Accent,
            scale = false
        )
        // The dialog is the last child of the Box, so it is drawn over the form and the refresh
        // indicator.
        if (showNotEnough.getBooleanValue()) {
            NotEnoughCoinsDialog(
                state.balance, minCost,
                onEarn = {
                    showNotEnough.value = false
                    onGoEarn()
                },
                onDismiss = { showNotEnough.value = false }
            )
        }
    }
}

/**
 * Expects a completed task. Success returns its result, cancellation throws CancellationException,
 * and failure throws ExecutionException wrapping the task's exception.
 */
fun getTaskResult(task: Task<*>): Any? {
    if (task.isSuccessful) {
        return task.getResult()
    }
    if (task.isCanceled) {
        throw CancellationException("Task is already canceled")
    }
    throw ExecutionException(task.getException())
}

fun MutableState<Long>.getLongValue(): Long {
    return value
}

/**
 * Checks only the first byteCount slots and throws NullPointerException naming the first null
 * index it finds. An index past the array's end throws ArrayIndexOutOfBoundsException.
 */
fun Array<out Any?>.checkElementsNotNull(byteCount: Int) {
    for (i in 0 until byteCount) {
        if (this[i] == null) {
            throw NullPointerException("at index $i")
        }
    }
}

fun MutableState<Boolean>.getBooleanValue(): Boolean {
    return value
}

@Composable
fun SectionDivider() {
    Box(Modifier.fillMaxWidth().height(1.dp).background(AppColors.Divider))
}

@Composable
fun ServiceRow(service: Service, selected: Boolean, accentColor: Color, onClick: () -> Unit) {
    val webOnly = service.webOnly
    val pricePerUnit = service.jetonCost
    val disabled = webOnly || pricePerUnit <= 0L
    val minQuantity = service.maxQty
    // For example, maxQty 100 at a jetonCost of 2 shows a cost of 200. This is the same figure
    // OrderForm uses as the minimum cost.
    val cost = minQuantity * pricePerUnit
    // Disabled styling takes precedence over selection, so a disabled row never shows the accent
    // color even when it is selected.
    val backgroundColor = if (disabled) {
        AppColors.MutedSurface
    } else if (selected) {
        accentColor.copy(alpha = 0.05f)
    } else {
        AppColors.Surface
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppRadii.Small))
            .background(backgroundColor)
            .border(
                1.dp,
                if (disabled || !selected) AppColors.Divider else accentColor,
                RoundedCornerShape(AppRadii.Small)
            )
            .clickable(enabled = !disabled, onClick = { onClick() })
            .padding(11.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val dotColor = if (disabled) {
            AppColors.DisabledText
        } else if (selected) {
            accentColor
        } else {
            AppColors.Track
        }
        Box(Modifier.size(10.dp).clip(CircleShape).background(dotColor))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppText(
                service.label,
                if (!disabled && selected) AppFonts.SemiBold else AppFonts.Medium,
                13,
                if (disabled) AppColors.DisabledText else if (selected) accentColor else AppColors.HeadingText
            )
            // A web-only row replaces the quantity and cost subtitle with a notice, and shows a
            // web icon instead of the price pill.
            val subtitle = if (webOnly) {
                "Available on web only"
            } else {
                formatCount(minQuantity) + " " + service.suffix + " \u00b7 " + formatCount(cost) + " coins"
            }
            AppText(
                subtitle, AppFonts.Regular, 10, AppColors.DisabledText,
                modifier = Modifier.padding(top = 3.dp)
            )
        }
        if (webOnly) {
            AppIcon("web", 14, AppColors.DisabledText)
        } else {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(AppRadii.Pill))
                    .background(if (selected) AppColors.Surface else AppColors.MutedSurface)
                    .border(
                        1.dp,
                        if (selected) accentColor.copy(alpha = 0.25f) else AppColors.Divider,
                        RoundedCornerShape(AppRadii.Pill)
                    )
                    .padding(horizontal = 9.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    Modifier
                        .size(9.dp)
                        .clip(CircleShape)
                        .background(if (selected) accentColor else AppColors.BodyText)
                )
                AppText(
                    formatCount(cost), AppFonts.SemiBold, 12,
                    if (selected) accentColor else AppColors.PriceText
                )
            }
        }
    }
}

@Composable
fun OrderSuccess(state: UiState, platform: Platform?, service: Service?, onPlaceAnother: () -> Unit) {
    val lastOrder = state.lastOrder ?: return
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.ScreenBackground)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(top = AppSpacing.M, bottom = AppSpacing.L),
            contentAlignment = Alignment.Center
        ) {
            BrandHeader()
        }
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = AppSpacing.XL),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .clip(CircleShape)
                    .background(AppColors.BrandTint)
                    .border(1.5.dp, AppColors.Brand, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                AppIcon("check", 28, AppColors.Brand)
            }
            AppText(
                "Order placed", AppFonts.Bold, 22, AppColors.HeadingText,
                modifier = Modifier.padding(top = AppSpacing.XL, bottom = 6.dp),
                letterSpacing = -0.6
            )
            // The service label, lowercased, names what is on its way, and "order" stands in when
            // no service is selected.
            val unitName = service?.label?.lowercase(Locale.ROOT) ?: "order"
            AppText(
                "Your $unitName are on the way", AppFonts.Regular, 13, AppColors.BodyText,
                modifier = Modifier.padding(bottom = AppSpacing.XXL)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppSpacing.L)
                    .shadow(1.dp, RoundedCornerShape(AppRadii.Medium))
                    .clip(RoundedCornerShape(AppRadii.Medium))
                    .background(AppColors.Surface)
                    .border(1.dp, AppColors.Divider, RoundedCornerShape(AppRadii.Medium)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A missing order code shows as an empty value and not as the text "null".
                SummaryRow("Order ID", lastOrder.orderCode ?: "", false)
                SummaryRow("Service", (platform?.name ?: "") + " \u00b7 " + (service?.label ?: ""), false)
                SummaryRow("Quantity", formatCount(state.orderQuantity) + " " + (service?.suffix ?: ""), false)
                SummaryRow("Spent", formatCount(state.orderSpent) + " coins", false)
                // The new balance is read straight from state.balance, so it shows whatever the
                // state holds once the order has been placed.
                SummaryRow("New balance", formatCount(state.balance) + " coins", true)
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(46.dp)
                    .shadow(1.dp, RoundedCornerShape(AppRadii.Medium))
                    .clip(RoundedCornerShape(AppRadii.Medium))
                    .background(AppColors.Surface)
                    .border(1.dp, AppColors.Divider, RoundedCornerShape(AppRadii.Medium))
                    .clickable { onPlaceAnother() },
                contentAlignment = Alignment.Center
            ) {
                AppText("Place another order", AppFonts.SemiBold, 14, AppColors.HeadingText)
            }
        }
    }
}

@Composable
fun BrandHeader() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.size(7.dp).clip(CircleShape).background(AppColors.Brand))
        AppText("IGFollows", AppFonts.SemiBold, 18, AppColors.HeadingText, letterSpacing = -0.5)
    }
}

/**
 * The Earn tab: the verification result and the channel to subscribe to (Buttons.Toolbar), the
 * daily bonus and the task list, each task opening to its proof. Proofs reach onSubmitClaimProof /
 * onSubmitTaskProof as (id, text, image bytes, file name).
 */
@Composable
fun EarnScreen(
    state: UiState,
    onFindTask: () -> Unit,
    onSubmitClaimProof: (Int, String, ByteArray?, String) -> Unit,
    onSubmitTaskProof: (Int, String, ByteArray?, String) -> Unit,
    onDailyBonus: () -> Unit,
    onReloadTasks: () -> Unit,
    onCancelClaim: () -> Unit,
    onDismissResult: () -> Unit
) {
    // Holds the id of the one expanded task, or null. Opening another task closes the previous
    // one.
    val openTask = remember { mutableStateOf<Int?>(null) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.ScreenBackground)
            .statusBarsPadding()
            .verticalScrollWith(rememberScroll())
            .padding(horizontal = AppSpacing.XL)
            .padding(bottom = 40.dp),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.L),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = AppSpacing.XS),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BrandHeader()
            CoinBadge(state.balance)
        }
        PrimaryButtons()
        Toolbar(state, onFindTask, onCancelClaim, onDismissResult) { proof ->
            val claim = state.currentClaim
            if (claim != null) onSubmitClaimProof(claim.id, proof.name, proof.data, "proof.jpg")
        }
        ActionButton(state, onDailyBonus)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText("Tasks", AppFonts.SemiBold, 15, AppColors.HeadingText)
            if (state.loadingTasks) {
                CircularProgressIndicator(Modifier.size(16.dp), color = AppColors.Accent, strokeWidth = 2.dp)
            } else {
                AppIcon("refresh", 18, AppColors.SecondaryText, Modifier.clickable { onReloadTasks() })
            }
        }
        // The fallback buttons appear only when there are no tasks and loading has finished, so
        // they do not flash during a reload.
        if (state.tasks.isEmpty() && !state.loadingTasks) {
            SecondaryButtons()
        }
        state.tasks.forEach { task ->
            key(task.id) {
                // Tapping the open task closes it; tapping any other task opens that one instead.
                TaskItemCard(task) { openTask.value = if (openTask.value == task.id) null else task.id }
                // The proof panel shows only for the open task while it is not yet completed, and
                // its close callback clears the open id.
                if (openTask.value == task.id && !task.completed) {
                    TaskButton(task, state.verifyResult, { proof -> onSubmitTaskProof(task.id, proof.name, proof.data, "proof.jpg") }) {
                        openTask.value = null
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SkippableItem(itemProvider: LazyLayoutItemProvider, saveableStateHolder: Any, index: Int, key: Any) {
    (saveableStateHolder as SaveableStateHolder).SaveableStateProvider(key) {
        itemProvider.Item(index, key)
    }
}

/**
 * Returns false at once when the sizes differ. Otherwise it compares each element with equals,
 * starting at start. Indices past the array's end throw instead of returning false.
 */
fun Array<out Any?>.matchesSubarray(start: Int, size: Int, subrange: List<Any?>): Boolean {
    if (size == subrange.size) {
        for (i in 0 until size) {
            if (this[start + i] != subrange[i]) {
                return false
            }
        }
        return true
    }
    return false
}

/**
 * Formats length elements from offset as "[a, b]". An element that is the owning collection itself
 * prints as "(this Collection)", which avoids endless recursion through its own toString. The
 * builder starts at about three characters per element.
 */
fun Array<out Any?>.arrayToString(offset: Int, length: Int, self: Collection<*>) = buildString(3 * length + 2) {
    append('[')
    for (i in 0 until length) {
        if (i > 0) {
            append(", ")
        }

        val element = this@arrayToString[offset + i]
        if (element === self) {
            append("(this Collection)")
        } else {
            append(element)
        }
    }
    append(']')
}

/**
 * Compares byteCount bytes pairwise and stops at the first difference. A byteCount of 0 is always
 * true, and out-of-range offsets throw from array indexing.
 */
fun regionMatches(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
    for (i in 0 until byteCount) {
        if (a[aOffset + i] != b[bOffset + i]) {
            return false
        }
    }
    return true
}

/**
 * Blocks the calling thread until the task completes, then returns its result or throws through
 * getTaskResult. The thread checks throw IllegalStateException, and a null task throws
 * NullPointerException.
 */
fun awaitTaskResult(task: Task<*>?): Any? {
    check(Looper.getMainLooper() != Looper.myLooper()) {
        "Must not be called on the main application thread"
    }
    // Also refuses a looper thread named "GoogleApiHandler", where blocking would hold up the
    // thread that completes the task.
    check(!Objects.equals(Looper.myLooper()?.getThread()?.getName(), "GoogleApiHandler")) {
        "Must not be called on GoogleApiHandler thread."
    }
    if (task == null) {
        throw NullPointerException("Task must not be null")
    }
    // A task that is already complete returns at once, with no listeners and no latch.
    if (task.isComplete) {
        return getTaskResult(task)
    }
    val latch = CountDownLatch(1)
    // The direct executor runs each listener on whichever thread completes the task, so counting
    // down never needs another thread.
    val directExecutor = Executor { it.run() }
    task.addOnSuccessListener(directExecutor, OnSuccessListener<Any?> { latch.countDown() })
    task.addOnFailureListener(directExecutor, OnFailureListener { latch.countDown() })
    task.addOnCanceledListener(directExecutor, OnCanceledListener { latch.countDown() })
    // Only one of the three listeners fires for a task, and any one of them releases the single
    // latch count.
    latch.await()
    return getTaskResult(task)
}

/**
 * Same as the untimed form, but it waits at most timeout in unit. A null unit throws
 * NullPointerException, and an expired wait throws TimeoutException.
 */
fun awaitTaskResult(task: Task<*>?, timeout: Long, unit: TimeUnit?): Any? {
    check(Looper.getMainLooper() != Looper.myLooper()) {
        "Must not be called on the main application thread"
    }
    check(!Objects.equals(Looper.myLooper()?.getThread()?.getName(), "GoogleApiHandler")) {
        "Must not be called on GoogleApiHandler thread."
    }
    if (task == null) {
        throw NullPointerException("Task must not be null")
    }
    if (unit == null) {
        throw NullPointerException("TimeUnit must not be null")
    }
    if (task.isComplete) {
        return getTaskResult(task)
    }
    val latch = CountDownLatch(1)
    val directExecutor = Executor { it.run() }
    task.addOnSuccessListener(directExecutor, OnSuccessListener<Any?> { latch.countDown() })
    task.addOnFailureListener(directExecutor, OnFailureListener { latch.countDown() })
    task.addOnCanceledListener(directExecutor, OnCanceledListener { latch.countDown() })
    // await returns false when the time runs out before any listener fires.
    if (!latch.await(timeout, unit)) {
        throw TimeoutException("Timed out waiting for Task")
    }
    return getTaskResult(task)
}

// Waits until no pointer of the current event is pressed any more.
suspend fun AwaitPointerEventScope.awaitAllPointersUp() {
    var changes = currentEvent.changes
    while (changes.any { it.pressed }) {
        // The Final pass lets every other pointer handler see each event before this wait does.
        changes = awaitPointerEvent(PointerEventPass.Final).changes
    }
}

/**
 * Runs block once per gesture for as long as the caller's coroutine is active. After each run it
 * waits for every pointer to lift, so the next run starts on a fresh press.
 */
suspend fun PointerInputScope.forEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    val currentContext = currentCoroutineContext()
    awaitPointerEventScope {
        while (currentContext.isActive) {
            try {
                block()
                awaitAllPointersUp()
            } catch (e: CancellationException) {
                // A cancellation while the caller is still active only ends this gesture: the loop
                // waits for all pointers to lift and starts again. Once the caller itself is
                // cancelled, the exception is rethrown.
                if (currentContext.isActive) {
                    awaitAllPointersUp()
                } else {
                    throw e
                }
            }
        }
    }
}

/**
 * Returns a task right away and runs the callable on the executor. A null executor throws
 * NullPointerException. The callable's result completes the task, an Exception fails it as it is,
 * and any other Throwable fails it wrapped in RuntimeException.
 */
fun submitCallable(executor: Executor?, task: Callable<*>): Task<*> {
    if (executor == null) {
        throw NullPointerException("Executor must not be null")
    }
    val taskCompletionSource = TaskCompletionSource<Any?>()
    executor.execute {
        try {
            taskCompletionSource.setResult(task.call())
        } catch (e: Exception) {
            taskCompletionSource.setException(e)
        } catch (t: Throwable) {
            taskCompletionSource.setException(RuntimeException(t))
        }
    }
    return taskCompletionSource.task
}

fun Long.checkOffsetAndCount(offset: Long, byteCount: Long) {
    // The receiver is the total size. The infix `or` binds before `<`, so a negative offset or
    // count makes the OR negative. For example, with size 10, offset 8 and count 3, the check 10 -
    // 8 < 3 holds and it throws.
    if (offset or byteCount < 0 || offset > this || this - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$this offset=$offset byteCount=$byteCount")
    }
}

/**
 * Each %s takes the next argument; arguments left over are appended as " [a, b]". A null template
 * prints "null".
 */
fun lenientFormat(template: String?, vararg args: Any?): String {
    // toString turns a null template into "null". Placeholders are then searched for in that text.
    val text = template.toString()
    // Allows about 16 characters per argument beyond the template so that most calls do not need
    // to grow the builder.
    val builder = StringBuilder(text.length + 16 * args.size)
    var start = 0
    var i = 0
    while (i < args.size) {
        // Stops at the first missing "%s". For example, ("%s and %s", 1) gives "1 and %s", and ("x
        // %s", 1, 2, 3) gives "x 1 [2, 3]".
        val placeholder = text.indexOf("%s", start)
        if (placeholder == -1) break
        builder.append(text, start, placeholder).append(args[i++])
        start = placeholder + 2
    }
    builder.append(text, start, text.length)
    // Arguments without a placeholder are kept and appended in brackets after the formatted text.
    if (i < args.size) {
        builder.append(" [").append(args[i++])
        while (i < args.size) builder.append(", ").append(args[i++])
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Declares the low-level writes and compare-and-set operations on ResolvableFuture and
 * FutureWaiter fields. Each cas method returns a Boolean telling whether its update took effect.
 */
abstract class AtomicAccess {
    abstract fun putNext(waiter: FutureWaiter?, next: FutureWaiter?)

    abstract fun putThread(waiter: FutureWaiter?, thread: Thread?)

    abstract fun casListeners(future: ResolvableFuture?, expect: FutureListener?, update: FutureListener?): Boolean

    abstract fun casValue(future: ResolvableFuture?, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: ResolvableFuture?, expect: FutureWaiter?, update: FutureWaiter?): Boolean
}
