/*
 * Collects static helpers in the companion of an abstract class whose four abstract members
 * describe a writable body with a length and media type. The Parcel readers share one framing:
 * readFieldSize takes a field's size from its header or from a following int, and each reader then
 * jumps to the field's declared end. Constraints values are checked by createConstraints, encoded
 * by packConstraints with bit widths from bitsForSize, and read back by the offset and clamp
 * helpers. The composable screens form one tree: LifecycleEffect collects the view model's state
 * and shows LoadingScreen, UpdateRequiredScreen, RegionRestrictedScreen or MainContent, and
 * MainContent holds the selected tab and draws its screen above BottomNavBar and its NavItems. The
 * rest adapts sockets and streams to okio, searches a layout node's modifier chain for semantics
 * nodes, checks indices and ranges, and turns JSON objects into ProviderClaim and AppConfig.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui.util

import androidx.compose.ui.text.font.FontVariation
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.MediaType
import androidx.compose.ui.text.input.TextFieldValue
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException
import runtime.produceStateBlock
import androidx.compose.runtime.LaunchedEffectImpl
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collection.MutableVector
import okio.BufferedSource
import okio.RealBufferedSource
import okio.Sink
import okio.Timeout
import androidx.compose.ui.Modifier
import modifiers.ComposedModifiers
import androidx.compose.ui.graphics.RectangleShape
import okhttp3.TlsVersion
import okhttp3.internal.immutableListOf
import kotlin.coroutines.EmptyCoroutineContext
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import modifiers.Background
import modifiers.Border
import modifiers.Clickable
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import modifiers.Padding
import modifiers.Size
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.agent.UiState
import app.agent.WalletViewModel
import app.api.AppConfig
import app.api.ProviderClaim
import app.account.ClickAction
import app.account.MenuIcons
import app.account.ContextAction
import app.account.OrderScreenKt
import app.account.AccountScreen
import app.account.ConditionalInvoker
import app.account.ComposeWrapper
import app.account.ComposeAction
import app.account.MenuSectionLambda
import app.account.MenuScreenLambda
import app.account.RecomposeLambda
import app.account.MenuListLambda
import app.account.IntegerEmitter
import app.account.CallbackAction
import app.account.NavigationCoroutine
import app.account.ViewModelAction
import app.account.TextWriterLambda
import app.ui.screens.ViewModelHandler
import app.ui.theme.AppColors
import app.ui.theme.AppDimens
import app.ui.theme.AppFonts
import app.util.lenientFormat
import runtime.OperationStacks
import saveable.SaveableHolder
import saveable.SaveableHolderUpdate
import views.PoolingContainerListenerHolder
import modifiers.Shadow
import graphics.Colors
import shapes.RoundedShapes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.NoOpOverscrollEffect
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.OverscrollEffect
import nodes.DelegatableNodes
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import org.json.JSONObject
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.clipScrollableContainer
import layouts.RowWeight
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import layouts.Columns
import layouts.Rows
import layouts.Spacers
import progress.ProgressIndicators
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.util.Arrays
import java.util.Collections
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

/**
 * Subclasses supply the byte count, media type and write operations of a body. The companion
 * members use no instance state, so they work without any subclass.
 */
abstract class AppHelpers {

    /**
     * Reported size of the body in bytes. How an unknown size is signalled is left to each
     * subclass.
     */
    abstract fun contentLength(): Long

    abstract fun contentType(): MediaType?

    @Throws(IOException::class)
    abstract fun write(source: ByteArray, offset: Int, byteCount: Int)

    /**
     * Writes the whole body into sink. The raw write above takes a slice of source given by offset
     * and byteCount instead.
     */
    abstract fun writeTo(sink: okio.BufferedSink)

    companion object {
        // Reads an optional Bundle field. readFieldSize may itself consume an extra size int, so
        // dataPosition is captured after it and marks the start of the payload. A declared size of
        // 0 means the field is absent: null is returned and the position stays just after the
        // header. readParcelable, readString and readTypedArray use the same framing.
        @JvmStatic
        fun readBundle(parcel: Parcel, header: Int): Bundle? {
            val fieldSize = readFieldSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (fieldSize == 0) return null
            val bundle = parcel.readBundle()
            // The position is set to payload start plus declared size instead of wherever
            // readBundle stopped. The next field therefore stays aligned even when the stored
            // payload holds more bytes than the reader consumed.
            parcel.setDataPosition(dataPosition + fieldSize)
            return bundle
        }

        // Encodes min/max width and height into a single Constraints value.
        @JvmStatic
        fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // A maximum of Integer.MAX_VALUE means unbounded, so the minimum is used to size the
            // bit field instead. Example: minHeight 0 and maxHeight MAX_VALUE give computedHeight
            // 0, which bitsForSize maps to 13 bits.
            val computedHeight = if (maxHeight == Integer.MAX_VALUE) minHeight else maxHeight
            val heightBits = bitsForSize(computedHeight)
            val computedWidth = if (maxWidth == Integer.MAX_VALUE) minWidth else maxWidth
            val widthBits = bitsForSize(computedWidth)

            // Both axes share 31 bits of field width. Example: width 100 (13 bits) with height
            // 200000 (18 bits) totals exactly 31 and passes, and so does 40000 (16) with 20000
            // (15). Any size of 262143 or more gets 255 bits from bitsForSize and always fails
            // this test.
            if (heightBits + widthBits > 31) {
                throw IllegalArgumentException("Can't represent a width of $computedWidth and height of $computedHeight in Constraints")
            }

            // Adding 1 lets a stored 0 mean unbounded. For MAX_VALUE, the sum overflows to
            // Int.MIN_VALUE, shr 31 gives -1, its inverse is 0 and the AND clears the value to 0.
            // For a finite max such as 99, shr 31 gives 0, the inverse is -1 and 100 is kept.
            val maxWidthPlusOne = maxWidth + 1
            val encodedMaxWidth = maxWidthPlusOne and (maxWidthPlusOne shr 31).inv()
            val maxHeightPlusOne = maxHeight + 1
            val encodedMaxHeight = maxHeightPlusOne and (maxHeightPlusOne shr 31).inv()

            // The two low bits of the result record how wide the width fields are: 13 bits give 0,
            // 15 give 1, 16 give 2 and 18 give 3.
            val focus = when (widthBits) {
                13 -> 0
                18 -> 3
                15 -> 1
                16 -> 2
                else -> 0
            }
            // heightOffset is how many bits the width fields take beyond 13. Focus 0 gives 0, 1
            // gives 0*3 + 2 = 2, 2 gives 1*3 + 0 = 3, and 3 gives 3 + 2 = 5, which matches widths
            // of 13, 15, 16 and 18 bits.
            val heightOffset = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)

            // From bit 0 upward: the 2-bit focus, then minWidth from bit 2, minHeight from bit 15
            // plus heightOffset, maxWidth plus one from bit 33, and maxHeight plus one from bit 46
            // plus heightOffset. With 13-bit widths each height field gets 18 bits (minHeight
            // spans bits 15 to 32). With 18-bit widths each height field gets 13 bits (minHeight
            // spans bits 20 to 32).
            return (encodedMaxWidth.toLong() shl 33) or
                    (focus.toLong() or (minWidth.toLong() shl 2)) or
                    (minHeight.toLong() shl (heightOffset + 15)) or
                    (encodedMaxHeight.toLong() shl (heightOffset + 46))
        }

        // Same framing as readBundle, with creator.createFromParcel reading the payload. When the
        // declared size is 0, null is returned and the creator is never called.
        @JvmStatic
        fun <T : Parcelable> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? {
            val fieldSize = readFieldSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (fieldSize == 0) return null
            val parcelableObject = creator.createFromParcel(parcel)
            parcel.setDataPosition(dataPosition + fieldSize)
            return parcelableObject
        }

        // Same framing as readBundle around parcel.readString(). A size of 0 returns null without
        // reading anything.
        @JvmStatic
        fun readString(parcel: Parcel, header: Int): String? {
            val fieldSize = readFieldSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (fieldSize == 0) return null
            val stringValue = parcel.readString()
            parcel.setDataPosition(dataPosition + fieldSize)
            return stringValue
        }

        // Same framing as readBundle. createTypedArray reads the element count and elements
        // through creator, and the jump afterwards skips any trailing bytes inside the field.
        @JvmStatic
        fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
            val fieldSize = readFieldSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (fieldSize == 0) return null
            val typedArray = parcel.createTypedArray(creator)
            parcel.setDataPosition(dataPosition + fieldSize)
            return typedArray
        }

        // endPosition is the absolute end returned by readHeader. Ending anywhere else, before
        // that end or past it, throws ParseException, even though the message mentions only an
        // overread.
        @JvmStatic
        fun enforceParcelEnd(parcel: Parcel, endPosition: Int) {
            if (parcel.dataPosition() != endPosition) {
                throw ParseException("Overread allowed size end=$endPosition", parcel)
            }
        }

        // Identical chars match at once, and with ignoreCase false nothing else matches. Otherwise
        // both chars are uppercased and compared. If that fails, the lowercase forms of the
        // uppercased chars are compared too, which catches chars whose uppercase forms differ but
        // whose lowercase forms agree.
        @JvmStatic
        fun charsEqualIgnoreCase(ch1: Char, ch2: Char, ignoreCase: Boolean): Boolean {
            if (ch1 == ch2) return true
            if (!ignoreCase) return false
            val upCh1 = Character.toUpperCase(ch1)
            val upCh2 = Character.toUpperCase(ch2)
            return upCh1 == upCh2 || Character.toLowerCase(upCh1) == Character.toLowerCase(upCh2)
        }

        // Plain Int equality. hyphensName uses it for each constant it compares against.
        @JvmStatic
        fun intEquals(first: Int, second: Int): Boolean {
            return first == second
        }

        // Keeps an item's position when the list changes. If the item at index still has key,
        // index is returned unchanged. Otherwise getIndex looks the key up, and index is kept when
        // the key is no longer present (-1).
        @JvmStatic
        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        fun indexOfKey(index: Int, key: Any?, keys: LazyLayoutItemProvider): Int {
            // A null key, or itemCount of 0, returns index unchanged without a lookup.
            if (key != null && keys.itemCount != 0) {
                // The bound is tested first, so getKey is never called with an index at or past
                // itemCount. Example: index 5 with itemCount 3 goes straight to getIndex.
                if (index < keys.itemCount && key == keys.getKey(index)) return index
                val result = keys.getIndex(key)
                if (result != -1) return result
            }
            return index
        }

        // Builds a DefaultFlingBehavior around a spline decay spec derived from the current
        // Density. Both objects are cached in the composer's remembered slots, so repeated
        // compositions reuse them.
        @JvmStatic
        fun rememberScrollHelper(composer: Composer): FlingBehavior {
            val density = composer.consume(LocalDensity) as Density
            val valueChanged = composer.changed(density.density)
            // Remembered slots are matched by call order. The decay spec must always be read
            // before the fling behavior, or each read would get the other's stored object.
            var decaySpecHolder = composer.rememberedValue()
            val empty = Composer.Empty
            // The first object is rebuilt when changed(density.density) reports a change. The second depends
            // on it and is rebuilt whenever changed(decaySpec) reports a change.
            if (valueChanged || decaySpecHolder === empty) {
                decaySpecHolder = SplineBasedFloatDecayAnimationSpec(density).generateDecayAnimationSpec<Float>()
                composer.updateRememberedValue(decaySpecHolder)
            }
            val decaySpec = decaySpecHolder as DecayAnimationSpec<Float>
            val specChanged = composer.changed(decaySpec)
            var scrollHelper = composer.rememberedValue()
            if (specChanged || scrollHelper === empty) {
                scrollHelper = DefaultFlingBehavior(decaySpec)
                composer.updateRememberedValue(scrollHelper)
            }
            return scrollHelper as FlingBehavior
        }

        // Builds the error text for a value the registry cannot store. Kotlin's toString on a null
        // value gives "null", so a null value still produces a message.
        @JvmStatic
        fun saveableTypeError(value: Any?): String {
            return value.toString() + " cannot be saved using the current SaveableStateRegistry. " +
                    "The default implementation only supports types which can be stored inside the Bundle. " +
                    "Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        // Builds an okhttp Handshake from a finished TLS session. A missing cipher suite or
        // protocol throws IllegalStateException. The NULL cipher suites and the protocol NONE
        // throw IOException, so no Handshake is ever built with them.
        @JvmStatic
        @Throws(IOException::class)
        fun handshakeFrom(session: SSLSession): Handshake {
            val emptyList: List<*> = emptyList<Any?>()
            val cipherSuite = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null")
            // JSSE reports these NULL suite names for a session without a completed handshake, so
            // they are rejected before CipherSuite.forJavaName ever sees them.
            if (cipherSuite == "TLS_NULL_WITH_NULL_NULL" || cipherSuite == "SSL_NULL_WITH_NULL_NULL") {
                throw IOException("cipherSuite == $cipherSuite")
            }
            val suite = CipherSuite.forJavaName(cipherSuite)
            val protocol = session.protocol ?: throw IllegalStateException("tlsVersion == null")
            if ("NONE" == protocol) {
                throw IOException("tlsVersion == NONE")
            }
            val tlsVersion = TlsVersion.forJavaName(protocol)
            // An unverified peer is recorded as an empty peer list rather than failing, so a
            // session whose peer never authenticated still yields a Handshake. A null array is
            // treated the same way.
            val peerCertificates: List<*> = try {
                val certificates = session.peerCertificates
                if (certificates != null) immutableListOf(*certificates) else emptyList
            } catch (e: SSLPeerUnverifiedException) {
                emptyList
            }
            val localCertificates = session.localCertificates
            // The peer list is read once above, and the lambda just returns it, so the session is
            // not queried again when the Handshake asks for peer certificates.
            return Handshake(
                tlsVersion,
                suite,
                if (localCertificates != null) immutableListOf(*localCertificates) else emptyList,
                { peerCertificates as List<java.security.cert.Certificate> }
            )
        }

        // Searches the node chain for the first semantics node that merges its descendants.
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
        fun findMergingSemanticsNode(layoutNode: androidx.compose.ui.node.LayoutNode): SemanticsModifierNode? {
            // head is cast and then dereferenced with !!, so a layout node without a head node
            // throws NullPointerException before any search. The 8 bit in kindSet and
            // aggregateChildKindSet is the kind tested on every node in this walk.
            var current: Modifier.Node? = layoutNode.nodes.head as Modifier.Node
            var result: Modifier.Node? = null
            // Bit 8 of aggregateChildKindSet on the first node gates the whole search. If it is clear, nothing is
            // examined and null is returned.
            if ((current!!.aggregateChildKindSet and 8) != 0) {
                search@ while (current != null) {
                    // Only nodes whose own kindSet has the 8 bit are expanded. The inner loop then
                    // walks that node and, through the stack, any delegates it carries.
                    if ((current.kindSet and 8) != 0) {
                        var node: Modifier.Node? = current
                        var stack: MutableVector<Modifier.Node>? = null
                        while (node != null) {
                            // A SemanticsModifierNode whose shouldMergeDescendantSemantics is false is
                            // passed over, and the walk continues with the next pending node.
                            if (node is SemanticsModifierNode) {
                                if (node.shouldMergeDescendantSemantics) {
                                    result = node
                                    break@search
                                }
                            } else if ((node.kindSet and 8) != 0 && node is DelegatingNode) {
                                var child: Modifier.Node? = node.delegate
                                var count = 0
                                while (child != null) {
                                    if ((child.kindSet and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            node = child
                                        } else {
                                            if (stack == null) {
                                                // The stack is allocated only when a second matching
                                                // delegate appears, with room for 16, so a chain of
                                                // single delegates allocates nothing.
                                                stack = MutableVector<Modifier.Node>(16)
                                            }
                                            if (node != null) {
                                                stack.add(node)
                                                node = null
                                            }
                                            stack.add(child)
                                        }
                                    }
                                    child = child.child
                                }
                                // continue re-enters the loop with the single delegate as node and
                                // skips the pop below, which would otherwise replace it with a
                                // stacked entry or null.
                                if (count == 1) continue
                            }
                            // DelegatableNodes.pop(stack) supplies the next node; this subtree's walk ends when
                            // it returns null.
                            node = DelegatableNodes.pop(stack)
                        }
                    }
                    // The walk along child stops at the first node whose aggregateChildKindSet
                    // lacks bit 8.
                    if ((current.aggregateChildKindSet and 8) == 0) break
                    current = current.child
                }
            }
            // result stays null when no node matched or when the first node's aggregate bit was
            // clear. The nullable cast keeps that null.
            return result as SemanticsModifierNode?
        }

        // Attaches one PoolingContainerListenerHolder per view under a fixed tag id, so later
        // calls on the same view return the same holder. Any other kind of object stored under
        // that id makes the cast throw ClassCastException.
        @JvmStatic
        fun getOrCreateViewTag(view: View): PoolingContainerListenerHolder {
            var viewTag = view.getTag(2131099718) as PoolingContainerListenerHolder?
            if (viewTag == null) {
                viewTag = PoolingContainerListenerHolder()
                view.setTag(2131099718, viewTag)
            }
            return viewTag
        }

        // Uses selection.min and selection.max, so a reversed selection (end before start) still
        // gives the selected text in forward order. A collapsed selection gives an empty string.
        @JvmStatic
        fun getSelectedText(textFieldValue: TextFieldValue): androidx.compose.ui.text.AnnotatedString {
            val text = textFieldValue.annotatedString
            val selection = textFieldValue.selection
            return text.subSequence(selection.min, selection.max)
        }

        // Returns up to count characters that follow the far end of the selection. The styles that
        // fall in that range are kept, since subSequence is taken on the AnnotatedString.
        @JvmStatic
        fun getTextAfterSelection(textFieldValue: TextFieldValue, count: Int): androidx.compose.ui.text.AnnotatedString {
            val text = textFieldValue.annotatedString
            val selection = textFieldValue.selection
            // The end is clamped to the length of textFieldValue.text. With length 10, a selection
            // ending at 8 and a count of 5 give the range 8 to 10.
            return text.subSequence(
                selection.max,
                Math.min(selection.max + count, textFieldValue.annotatedString.text.length)
            )
        }

        // Mirror of getTextAfterSelection, clamped at 0 instead of at the length. Example:
        // selection.min 3 and count 5 give the range 0 to 3, and selection.min 10 and count 4 give
        // 6 to 10.
        @JvmStatic
        fun getTextBeforeSelection(textFieldValue: TextFieldValue, count: Int): androidx.compose.ui.text.AnnotatedString {
            val text = textFieldValue.annotatedString
            val selection = textFieldValue.selection
            return text.subSequence(Math.max(0, selection.min - count), selection.min)
        }

        // Maps a single-bit flag 1, 2, 4 up to 256 to its bit position 0 to 8. Any other value
        // throws, including 0 and combinations such as 3.
        @JvmStatic
        fun typeToIndex(type: Int): Int {
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }
        }

        // True only when the error has a cause and its message contains "getsockname failed". A
        // null message counts as no match, so callers can tell this failure apart from every other
        // AssertionError.
        @JvmStatic
        fun isGetsocknameError(error: AssertionError): Boolean {
            var result = false
            if (error.cause != null) {
                val message = error.message
                if (if (message != null) message.contains("getsockname failed") else false) {
                    result = true
                }
            }
            return result
        }

        // isWhitespace leaves out no-break spaces such as U+00A0, which isSpaceChar reports.
        // isSpaceChar leaves out tab and newline, which isWhitespace reports. Or-ing the two
        // covers both sets.
        @JvmStatic
        fun isWhitespaceOrSpace(ch: Char): Boolean {
            return Character.isWhitespace(ch) || Character.isSpaceChar(ch)
        }

        // Shifts all four bounds by horizontal and vertical, where negative values shrink them.
        // Results are clamped at 0, and unbounded maxima stay at Integer.MAX_VALUE. Example:
        // minWidth 10, maxWidth 50 and horizontal -20 give minWidth 0 and maxWidth 30.
        @JvmStatic
        fun offsetConstraints(horizontal: Int, vertical: Int, constraints: Long): Long {
            val minWidth = Constraints(constraints).minWidth + horizontal
            val minW = if (minWidth >= 0) minWidth else 0
            val maxWidth = Constraints(constraints).maxWidth
            val maxW = if (maxWidth != Integer.MAX_VALUE) {
                val mw = maxWidth + horizontal
                if (mw >= 0) mw else 0
            } else {
                maxWidth
            }

            val minHeight = Constraints(constraints).minHeight + vertical
            val minH = if (minHeight >= 0) minHeight else 0
            val maxHeight = Constraints(constraints).maxHeight
            val maxH = if (maxHeight != Integer.MAX_VALUE) {
                val mh = maxHeight + vertical
                if (mh >= 0) mh else 0
            } else {
                maxHeight
            }
            // On a bounded axis, min and max move by the same amount and clamp at the same 0, so
            // maxW never falls below minW and createConstraints accepts the values.
            return createConstraints(minW, maxW, minH, maxH)
        }

        // Fixed-size field: enforceSize requires a declared size of exactly 4 before the int is
        // read. Any nonzero int reads as true, not just 1.
        @JvmStatic
        fun readBoolean(parcel: Parcel, header: Int): Boolean {
            enforceSize(parcel, header, 4)
            return parcel.readInt() != 0
        }

        // Same 4-byte size check as readBoolean, then returns the raw int.
        @JvmStatic
        fun readIntField(parcel: Parcel, header: Int): Int {
            enforceSize(parcel, header, 4)
            return parcel.readInt()
        }

        // The size sits in the upper 16 bits unless they are all set; then it follows as a separate int.
        @JvmStatic
        fun readFieldSize(parcel: Parcel, header: Int): Int {
            // header and 0xFFFF.inv() keeps the upper 16 bits, and it equals -65536 only when all
            // of them are set. Otherwise header shr 16, cut to a char, gives the unsigned 16-bit
            // size, so header 0x00080000 gives 8. The else branch reads the next int and moves the
            // parcel position, which is why every caller takes dataPosition after this call.
            return if ((header and 0xFFFF.inv()) != -65536) {
                (header shr 16).toChar().code
            } else {
                parcel.readInt()
            }
        }

        // Top-level state switch. It collects viewModel.uiState into Compose state only while the
        // lifecycle is at least STARTED. LoadingScreen shows until the state is loaded and not
        // loading. After that, updateRequired takes priority over regionRestricted, and
        // MainContent is shown when neither is set. In changed, viewModel's slot is mask 6, and
        // bit 3 (value 8) selects changedInstance instead of changed.
        @JvmStatic
        fun LifecycleEffect(viewModel: WalletViewModel, composer: Composer, changed: Int) {
            composer.startRestartGroup(458829796)
            // When the caller left the slot empty (changed and 6 is 0), the composer compares
            // viewModel itself and records 4 for changed or 2 for unchanged, keeping the caller's
            // other bits.
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(viewModel) else composer.changedInstance(viewModel)) 4 else 2) or changed
            } else {
                changed
            }
            // The body is skipped only when the viewModel slot reads 2 (changed or changedInstance found it
            // unchanged), bit 0 is clear and skipping is true.
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // keys holds the four values the collecting effect depends on: the flow, the
                // lifecycle, the minimum state and the context. A change in any of them replaces
                // the remembered LaunchedEffectImpl below.
                val keys = arrayOfNulls<Any>(4)
                val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
                val minActiveState = Lifecycle.State.STARTED
                val context = EmptyCoroutineContext
                val uiState = viewModel.uiState
                val stateFlow = uiState
                keys[0] = uiState
                val initialValue = stateFlow.value
                val lifecycle = lifecycleOwner.lifecycle
                keys[1] = lifecycle
                keys[2] = minActiveState
                keys[3] = context
                // The collector is rebuilt when the lifecycle, the minimum state, the context or
                // the flow instance reports a change. Otherwise the one from the previous
                // composition is reused.
                val collectChanged = composer.changedInstance(lifecycle) or composer.changed(minActiveState) or
                        composer.changedInstance(context) or composer.changedInstance(uiState)
                var collectorHolder = composer.rememberedValue()
                val empty = Composer.Empty
                if (collectChanged || collectorHolder === empty) {
                    val collector = flows.collectWithLifecycle(lifecycle, minActiveState, context, uiState, null)
                    composer.updateRememberedValue(collector)
                    collectorHolder = collector
                }
                val producer = collectorHolder as Function2<Any?, Any?, Any?>
                // The state is created once, seeded with the flow's current value, so the first
                // frame already shows real data before any collection runs. It is not recreated
                // when uiState changes; new values arrive through the effect built from producer
                // and state.
                var stateHolder = composer.rememberedValue()
                if (stateHolder === empty) {
                    stateHolder = mutableStateOf(initialValue, structuralEqualityPolicy())
                    composer.updateRememberedValue(stateHolder)
                }
                val state = stateHolder as MutableState<Any?>
                val keysCopy = keys.copyOf(4)
                val producerChanged = composer.changedInstance(producer)
                var effectHolder = composer.rememberedValue()
                if (producerChanged || effectHolder === empty) {
                    effectHolder = produceStateBlock(producer, state, null)
                    composer.updateRememberedValue(effectHolder)
                }
                val effect = effectHolder as Function2<Any?, Any?, Any?>
                // The launched effect receives the composition's applyCoroutineContext as its
                // parent context.
                val parentContext = composer.applyCoroutineContext
                val effectKeys = keysCopy.copyOf(keysCopy.size)
                var keysChanged = false
                for (key in effectKeys) {
                    keysChanged = keysChanged or composer.changed(key)
                }
                // A new LaunchedEffectImpl is remembered whenever any key reports a change, and
                // the runtime cancels the replaced one and starts the new one. Each composition
                // also calls changed once per key, so the number and order of keys must stay
                // fixed.
                val launched = composer.rememberedValue()
                if (keysChanged || launched === empty) {
                    composer.updateRememberedValue(LaunchedEffectImpl(parentContext, effect as suspend CoroutineScope.() -> Unit))
                }
                // Loading takes precedence. While loaded is false or loading is true, only
                // LoadingScreen is shown, even when updateRequired or regionRestricted are already
                // set.
                if ((state.value as UiState).loaded && !(state.value as UiState).loading) {
                    if ((state.value as UiState).updateRequired) {
                        composer.startReplaceGroup(-2037083032)
                        val updateState = state.value as UiState
                        composer.startReplaceGroup(-2037082474)
                        // The update handler is rebuilt when the viewModel slot reads 4 with bit 3
                        // clear, or when bit 3 is set and changedInstance reports a different
                        // instance.
                        val invalid = (dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changedInstance(viewModel))
                        var updateHolder = composer.rememberedValue()
                        if (invalid || updateHolder === empty) {
                            updateHolder = ViewModelAction(viewModel, 0)
                            composer.updateRememberedValue(updateHolder)
                        }
                        val onUpdate = updateHolder as Function0<Unit>
                        composer.endReplaceGroup()
                        // Passing 8 leaves the state slot empty, so UpdateRequiredScreen compares
                        // state itself, and bit 3 makes that comparison use changedInstance.
                        UpdateRequiredScreen(updateState, onUpdate, composer, 8)
                        composer.endReplaceGroup()
                    } else if ((state.value as UiState).regionRestricted) {
                        composer.startReplaceGroup(-2037080911)
                        RegionRestrictedScreen(state.value as UiState, composer, 8)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2037079786)
                        // (dirty shl 3) and 0x70 moves viewModel's recorded 2 or 4 into bits 4 to
                        // 5, MainContent's second slot, so MainContent does not compare it again.
                        // 0x48 sets bits 3 and 6, so both of MainContent's own comparisons use
                        // changedInstance.
                        MainContent(state.value as UiState, viewModel, composer, ((dirty shl 3) and 0x70) or 0x48)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.startReplaceGroup(-2037084532)
                    LoadingScreen(composer, 0)
                    composer.endReplaceGroup()
                }
            }
            // endRestartGroup returns null when nothing read inside needs a restart. Otherwise the
            // stored lambda, built from changed and viewModel, is what the runtime calls to
            // compose this group again.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(MenuListLambda(changed, 2, viewModel) as (Composer, Int) -> Unit)
            }
        }

        // Keeps a value across recompositions and, through the SaveableStateRegistry, across
        // saved-state restoration. inputs act as keys: when they differ from those stored with the
        // holder, a fresh value is produced by init().
        @JvmStatic
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: Saver<Any?, Any>,
            init: Function0<Any?>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ): Any? {
            // Bit 2 of defaults selects autoSaver() in place of the saver argument.
            val activeSaver: Saver<Any?, Any> = if ((defaults and 2) != 0) autoSaver() else saver
            // The key is the compound key hash written in base 36, so it follows the call's
            // position in the composition. Example: hash 1295 gives "zz", and a negative hash gets
            // a leading minus sign.
            val keyHash = composer.compoundKeyHash
            checkRadix2(36)
            val key = Integer.toString(keyHash, 36)
            val registry = composer.consume(LocalSaveableStateRegistry) as SaveableStateRegistry?
            var holder = composer.rememberedValue()
            val empty = Composer.Empty
            var value: Any? = null
            // The registry is read only on the first composition of this call. consumeRestored
            // hands back what was saved under key, and the active saver turns it back into a
            // value. With no registry, or nothing saved, init() supplies the value.
            if (holder === empty) {
                val saved: Any? = registry?.consumeRestored(key)
                val restored: Any? = if (registry != null && saved != null) {
                    activeSaver.restore(saved)
                } else {
                    null
                }
                val initial = restored ?: init()
                holder = SaveableHolder(activeSaver, registry, key, initial, inputs)
                composer.updateRememberedValue(holder)
            }
            val saveableHolder = holder as SaveableHolder
            // Arrays.equals compares inputs element by element. A mismatch leaves value null, and
            // a stored value that is itself null does the same, so in either case init() runs
            // again on this composition.
            if (Arrays.equals(inputs, saveableHolder.inputs)) {
                value = saveableHolder.value
            }
            if (value == null) {
                value = init()
            }
            // A new SaveableHolderUpdate is built from the current six values whenever any of them reports a
            // change.
            val anyChanged = composer.changedInstance(saveableHolder) or composer.changedInstance(activeSaver) or composer.changedInstance(registry) or
                    composer.changed(key) or composer.changedInstance(value) or composer.changedInstance(inputs)
            var update = composer.rememberedValue()
            if (anyChanged || update === empty) {
                update = SaveableHolderUpdate(saveableHolder, activeSaver, registry, key, value, inputs)
                composer.updateRememberedValue(update)
            }
            runtime.Effects.sideEffect(update as Function0<Any?>, composer)
            return value
        }

        // Draws label in small semibold text inside a rounded pill with a badge background and a
        // border of width 1, padded 12 horizontally and 5 vertically. label is the only parameter,
        // so its slot alone decides whether the body is skipped.
        @JvmStatic
        fun StatusBadge(label: String, composer: Composer, changed: Int) {
            composer.startRestartGroup(817222198)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changed(label)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The background is given RectangleShape. Its rounded outline comes from the clip
                // to the rounded corner shape at the start of the chain.
                val modifierRoot = Modifier
                val corner = AppDimens.pillCorner
                val modifier = Padding.symmetric(
                    Border.border(
                        Background.background(modifierRoot.clip(RoundedShapes.rounded(corner)), AppColors.badgeBackground, RectangleShape),
                        1f, AppColors.border, RoundedShapes.rounded(corner)
                    ),
                    12f, 5f
                )
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposedModifiers.materializeModifier(composer, modifier)
                val factory = ComposeUiNode.Constructor
                // Opens a node. On the first pass (inserting true) createNode(factory) creates it, otherwise useNode()
                // reuses it. Every startReusableNode() in this file is closed by a later endNode(), and the pairs
                // must stay matched when nodes are added or removed.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                runtime.ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy)
                runtime.ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is set on insertion, or when the value stored with the
                // node differs from the current hash. An unchanged node is not updated on every
                // recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositeKeyHash.set(keyHash, composer, keyHash, setHash)
                }
                runtime.ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
                // (dirty and 0xe) forwards label's slot as AppText's first slot, so a label
                // already found unchanged here is not compared again.
                ComposableCalls.AppText(
                    label, AppFonts.SemiBold, 11, AppColors.textSecondary, null, null, 1.0, null, 0, 0, null,
                    composer, (dirty and 0xe) or 0x180180, 0, 1968
                )
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(MenuListLambda(changed, 3, label) as (Composer, Int) -> Unit)
            }
        }

        // Rounds half up with Math.round after bounding to the Int range. Values above 2147483647
        // give Int.MAX_VALUE, values below -2147483648 give Int.MIN_VALUE, and NaN throws.
        // Example: 2.5 gives 3 and -2.5 gives -2.
        @JvmStatic
        fun roundWithDirection(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return if (value > 2.147483647E9) {
                Int.MAX_VALUE
            } else if (value < -2.147483648E9) {
                Int.MIN_VALUE
            } else {
                Math.round(value).toInt()
            }
        }

        // Full-screen notice for a restricted region: a RESTRICTED badge, a headline and an
        // explanation. A Visit Website link is added only when the config has a websiteUrl. A null
        // config behaves like a missing URL.
        @JvmStatic
        fun RegionRestrictedScreen(state: UiState, composer: Composer, changed: Int) {
            composer.startRestartGroup(-474861470)
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val context = composer.consume(LocalContext) as Context
                val config = state.config
                // The safe call makes both a missing config and a missing URL leave websiteUrl
                // null. That one value then controls both the extra sentence and the link.
                val websiteUrl = config?.websiteUrl
                val modifierRoot = Modifier
                val background = AppColors.background
                val rectangle = RectangleShape
                val modifier = Padding.symmetric(Background.background(Size.FILL_MAX_SIZE, background, rectangle).statusBarsPadding(), 28f, 48f)
                val columnPolicy = Columns.columnMeasurePolicy(Arrangement.Center, Alignment.Start, composer, 6)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposedModifiers.materializeModifier(composer, modifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                runtime.ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, columnPolicy)
                runtime.ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositeKeyHash.set(keyHash, composer, keyHash, setHash)
                }
                runtime.ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
                StatusBadge("RESTRICTED", composer, 6)
                val display = AppFonts.Bold
                val accent = AppColors.accent
                ComposableCalls.AppText(
                    "Not available\nin your region.", display, 40, accent,
                    Padding.sides(modifierRoot, 0.0f, 24f, 0.0f, 16f, 5), 46, 0.0, null, 0, 0, null, composer,
                    221574, 0, 1984
                )
                // The extra sentence appears only when the link below it will also be drawn, so
                // the text never mentions a website it does not offer.
                ComposableCalls.AppText(
                    "This app is not supported in your current region."
                        .plus(if (websiteUrl != null) " You can still use our website instead." else ""),
                    AppFonts.Regular, 15, AppColors.textSecondary,
                    Padding.sides(modifierRoot, 0.0f, 0.0f, 0.0f, 20f, 7), 23, 0.0, null, 0, 0, null,
                    composer, 221568, 0, 1984
                )
                // This group is opened and closed whether or not the button is shown, so the
                // endReplaceGroup() after the if must stay outside it.
                composer.startReplaceGroup(1965636650)
                if (websiteUrl != null) {
                    val buttonFont = AppFonts.SemiBold
                    composer.startReplaceGroup(1965642184)
                    // The click handler captures context and websiteUrl. It is rebuilt when either
                    // reports a change, so it always holds the URL from the current state.
                    val invalid = composer.changedInstance(context) or composer.changed(websiteUrl)
                    var clickHolder = composer.rememberedValue()
                    if (invalid || clickHolder === Composer.Empty) {
                        clickHolder = ContextAction(0, context, websiteUrl)
                        composer.updateRememberedValue(clickHolder)
                    }
                    val onVisit = clickHolder as Function0<Unit>
                    composer.endReplaceGroup()
                    ComposableCalls.AppText(
                        "Visit Website", buttonFont, 14, accent,
                        Border.border(Clickable.clickable(modifierRoot, false, null, onVisit, 7), 0f, Colors.TRANSPARENT, rectangle), null, 0.0,
                        null, 0, 0, null, composer, 390, 0, 2016
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(MenuSectionLambda(state, changed, 1) as (Composer, Int) -> Unit)
            }
        }

        // Rounds half up like roundWithDirection, but for Float and without explicit bounds.
        // Math.round on a Float already saturates at the Int limits, and NaN throws before it.
        @JvmStatic
        fun roundFloat(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        // Full-width bottom bar: a divider of height 1, a row 62 high with four NavItems and a
        // weighted gap in the middle, and a raised circular Earn button centred at the top of the
        // box. Each item calls onSelect through an IntegerEmitter, and selectedTab decides which
        // row item is highlighted.
        @JvmStatic
        fun BottomNavBar(selectedTab: Int, onSelect: Function1<Any?, Any?>, composer: Composer, changed: Int) {
            composer.startRestartGroup(1165969532)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(selectedTab)) 4 else 2) or changed
            } else {
                changed
            }
            // onSelect's slot is mask 0x30. When the caller left it empty, changedInstance
            // compares the lambda and records 32 for changed or 16 for unchanged.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSelect)) 32 else 16)
            }
            // 18 is 2 + 16: both parameters unchanged. Only then, and with skipping true, is the body
            // skipped.
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifierRoot = Modifier
                val rootModifier = modifierRoot.fillMaxWidth(1.0f)
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = ComposedModifiers.materializeModifier(composer, rootModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                runtime.ComposeUpdater.set(composer, setMeasurePolicy, boxPolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                runtime.ComposeUpdater.set(composer, setLocalMap, boxLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    CompositeKeyHash.set(boxHash, composer, boxHash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                runtime.ComposeUpdater.set(composer, setModifier, boxModifier)
                // boxScope is kept for aligning the Earn button inside this box, which happens
                // only after the column is closed.
                val boxScope = BoxScopeInstance
                val top = Arrangement.Top
                val columnPolicy = Columns.columnMeasurePolicy(top, Alignment.Start, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = ComposedModifiers.materializeModifier(composer, modifierRoot)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                runtime.ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy)
                runtime.ComposeUpdater.set(composer, setLocalMap, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    CompositeKeyHash.set(columnHash, composer, columnHash, setHash)
                }
                runtime.ComposeUpdater.set(composer, setModifier, columnModifier)
                val dividerModifier = Size.height(modifierRoot.fillMaxWidth(1.0f), 1f)
                val borderColor = AppColors.border
                val rectangle = RectangleShape
                Spacers.spacer(Background.background(dividerModifier, borderColor, rectangle), composer, 0)
                val barModifier = Padding.sides(
                    Size.height(
                        Background.background(modifierRoot.fillMaxWidth(1.0f), AppColors.navBar, rectangle).navigationBarsPadding(),
                        62f
                    ),
                    0.0f, 8f, 0.0f, 0.0f, 13
                )
                val centerVertically = Alignment.Top
                val rowPolicy = Rows.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = ComposedModifiers.materializeModifier(composer, barModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                runtime.ComposeUpdater.set(composer, setMeasurePolicy, rowPolicy)
                runtime.ComposeUpdater.set(composer, setLocalMap, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    CompositeKeyHash.set(rowHash, composer, rowHash, setHash)
                }
                runtime.ComposeUpdater.set(composer, setModifier, rowModifier)

                // Order is highlighted for tab 0, Wallet for 2, Orders for 3 and Profile for 4.
                // Tab 1 highlights none of the row items.
                val orderSelected = selectedTab == 0
                val orderModifier = RowWeight.fill()
                composer.startReplaceGroup(-970097536)
                val selectDirty = dirty and 0x70
                // 32 is the onSelect slot value when changedInstance(onSelect) reported a change; every tab
                // handler is rebuilt then.
                val orderInvalid = selectDirty == 32
                var orderHolder = composer.rememberedValue()
                val empty = Composer.Empty
                if (orderInvalid || orderHolder === empty) {
                    // IntegerEmitter's first argument runs 0 to 4 in drawing order and is not the
                    // tab number tested above.
                    orderHolder = IntegerEmitter(0, onSelect)
                    composer.updateRememberedValue(orderHolder)
                }
                val onOrder = orderHolder as Function0<Unit>
                composer.endReplaceGroup()
                // 54 fills the icon and label slots of NavItem with both bits set, so NavItem does
                // not compare those two string literals and only checks selected, modifier and
                // onClick.
                NavItem("trending-up", "Order", orderSelected, orderModifier, onOrder, composer, 54)

                val walletSelected = selectedTab == 2
                val walletModifier = RowWeight.fill()
                composer.startReplaceGroup(-970094048)
                val walletInvalid = selectDirty == 32
                var walletHolder = composer.rememberedValue()
                if (walletInvalid || walletHolder === empty) {
                    walletHolder = IntegerEmitter(1, onSelect)
                    composer.updateRememberedValue(walletHolder)
                }
                val onWallet = walletHolder as Function0<Unit>
                composer.endReplaceGroup()
                NavItem("receipt-text-outline", "Wallet", walletSelected, walletModifier, onWallet, composer, 54)
                // The weighted spacer takes an equal share of the row like each item and leaves
                // the middle gap.
                Spacers.spacer(RowWeight.fill(), composer, 0)

                val ordersSelected = selectedTab == 3
                val ordersModifier = RowWeight.fill()
                composer.startReplaceGroup(-970088224)
                val ordersInvalid = selectDirty == 32
                var ordersHolder = composer.rememberedValue()
                if (ordersInvalid || ordersHolder === empty) {
                    ordersHolder = IntegerEmitter(2, onSelect)
                    composer.updateRememberedValue(ordersHolder)
                }
                val onOrders = ordersHolder as Function0<Unit>
                composer.endReplaceGroup()
                NavItem("format-list-checks", "Orders", ordersSelected, ordersModifier, onOrders, composer, 54)

                val profileSelected = selectedTab == 4
                val profileModifier = RowWeight.fill()
                composer.startReplaceGroup(-970084640)
                val profileInvalid = selectDirty == 32
                var profileHolder = composer.rememberedValue()
                if (profileInvalid || profileHolder === empty) {
                    profileHolder = IntegerEmitter(3, onSelect)
                    composer.updateRememberedValue(profileHolder)
                }
                val onProfile = profileHolder as Function0<Unit>
                composer.endReplaceGroup()
                NavItem("account-circle-outline", "Profile", profileSelected, profileModifier, onProfile, composer, 54)
                // The first endNode() closes the row and the second the column, so the outer box
                // is still open when the Earn button is added.
                composer.endNode()
                composer.endNode()

                val centerHorizontally = Alignment.CenterHorizontally
                // Aligned to the box's TopCenter and offset 24 upward, the Earn button rises above
                // the top edge of the bar.
                val earnModifier = with(boxScope) { modifierRoot.align(Alignment.TopCenter) }.offset(y = (-24f).dp)
                composer.startReplaceGroup(1231611458)
                var interactionHolder = composer.rememberedValue()
                // The interaction source is created once for this call site. It is passed with a
                // null indication, so pressing Earn draws no ripple or other press effect.
                if (interactionHolder === empty) {
                    interactionHolder = MutableInteractionSource()
                    composer.updateRememberedValue(interactionHolder)
                }
                val interactionSource = interactionHolder as MutableInteractionSource
                composer.endReplaceGroup()
                composer.startReplaceGroup(1231615778)
                val earnInvalid = selectDirty == 32
                var earnHolder = composer.rememberedValue()
                if (earnInvalid || earnHolder === empty) {
                    earnHolder = IntegerEmitter(4, onSelect)
                    composer.updateRememberedValue(earnHolder)
                }
                val onEarn = earnHolder as Function0<Unit>
                composer.endReplaceGroup()
                // The Earn column is clickable over its whole area, which covers both the circle
                // and the label beneath it.
                val clickableEarn = earnModifier.clickable(interactionSource, null, onClick = onEarn)
                val earnPolicy = Columns.columnMeasurePolicy(top, centerHorizontally, composer, 48)
                val earnHash = composer.compoundKeyHash
                val earnLocals = composer.currentCompositionLocalMap
                val earnMaterialized = ComposedModifiers.materializeModifier(composer, clickableEarn)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                runtime.ComposeUpdater.set(composer, setMeasurePolicy, earnPolicy)
                runtime.ComposeUpdater.set(composer, setLocalMap, earnLocals)
                if (composer.inserting || composer.rememberedValue() != earnHash) {
                    CompositeKeyHash.set(earnHash, composer, earnHash, setHash)
                }
                runtime.ComposeUpdater.set(composer, setModifier, earnMaterialized)
                val center = Alignment.Center
                val circleSize = Size.size(modifierRoot, 58f)
                val circle = CircleShape
                // The outer circle, 58 across, in the background colour with 4 of padding, forms a
                // ring around the inner shadowed circle in the highlight colour.
                val outerModifier = Padding.all(Background.background(circleSize.clip(circle), AppColors.background, rectangle), 4f)
                val outerPolicy = maybeCachedBoxMeasurePolicy(center, false)
                val outerHash = composer.compoundKeyHash
                val outerLocals = composer.currentCompositionLocalMap
                val outerMaterialized = ComposedModifiers.materializeModifier(composer, outerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                runtime.ComposeUpdater.set(composer, setMeasurePolicy, outerPolicy)
                runtime.ComposeUpdater.set(composer, setLocalMap, outerLocals)
                if (composer.inserting || composer.rememberedValue() != outerHash) {
                    CompositeKeyHash.set(outerHash, composer, outerHash, setHash)
                }
                runtime.ComposeUpdater.set(composer, setModifier, outerMaterialized)
                val shadowedCircle = Shadow.shadow(Size.FILL_MAX_SIZE, 6f, circle).clip(circle)
                val highlight = AppColors.highlight
                val innerModifier = Background.background(shadowedCircle, highlight, rectangle)
                val innerPolicy = maybeCachedBoxMeasurePolicy(center, false)
                val innerHash = composer.compoundKeyHash
                val innerLocals = composer.currentCompositionLocalMap
                val innerMaterialized = ComposedModifiers.materializeModifier(composer, innerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                runtime.ComposeUpdater.set(composer, setMeasurePolicy, innerPolicy)
                runtime.ComposeUpdater.set(composer, setLocalMap, innerLocals)
                if (composer.inserting || composer.rememberedValue() != innerHash) {
                    CompositeKeyHash.set(innerHash, composer, innerHash, setHash)
                }
                runtime.ComposeUpdater.set(composer, setModifier, innerMaterialized)
                MenuIcons.MenuIcon("crown-outline", 25, Colors.WHITE, null, composer, 438, 8)
                // Closes the inner circle box, then the outer one. The two endNode() calls after the
                // label close the Earn column and the outer box.
                composer.endNode()
                composer.endNode()
                ComposableCalls.AppText(
                    "Earn", AppFonts.SemiBold, 10, highlight, Padding.sides(modifierRoot, 0.0f, 3f, 0.0f, 0.0f, 13),
                    null, 0.0, null, 0, 0, null, composer, 24966, 0, 2016
                )
                composer.endNode()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ConditionalInvoker(onSelect, selectedTab, changed, 0) as (Composer, Int) -> Unit)
            }
        }

        // Builds a scroll modifier chain in three steps: clip to the scroll container, draw the
        // overscroll effect, then handle scroll gestures. The same overscroll object is also
        // passed to scrollable, so the gestures feed the effect that is drawn.
        @JvmStatic
        fun scrollableWithOverscroll(
            modifier: Modifier,
            state: ScrollableState,
            orientation: Orientation,
            enabled: Boolean,
            reverseDirection: Boolean,
            flingBehavior: FlingBehavior?,
            interactionSource: MutableInteractionSource?,
            composer: Composer
        ): Modifier {
            val context = composer.consume(LocalContext) as Context
            val overscrollConfig = composer.consume(LocalOverscrollConfiguration) as OverscrollConfiguration?
            val overscroll: OverscrollEffect
            // Without a config, the shared NoOpOverscrollEffect is used and nothing is stored. The empty startReplaceGroup and
            // endReplaceGroup() group is still emitted.
            if (overscrollConfig != null) {
                composer.startReplaceGroup(1586021609)
                val invalid = composer.changed(context) or composer.changed(overscrollConfig)
                var overscrollHolder = composer.rememberedValue()
                if (invalid || overscrollHolder === Composer.Empty) {
                    overscrollHolder = AndroidEdgeEffectOverscrollEffect(context, overscrollConfig)
                    composer.updateRememberedValue(overscrollHolder)
                }
                overscroll = overscrollHolder as AndroidEdgeEffectOverscrollEffect
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1586120933)
                composer.endReplaceGroup()
                overscroll = NoOpOverscrollEffect
            }
            val vertical = Orientation.Vertical
            // The direction flag is inverted unless the layout is right-to-left and the
            // orientation is horizontal. In that one case reverseDirection passes through
            // unchanged. Example: vertical in LTR with reverseDirection false passes true.
            return modifier.clipScrollableContainer(orientation).then(overscroll.effectModifier).scrollable(
                state,
                orientation,
                overscroll,
                enabled,
                if (composer.consume(LocalLayoutDirection) as LayoutDirection == LayoutDirection.Rtl && orientation != vertical) reverseDirection else !reverseDirection,
                flingBehavior,
                interactionSource,
                null
            )
        }

        // Validates before packing. On each axis, max must not be below min, and both minimums
        // must be at least 0. Maximums of Integer.MAX_VALUE pass these checks and are packed as
        // unbounded.
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            if (maxWidth < minWidth) {
                androidx.compose.ui.unit.throwIllegalArgumentException("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
                throw NullPointerException()
            }
            if (maxHeight < minHeight) {
                androidx.compose.ui.unit.throwIllegalArgumentException("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
                throw NullPointerException()
            }
            if (!(minWidth >= 0 && minHeight >= 0)) {
                androidx.compose.ui.unit.throwIllegalArgumentException("minWidth($minWidth) and minHeight($minHeight) must be >= 0")
                throw NullPointerException()
            }
            return packConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        // Example for the slot formula: with intArgsSize 10 and a top operation that takes 3 ints,
        // parameter 1 is written at index 10 - 3 + 1 = 8.
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun pushIntArgument(operations: OperationStacks, parameter: Int, value: Int) {
            // One bit per parameter in pushedIntMask records what has been pushed, so each parameter can be
            // set only once. parameter must stay below 32: Int shifts use only the low five bits,
            // so 32 would reuse bit 0.
            val flag = 1 shl parameter
            val pushed = operations.pushedIntMask
            if ((pushed and flag) != 0) {
                androidx.compose.runtime.throwIllegalStateException("Already pushed argument " + operations.peekOperation().intParamName(parameter))
                throw NullPointerException()
            }
            operations.pushedIntMask = flag or pushed
            // The slot is counted back from intArgsSize by peekOperation().ints and then forward by parameter.
            operations.intArgs[operations.intArgsSize - operations.peekOperation().ints + parameter] = value
        }

        // Minimums are always 0. Bit 1 (value 2) of defaults replaces maxWidth with
        // Integer.MAX_VALUE, and bit 3 (value 8) does the same for maxHeight. So defaults 10 gives
        // constraints unbounded on both axes.
        @JvmStatic
        fun constraintsOf(maxWidth: Int, maxHeight: Int, defaults: Int): Long {
            return createConstraints(
                0,
                if ((defaults and 2) != 0) Integer.MAX_VALUE else maxWidth,
                0,
                if ((defaults and 8) != 0) Integer.MAX_VALUE else maxHeight
            )
        }

        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun pushObjectArgument(operations: OperationStacks, parameter: Int, value: Any?) {
            // Same bookkeeping as pushIntArgument, with pushedObjectMask as the pushed mask and objectArgs as the target
            // array.
            val flag = 1 shl parameter
            val pushed = operations.pushedObjectMask
            if ((pushed and flag) != 0) {
                androidx.compose.runtime.throwIllegalStateException("Already pushed argument " + operations.peekOperation().objectParamName(parameter))
                throw NullPointerException()
            }
            operations.pushedObjectMask = flag or pushed
            operations.objectArgs[operations.objectArgsSize - operations.peekOperation().objects + parameter] = value
        }

        // Returns a Font for the resource resId, with normal weight and style and empty variation
        // settings. The Blocking strategy makes the font load before text that uses it is first
        // laid out.
        @JvmStatic
        fun createTextStyle(resId: Int): androidx.compose.ui.text.font.Font {
            val weight = androidx.compose.ui.text.font.FontWeight.Normal
            return androidx.compose.ui.text.font.ResourceFont(resId, weight, androidx.compose.ui.text.font.FontStyle.Normal, androidx.compose.ui.text.font.FontVariation.Settings(), androidx.compose.ui.text.font.FontLoadingStrategy.Blocking)
        }

        // getOutputStream throws IOException for a closed or unconnected socket, and that
        // exception reaches the caller before any timeout object is used.
        @JvmStatic
        @Throws(IOException::class)
        fun createSink(socket: Socket): Sink {
            val timeout = streams.SocketAsyncTimeout(socket)
            val outputStream = socket.getOutputStream()
            // The same timeout object is passed to both the inner OutputStreamSink and the outer AsyncTimeout.sink.
            val sink = streams.OutputStreamSink(outputStream, timeout)
            return timeout.sink(sink)
        }

        // Puts value in the high 32 bits and 0 in the low 32 bits. The (0L and 0xFFFFFFFFL) term
        // is always 0. Example: 5 gives 0x0000000500000000.
        @JvmStatic
        fun packInts(value: Int): Long {
            return (value.toLong() shl 32) or (0L and 0xFFFFFFFFL)
        }

        // Skips a field without reading it. For an extended header, readFieldSize has already
        // consumed the size int, so the jump starts from the payload.
        @JvmStatic
        fun skipField(parcel: Parcel, header: Int) {
            val fieldSize = readFieldSize(parcel, header)
            parcel.setDataPosition(parcel.dataPosition() + fieldSize)
        }

        // Fills the screen with the background colour and centres a circular progress indicator in
        // the accent colour.
        @JvmStatic
        fun LoadingScreen(composer: Composer, changed: Int) {
            composer.startRestartGroup(-1786413595)
            // There are no parameters, so only changed == 0 and skipping decide whether the body is
            // skipped.
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val background = AppColors.background
                val rectangle = RectangleShape
                val modifier = Background.background(Size.FILL_MAX_SIZE, background, rectangle)
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposedModifiers.materializeModifier(composer, modifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                runtime.ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy)
                runtime.ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositeKeyHash.set(keyHash, composer, keyHash, setHash)
                }
                runtime.ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
                ProgressIndicators.circularProgressIndicator(null, AppColors.accent, 0.0f, 0L, 0, composer, 0, 29)
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ComposeAction(changed, 2) as (Composer, Int) -> Unit)
            }
        }

        // Adapts a plain InputStream with a new Timeout that sets no deadline, unlike the Socket
        // overload, which uses a SocketAsyncTimeout.
        @JvmStatic
        fun createSource(inputStream: InputStream): okio.Source {
            return streams.InputStreamSource(inputStream, Timeout())
        }

        // Tabbed main layout: a column whose weighted upper box shows the selected tab's screen,
        // with BottomNavBar below it. Every handler given to a screen is a remembered wrapper
        // around viewModel. It is rebuilt only when viewModel reports a change.
        @JvmStatic
        fun MainContent(state: UiState, viewModel: WalletViewModel, composer: Composer, changed: Int) {
            composer.startRestartGroup(847972221)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
            } else {
                changed
            }
            // viewModel's slot is mask 0x30, and bit 6 (0x40) selects changedInstance instead of
            // changed, the same pattern as the state slot at masks 6 and 8.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(viewModel) else composer.changedInstance(viewModel)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1012366100)
                var tabHolder = composer.rememberedValue()
                val empty = Composer.Empty
                // The tab starts at 0 and is kept only with remember, not in saved state, so it
                // returns to 0 whenever this composition is created anew.
                if (tabHolder === empty) {
                    tabHolder = mutableIntStateOf(0)
                    composer.updateRememberedValue(tabHolder)
                }
                val selectedTab = tabHolder as MutableIntState
                composer.endReplaceGroup()
                // Reading intValue during composition makes this group recompose whenever the tab
                // changes.
                val currentTab = selectedTab.intValue
                composer.startReplaceGroup(1012368094)
                val viewModelDirty = dirty and 0x70
                // Rebuilt when viewModel changes. It is handed to LaunchedEffect together with
                // currentTab.
                val syncInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(viewModel))
                var syncHolder = composer.rememberedValue()
                if (syncInvalid || syncHolder === empty) {
                    syncHolder = NavigationCoroutine(viewModel, selectedTab, null)
                    composer.updateRememberedValue(syncHolder)
                }
                val syncEffect = syncHolder as Function2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                // currentTab is the effect's key, so the tab number decides when the effect built
                // around viewModel and the tab state starts again.
                runtime.Effects.launchedEffect(composer, syncEffect, currentTab)
                val background = AppColors.background
                val rectangle = RectangleShape
                val fillMaxSize: Modifier = Size.FILL_MAX_SIZE
                val columnModifier = Background.background(fillMaxSize, background, rectangle)
                val columnPolicy = Columns.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = ComposedModifiers.materializeModifier(composer, columnModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                runtime.ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                runtime.ComposeUpdater.set(composer, setLocalMap, columnLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    CompositeKeyHash.set(columnHash, composer, columnHash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                runtime.ComposeUpdater.set(composer, setModifier, columnMaterialized)
                // weight(1f, true) gives the content box all the height the column has left after
                // the nav bar is measured.
                val contentModifier = with(ColumnScopeInstance) { Modifier.weight(1f, true) }.fillMaxWidth(1.0f)
                val topStart = Alignment.TopStart
                val contentPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                val contentHash = composer.compoundKeyHash
                val contentLocals = composer.currentCompositionLocalMap
                val contentMaterialized = ComposedModifiers.materializeModifier(composer, contentModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                runtime.ComposeUpdater.set(composer, setMeasurePolicy, contentPolicy)
                runtime.ComposeUpdater.set(composer, setLocalMap, contentLocals)
                if (composer.inserting || composer.rememberedValue() != contentHash) {
                    CompositeKeyHash.set(contentHash, composer, contentHash, setHash)
                }
                runtime.ComposeUpdater.set(composer, setModifier, contentMaterialized)
                // Tab numbers: 0 is the OrderScreen screen, 1 EarnScreen, 2 ListFactory.ItemsList, 3 OrdersScreen,
                // and anything else ProfileScreen. An unexpected value therefore shows the
                // profile.
                when (selectedTab.intValue) {
                    0 -> {
                        composer.startReplaceGroup(526909545)
                        composer.startReplaceGroup(526911720)
                        // Each viewModel handler in the branches below uses this same rebuild
                        // test: the slot reads 32, or bit 6 is set and changedInstance reports a
                        // different instance.
                        val refreshInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(viewModel))
                        var refreshHolder = composer.rememberedValue()
                        if (refreshInvalid || refreshHolder === empty) {
                            refreshHolder = ViewModelAction(viewModel, 7)
                            composer.updateRememberedValue(refreshHolder)
                        }
                        val onRefresh = refreshHolder as Function0<Unit>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(526913672)
                        val handlerInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(viewModel))
                        var handlerHolder = composer.rememberedValue()
                        if (handlerInvalid || handlerHolder === empty) {
                            handlerHolder = ViewModelHandler(1, viewModel)
                            composer.updateRememberedValue(handlerHolder)
                        }
                        val handler = handlerHolder as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(526916712)
                        val clearLastOrderInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(viewModel))
                        var clearLastOrderHolder = composer.rememberedValue()
                        if (clearLastOrderInvalid || clearLastOrderHolder === empty) {
                            clearLastOrderHolder = ViewModelAction(viewModel, 2)
                            composer.updateRememberedValue(clearLastOrderHolder)
                        }
                        val onClearLastOrder = clearLastOrderHolder as Function0<Unit>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(526918628)
                        val clearErrorInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(viewModel))
                        var clearErrorHolder = composer.rememberedValue()
                        if (clearErrorInvalid || clearErrorHolder === empty) {
                            clearErrorHolder = ViewModelAction(viewModel, 3)
                            composer.updateRememberedValue(clearErrorHolder)
                        }
                        val onClearError = clearErrorHolder as Function0<Unit>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(526920284)
                        var tabActionHolder = composer.rememberedValue()
                        if (tabActionHolder === empty) {
                            // CallbackAction captures only selectedTab, a remembered object whose
                            // identity never changes, so it is built once and needs no rebuild
                            // test.
                            tabActionHolder = CallbackAction(selectedTab, 1)
                            composer.updateRememberedValue(tabActionHolder)
                        }
                        val tabAction = tabActionHolder as Function0<Unit>
                        composer.endReplaceGroup()
                        ComposableCalls.OrderScreen(state, onRefresh, handler, onClearLastOrder, onClearError, tabAction, composer, 0x30008 or (dirty and 0xe))
                        composer.endReplaceGroup()
                    }
                    1 -> {
                        composer.startReplaceGroup(526922454)
                        composer.startReplaceGroup(526924613)
                        val findTaskInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(viewModel))
                        var findTaskHolder = composer.rememberedValue()
                        if (findTaskInvalid || findTaskHolder === empty) {
                            findTaskHolder = ViewModelAction(viewModel, 4)
                            composer.updateRememberedValue(findTaskHolder)
                        }
                        val onFindTask = findTaskHolder as Function0<Unit>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(526926603)
                        val submitClaimProofInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(viewModel))
                        var submitClaimProofHolder = composer.rememberedValue()
                        if (submitClaimProofInvalid || submitClaimProofHolder === empty) {
                            submitClaimProofHolder = TextWriterLambda(viewModel, 0)
                            composer.updateRememberedValue(submitClaimProofHolder)
                        }
                        val onSubmitClaimProof = submitClaimProofHolder as Function4<Any?, Any?, Any?, Any?, Any?>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(526929705)
                        val submitTaskProofInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(viewModel))
                        var submitTaskProofHolder = composer.rememberedValue()
                        if (submitTaskProofInvalid || submitTaskProofHolder === empty) {
                            submitTaskProofHolder = TextWriterLambda(viewModel, 1)
                            composer.updateRememberedValue(submitTaskProofHolder)
                        }
                        val onSubmitTaskProof = submitTaskProofHolder as Function4<Any?, Any?, Any?, Any?, Any?>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(526932649)
                        val dailyBonusInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(viewModel))
                        var dailyBonusHolder = composer.rememberedValue()
                        if (dailyBonusInvalid || dailyBonusHolder === empty) {
                            dailyBonusHolder = ViewModelAction(viewModel, 5)
                            composer.updateRememberedValue(dailyBonusHolder)
                        }
                        val onDailyBonus = dailyBonusHolder as Function0<Unit>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(526934500)
                        val reloadTasksInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(viewModel))
                        var reloadTasksHolder = composer.rememberedValue()
                        if (reloadTasksInvalid || reloadTasksHolder === empty) {
                            reloadTasksHolder = ViewModelAction(viewModel, 6)
                            composer.updateRememberedValue(reloadTasksHolder)
                        }
                        val onReloadTasks = reloadTasksHolder as Function0<Unit>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(526936292)
                        val cancelClaimInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(viewModel))
                        var cancelClaimHolder = composer.rememberedValue()
                        if (cancelClaimInvalid || cancelClaimHolder === empty) {
                            cancelClaimHolder = ViewModelAction(viewModel, 8)
                            composer.updateRememberedValue(cancelClaimHolder)
                        }
                        val onCancelClaim = cancelClaimHolder as Function0<Unit>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(526938122)
                        val dismissResultInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(viewModel))
                        var dismissResultHolder = composer.rememberedValue()
                        if (dismissResultInvalid || dismissResultHolder === empty) {
                            dismissResultHolder = ViewModelAction(viewModel, 9)
                            composer.updateRememberedValue(dismissResultHolder)
                        }
                        val onDismissResult = dismissResultHolder as Function0<Unit>
                        composer.endReplaceGroup()
                        ComposableCalls.EarnScreen(
                            state, onFindTask, onSubmitClaimProof, onSubmitTaskProof, onDailyBonus, onReloadTasks,
                            onCancelClaim, onDismissResult, composer, 8 or (dirty and 0xe)
                        )
                        composer.endReplaceGroup()
                    }
                    2 -> {
                        composer.startReplaceGroup(526940208)
                        composer.startReplaceGroup(526940828)
                        var tabActionHolder = composer.rememberedValue()
                        if (tabActionHolder === empty) {
                            tabActionHolder = CallbackAction(selectedTab, 0)
                            composer.updateRememberedValue(tabActionHolder)
                        }
                        val tabAction = tabActionHolder as Function0<Unit>
                        composer.endReplaceGroup()
                        ComposableCalls.ItemsList(state, tabAction, composer, (dirty and 0xe) or 0x38)
                        composer.endReplaceGroup()
                    }
                    3 -> {
                        composer.startReplaceGroup(526942012)
                        // fillMaxSize is the Size.FILL_MAX_SIZE modifier. Only tab 3 and the
                        // default branch add status-bar padding here; tabs 0 to 2 pass none in
                        // this function.
                        val screenModifier = fillMaxSize.statusBarsPadding()
                        val screenPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                        val screenHash = composer.compoundKeyHash
                        val screenLocals = composer.currentCompositionLocalMap
                        val screenMaterialized = ComposedModifiers.materializeModifier(composer, screenModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        runtime.ComposeUpdater.set(composer, setMeasurePolicy, screenPolicy)
                        runtime.ComposeUpdater.set(composer, setLocalMap, screenLocals)
                        if (composer.inserting || composer.rememberedValue() != screenHash) {
                            CompositeKeyHash.set(screenHash, composer, screenHash, setHash)
                        }
                        runtime.ComposeUpdater.set(composer, setModifier, screenMaterialized)
                        composer.startReplaceGroup(-910849052)
                        val ordersInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(viewModel))
                        var ordersHolder = composer.rememberedValue()
                        if (ordersInvalid || ordersHolder === empty) {
                            ordersHolder = ViewModelAction(viewModel, 1)
                            composer.updateRememberedValue(ordersHolder)
                        }
                        val ordersAction = ordersHolder as Function0<Unit>
                        composer.endReplaceGroup()
                        OrderScreenKt.OrdersScreen(state, ordersAction, composer, (dirty and 0xe) or 8)
                        // Tab 3 and the default branch wrap their screen in an extra box, so they
                        // close it with endNode() before the branch's endReplaceGroup(). The other branches
                        // open no such node.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(526947240)
                        val screenModifier = fillMaxSize.statusBarsPadding()
                        val screenPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                        val screenHash = composer.compoundKeyHash
                        val screenLocals = composer.currentCompositionLocalMap
                        val screenMaterialized = ComposedModifiers.materializeModifier(composer, screenModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        runtime.ComposeUpdater.set(composer, setMeasurePolicy, screenPolicy)
                        runtime.ComposeUpdater.set(composer, setLocalMap, screenLocals)
                        if (composer.inserting || composer.rememberedValue() != screenHash) {
                            CompositeKeyHash.set(screenHash, composer, screenHash, setHash)
                        }
                        runtime.ComposeUpdater.set(composer, setModifier, screenMaterialized)
                        AccountScreen.AccountContent(state, composer, (dirty and 0xe) or 8)
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                }
                // Closes the weighted content box. The outer column stays open for the nav bar.
                composer.endNode()
                val tab = selectedTab.intValue
                composer.startReplaceGroup(-1677319906)
                var selectHolder = composer.rememberedValue()
                if (selectHolder === empty) {
                    // SelectTab is built once around the tab state, so BottomNavBar always
                    // receives the same onSelect instance.
                    selectHolder = SelectTab(selectedTab)
                    composer.updateRememberedValue(selectHolder)
                }
                val onSelect = selectHolder as Function1<Any?, Any?>
                composer.endReplaceGroup()
                // 48 fills onSelect's slot, so BottomNavBar does not compare the lambda and
                // compares only the tab number.
                BottomNavBar(tab, onSelect, composer, 48)
                // Closes the outer column opened at the start of the body.
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(RecomposeLambda(changed, 0, state, viewModel) as (Composer, Int) -> Unit)
            }
        }

        // getInputStream throws IOException for a closed or unconnected socket before any timeout
        // object is used.
        @JvmStatic
        @Throws(IOException::class)
        fun createSource(socket: Socket): okio.Source {
            val timeout = streams.SocketAsyncTimeout(socket)
            val inputStream = socket.getInputStream()
            // The same timeout object is passed to both the inner InputStreamSource and the outer AsyncTimeout.source.
            val sourceAdapter = streams.InputStreamSource(inputStream, timeout)
            return timeout.source(sourceAdapter)
        }

        // One bar item: a clickable, centred column with a pill 30 high holding the icon, and the
        // label below it. When selected, the pill gets the selected background and 16 of
        // horizontal padding, and the icon and label use the highlight colour. Otherwise the pill
        // has no background or padding, and both use the muted colour.
        @JvmStatic
        fun NavItem(
            icon: String,
            label: String,
            selected: Boolean,
            modifier: Modifier,
            onClick: Function0<Unit>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-819504373)
            // Parameters use three-bit slots from bit 1: icon at mask 6, label 0x30, selected
            // 0x180, modifier 0xc00 and onClick 0x6000. A slot reads 2 shifted for unchanged or 4
            // shifted for changed. A nonzero value from the caller is kept as given.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(icon)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(label)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(selected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            // For onClick, 16384 marks a changed instance and 8192 an unchanged one. That 16384 is
            // the value the click wrapper's rebuild test below looks for.
            val allDirty = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onClick)) 16384 else 8192) else dirty
            // 9362 is the sum of the per-parameter "unchanged" values 2, 16, 128, 1024 and 8192.
            // The body is skipped only when all five hold, bit 0 is clear and skipping is true.
            if ((allDirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val tint = if (selected) AppColors.highlight else AppColors.textMuted
                composer.startReplaceGroup(723342597)
                var interactionHolder = composer.rememberedValue()
                val empty = Composer.Empty
                if (interactionHolder === empty) {
                    interactionHolder = MutableInteractionSource()
                    composer.updateRememberedValue(interactionHolder)
                }
                val interactionSource = interactionHolder as MutableInteractionSource
                composer.endReplaceGroup()
                composer.startReplaceGroup(723346403)
                // Rebuilt when the onClick slot holds 16384, the value set when changedInstance(onClick)
                // reported a change.
                val clickInvalid = (0xe000 and allDirty) == 16384
                var clickHolder = composer.rememberedValue()
                if (clickInvalid || clickHolder === empty) {
                    // ClickAction wraps onClick and is rebuilt only when onClick changes, so the
                    // clickable modifier gets the same handler object across recompositions.
                    clickHolder = ClickAction(onClick, 6)
                    composer.updateRememberedValue(clickHolder)
                }
                val clickAction = clickHolder as Function0<Unit>
                composer.endReplaceGroup()
                val clickableModifier = modifier.clickable(interactionSource, null, onClick = clickAction)
                val centerHorizontally = Alignment.CenterHorizontally
                val columnPolicy = Columns.columnMeasurePolicy(Arrangement.Center, centerHorizontally, composer, 54)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = ComposedModifiers.materializeModifier(composer, clickableModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                runtime.ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                runtime.ComposeUpdater.set(composer, setLocalMap, columnLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    CompositeKeyHash.set(columnHash, composer, columnHash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                runtime.ComposeUpdater.set(composer, setModifier, columnMaterialized)
                val center = Alignment.Center
                val modifierRoot = Modifier
                val pillHeight = Size.height(modifierRoot, 30f)
                // An unselected item adds the bare Modifier, so then() leaves the chain as just
                // the height.
                val pillBackground: Modifier = if (selected) {
                    Background.background(modifierRoot, AppColors.selectedBackground, RoundedShapes.rounded(AppDimens.pillCorner))
                } else {
                    modifierRoot
                }
                val pillModifier = Padding.symmetric(pillHeight.then(pillBackground), if (selected) 16f else 0f, 0.0f, 2)
                val pillPolicy = maybeCachedBoxMeasurePolicy(center, false)
                val pillHash = composer.compoundKeyHash
                val pillLocals = composer.currentCompositionLocalMap
                val pillMaterialized = ComposedModifiers.materializeModifier(composer, pillModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                runtime.ComposeUpdater.set(composer, setMeasurePolicy, pillPolicy)
                runtime.ComposeUpdater.set(composer, setLocalMap, pillLocals)
                if (composer.inserting || composer.rememberedValue() != pillHash) {
                    CompositeKeyHash.set(pillHash, composer, pillHash, setHash)
                }
                runtime.ComposeUpdater.set(composer, setModifier, pillMaterialized)
                // (allDirty and 0xe) passes the icon's slot straight to MenuIcon's first slot, so
                // an unchanged icon is not compared again.
                MenuIcons.MenuIcon(icon, 22, tint, null, composer, (allDirty and 0xe) or 0x30, 8)
                composer.endNode()
                // (allDirty shr 3) and 0xe moves label's slot from bits 4 to 6 down to bits 1 to
                // 3, AppText's first slot.
                ComposableCalls.AppText(
                    label, if (selected) AppFonts.SemiBold else AppFonts.Medium, 10, tint,
                    Padding.sides(modifierRoot, 0.0f, 4f, 0.0f, 0.0f, 13), null, 0.0, null, 0, 0, null,
                    composer, ((allDirty shr 3) and 0xe) or 0x6180, 0, 2016
                )
                // Closes the item column. The pill box was already closed after the icon.
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ComposeWrapper(icon, label, selected, modifier, onClick, changed) as (Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun toImmutableList(list: ArrayList<*>): List<*> {
            // Size 0 returns the shared emptyList(). Two or more elements are copied before wrapping, so
            // later changes to the argument do not show through.
            return when (list.size) {
                0 -> emptyList<Any?>()
                // The single element is held by singletonList, so later changes to the argument do
                // not show through here either.
                1 -> Collections.singletonList(list.first())
                else -> Collections.unmodifiableList(ArrayList<Any?>(list))
            }
        }

        // Same node search as findMergingSemanticsNode, but takes the first semantics node found.
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
        fun getPointerNode(layoutNode: androidx.compose.ui.node.LayoutNode, mergingEnabled: Boolean): SemanticsNode {
            var current: Modifier.Node? = layoutNode.nodes.head as Modifier.Node
            var result: Modifier.Node? = null
            if ((current!!.aggregateChildKindSet and 8) != 0) {
                search@ while (current != null) {
                    if ((current.kindSet and 8) != 0) {
                        var node: Modifier.Node? = current
                        var stack: MutableVector<Modifier.Node>? = null
                        while (node != null) {
                            // Unlike findMergingSemanticsNode, any SemanticsModifierNode ends the search,
                            // without consulting shouldMergeDescendantSemantics.
                            if (node is SemanticsModifierNode) {
                                result = node
                                break@search
                            }
                            // A SemanticsModifierNode has already ended the search above, so only
                            // other nodes reach this delegate expansion.
                            if ((node.kindSet and 8) != 0 && node is DelegatingNode) {
                                var child: Modifier.Node? = node.delegate
                                var count = 0
                                while (child != null) {
                                    if ((child.kindSet and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            node = child
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector<Modifier.Node>(16)
                                            }
                                            if (node != null) {
                                                stack.add(node)
                                                node = null
                                            }
                                            stack.add(child)
                                        }
                                    }
                                    child = child.child
                                }
                                if (count == 1) continue
                            }
                            node = DelegatableNodes.pop(stack)
                        }
                    }
                    if ((current.aggregateChildKindSet and 8) == 0) break
                    current = current.child
                }
            }
            // Throws NullPointerException if no SemanticsModifierNode was found or collapsedSemantics
            // is null. Callers must pass a node that has both.
            val semanticsNode = ((result!! as SemanticsModifierNode) as Modifier.Node).node
            val config = layoutNode.collapsedSemantics!!
            // mergingEnabled is passed to the SemanticsNode unchanged, together with the found
            // node, the layout node and its collapsed configuration.
            return SemanticsNode(semanticsNode, mergingEnabled, layoutNode, config)
        }

        // Same size cases as toImmutableList. Empty gives emptyMap(), one entry gives a
        // singletonMap of its key and value, and larger maps are copied into a LinkedHashMap,
        // which keeps the argument's iteration order.
        @JvmStatic
        fun toImmutableMap(map: Map<*, *>): Map<*, *> {
            val size = map.size
            val result: Map<*, *>
            if (size != 0) {
                if (size != 1) {
                    result = Collections.unmodifiableMap(LinkedHashMap<Any?, Any?>(map))
                } else {
                    val entry = map.entries.first() as Map.Entry<*, *>
                    result = Collections.singletonMap(entry.key, entry.value)
                }
            } else {
                result = emptyMap<Any?, Any?>()
            }
            return result
        }

        // Update prompt: a badge, a headline, an explanation, and a row with a struck-through
        // version label, an arrow and the required version. The bottom column adds a progress bar
        // while downloading and an update button when updateUrl is set.
        @JvmStatic
        fun UpdateRequiredScreen(state: UiState, onUpdate: Function0<Unit>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1870655939)
            val stateDirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
            } else {
                changed
            }
            val dirty = if ((changed and 0x30) == 0) stateDirty or (if (composer.changedInstance(onUpdate)) 32 else 16) else stateDirty
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val config = state.config
                // A missing config or minVersion gives an empty string, so the target label then
                // reads just "v".
                val minVersion = config?.minVersion ?: ""
                val modifierRoot = Modifier
                val background = AppColors.background
                val rectangle = RectangleShape
                val screenModifier = Padding.symmetric(
                    Padding.sides(Background.background(Size.FILL_MAX_SIZE, background, rectangle).statusBarsPadding(), 0.0f, 80f, 0.0f, 48f, 5),
                    28f, 0.0f, 2
                )
                val spaceBetween = Arrangement.SpaceBetween
                val start = Alignment.Start
                val screenPolicy = Columns.columnMeasurePolicy(spaceBetween, start, composer, 6)
                val screenHash = composer.compoundKeyHash
                val screenLocals = composer.currentCompositionLocalMap
                val screenMaterialized = ComposedModifiers.materializeModifier(composer, screenModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                runtime.ComposeUpdater.set(composer, setMeasurePolicy, screenPolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                runtime.ComposeUpdater.set(composer, setLocalMap, screenLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != screenHash) {
                    CompositeKeyHash.set(screenHash, composer, screenHash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                runtime.ComposeUpdater.set(composer, setModifier, screenMaterialized)
                val topModifier = with(ColumnScopeInstance) { Modifier.weight(1f, true) }
                val topPolicy = Columns.columnMeasurePolicy(Arrangement.Center, start, composer, 6)
                val topHash = composer.compoundKeyHash
                val topLocals = composer.currentCompositionLocalMap
                val topMaterialized = ComposedModifiers.materializeModifier(composer, topModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                runtime.ComposeUpdater.set(composer, setMeasurePolicy, topPolicy)
                runtime.ComposeUpdater.set(composer, setLocalMap, topLocals)
                if (composer.inserting || composer.rememberedValue() != topHash) {
                    CompositeKeyHash.set(topHash, composer, topHash, setHash)
                }
                runtime.ComposeUpdater.set(composer, setModifier, topMaterialized)
                StatusBadge("UPDATE AVAILABLE", composer, 6)
                val display = AppFonts.Bold
                val accent = AppColors.accent
                val bottomPadding = 16f
                ComposableCalls.AppText(
                    "A new version\nis ready.", display, 40, accent,
                    Padding.sides(modifierRoot, 0.0f, 24f, 0.0f, bottomPadding, 5), 46, 0.0, null, 0, 0, null, composer,
                    221574, 0, 1984
                )
                val body = AppFonts.Regular
                val secondary = AppColors.textSecondary
                ComposableCalls.AppText(
                    "This version is no longer supported. Please update to continue using the app.", body, 15, secondary,
                    Padding.sides(modifierRoot, 0.0f, 0.0f, 0.0f, 32f, 7), 23, 0.0, null, 0, 0, null,
                    composer, 221574, 0, 1984
                )
                val centerVertically = Alignment.CenterVertically
                val versionPolicy = Rows.rowMeasurePolicy(layouts.SpacedBy(10f), centerVertically, composer, 54)
                val versionHash = composer.compoundKeyHash
                val versionLocals = composer.currentCompositionLocalMap
                val versionMaterialized = ComposedModifiers.materializeModifier(composer, modifierRoot)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                runtime.ComposeUpdater.set(composer, setMeasurePolicy, versionPolicy)
                runtime.ComposeUpdater.set(composer, setLocalMap, versionLocals)
                if (composer.inserting || composer.rememberedValue() != versionHash) {
                    CompositeKeyHash.set(versionHash, composer, versionHash, setHash)
                }
                runtime.ComposeUpdater.set(composer, setModifier, versionMaterialized)
                val medium = AppFonts.Medium
                val muted = AppColors.textMuted
                // The left label is a fixed literal struck through, so only the target on the
                // right follows the config.
                ComposableCalls.AppText("v1.1.1", medium, 14, muted, null, null, 0.0, null, 0, 0, TextDecoration.LineThrough, composer, 384, 6, 1008)
                ComposableCalls.AppText("\u2192", body, 14, muted, null, null, 0.0, null, 0, 0, null, composer, 390, 0, 2032)
                val requiredVersion = "v".plus(minVersion)
                val semiBold = AppFonts.SemiBold
                ComposableCalls.AppText(requiredVersion, semiBold, 14, accent, null, null, 0.0, null, 0, 0, null, composer, 384, 0, 2032)
                composer.endNode()
                composer.endNode()
                val bottomPolicy = Columns.columnMeasurePolicy(layouts.SpacedBy(12f), start, composer, 6)
                val bottomHash = composer.compoundKeyHash
                val bottomLocals = composer.currentCompositionLocalMap
                val bottomMaterialized = ComposedModifiers.materializeModifier(composer, modifierRoot)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                runtime.ComposeUpdater.set(composer, setMeasurePolicy, bottomPolicy)
                runtime.ComposeUpdater.set(composer, setLocalMap, bottomLocals)
                if (composer.inserting || composer.rememberedValue() != bottomHash) {
                    CompositeKeyHash.set(bottomHash, composer, bottomHash, setHash)
                }
                runtime.ComposeUpdater.set(composer, setModifier, bottomMaterialized)
                // The progress group is opened and closed whether or not downloading is true, so
                // the group structure is the same in both states.
                composer.startReplaceGroup(1307202307)
                val downloading = state.downloading
                if (downloading) {
                    val progressPolicy = Columns.columnMeasurePolicy(layouts.SpacedBy(8f), start, composer, 6)
                    val progressHash = composer.compoundKeyHash
                    val progressLocals = composer.currentCompositionLocalMap
                    val progressMaterialized = ComposedModifiers.materializeModifier(composer, modifierRoot)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    runtime.ComposeUpdater.set(composer, setMeasurePolicy, progressPolicy)
                    runtime.ComposeUpdater.set(composer, setLocalMap, progressLocals)
                    if (composer.inserting || composer.rememberedValue() != progressHash) {
                        CompositeKeyHash.set(progressHash, composer, progressHash, setHash)
                    }
                    runtime.ComposeUpdater.set(composer, setModifier, progressMaterialized)
                    val trackWidth = modifierRoot.fillMaxWidth(1.0f)
                    val barHeight = 3f
                    val trackSize = Size.height(trackWidth, barHeight)
                    val corner = AppDimens.pillCorner
                    val trackModifier = Background.background(trackSize.clip(RoundedShapes.rounded(corner)), AppColors.border, rectangle)
                    val trackPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val trackHash = composer.compoundKeyHash
                    val trackLocals = composer.currentCompositionLocalMap
                    val trackMaterialized = ComposedModifiers.materializeModifier(composer, trackModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    runtime.ComposeUpdater.set(composer, setMeasurePolicy, trackPolicy)
                    runtime.ComposeUpdater.set(composer, setLocalMap, trackLocals)
                    if (composer.inserting || composer.rememberedValue() != trackHash) {
                        CompositeKeyHash.set(trackHash, composer, trackHash, setHash)
                    }
                    runtime.ComposeUpdater.set(composer, setModifier, trackMaterialized)
                    // downloadProgress is read as a percentage. Divided by 100 it gives the filled
                    // share of the track, so 40 fills 40 percent of the width and the label reads
                    // "40% downloading".
                    val progress = state.downloadProgress
                    Spacers.spacer(
                        Background.background(
                            Size.height(modifierRoot.fillMaxWidth(progress / 100.0f), barHeight).clip(RoundedShapes.rounded(corner)),
                            accent, rectangle
                        ),
                        composer, 0
                    )
                    // Closes the track box; the next endNode() after the label closes the progress
                    // column.
                    composer.endNode()
                    ComposableCalls.AppText("$progress% downloading", medium, 12, secondary, null, null, 0.0, null, 0, 0, null, composer, 384, 0, 2032)
                    composer.endNode()
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1307231735)
                if (state.updateUrl != null) {
                    val center = Alignment.Center
                    val buttonBackground = Background.background(
                        modifierRoot.fillMaxWidth(1.0f).clip(RoundedShapes.rounded(AppDimens.buttonCorner)),
                        if (downloading) muted else accent, rectangle
                    )
                    // While downloading, the button turns the muted colour, its click is disabled
                    // and its text changes to Downloading....
                    val enabled = !downloading
                    composer.startReplaceGroup(1307244254)
                    // onUpdate's slot is mask 0x70. Only a recorded 32, meaning changedInstance
                    // found a new lambda, rebuilds the ClickAction.
                    val clickInvalid = (dirty and 0x70) == 32
                    var clickHolder = composer.rememberedValue()
                    if (clickInvalid || clickHolder === Composer.Empty) {
                        clickHolder = ClickAction(onUpdate, 7)
                        composer.updateRememberedValue(clickHolder)
                    }
                    val clickAction = clickHolder as Function0<Unit>
                    composer.endReplaceGroup()
                    val buttonModifier = Padding.symmetric(Clickable.clickable(buttonBackground, enabled, null, clickAction, 6), 0.0f, bottomPadding, 1)
                    val buttonPolicy = maybeCachedBoxMeasurePolicy(center, false)
                    val buttonHash = composer.compoundKeyHash
                    val buttonLocals = composer.currentCompositionLocalMap
                    val buttonMaterialized = ComposedModifiers.materializeModifier(composer, buttonModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    runtime.ComposeUpdater.set(composer, setMeasurePolicy, buttonPolicy)
                    runtime.ComposeUpdater.set(composer, setLocalMap, buttonLocals)
                    if (composer.inserting || composer.rememberedValue() != buttonHash) {
                        CompositeKeyHash.set(buttonHash, composer, buttonHash, setHash)
                    }
                    runtime.ComposeUpdater.set(composer, setModifier, buttonMaterialized)
                    ComposableCalls.AppText(
                        if (downloading) "Downloading..." else "Update Now", semiBold, 15, Colors.WHITE, null, null, 0.0,
                        null, 0, 0, null, composer, 3456, 0, 2032
                    )
                    composer.endNode()
                }
                composer.endReplaceGroup()
                // These close the bottom column and then the screen column. The version row and
                // top column were closed earlier.
                composer.endNode()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(MenuScreenLambda(state, onUpdate, changed, 1) as (Composer, Int) -> Unit)
            }
        }

        // Names the three recognised values 1, 2 and Integer.MIN_VALUE. Any other int gives
        // "Invalid" rather than throwing.
        @JvmStatic
        fun hyphensName(value: Int): String {
            return if (intEquals(value, 1)) {
                "Hyphens.None"
            } else if (intEquals(value, 2)) {
                "Hyphens.Auto"
            } else if (intEquals(value, Integer.MIN_VALUE)) {
                "Hyphens.Unspecified"
            } else {
                "Invalid"
            }
        }

        // The raw IEEE bits of first go in the high word and those of second in the low word.
        // Masking second with 0xFFFFFFFF stops sign extension from filling the high word. Example:
        // 1f and 2f give 0x3F80000040000000.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val firstBits = java.lang.Float.floatToRawIntBits(first).toLong()
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xFFFFFFFFL) or (firstBits shl 32)
        }

        // Formats with one decimal place. decimals is max(1, 0), so factor is 10. NaN and the
        // infinities return fixed strings before any arithmetic.
        @JvmStatic
        fun formatFloat(value: Float): String {
            if (value.isNaN()) return "NaN"
            if (value.isInfinite()) return if (value < 0.0f) "-Infinity" else "Infinity"

            val decimals = Math.max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaledValue = value * factor
            val truncated = scaledValue.toInt()
            // Example: 2.46 scales to 24.6, truncates to 24, and the remainder 0.6 rounds it up to
            // 25, which prints as 2.5. For -2.46, truncation gives -24, the remainder is negative
            // and never reaches 0.5, so the result is -2.4.
            val result = (if (scaledValue - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (decimals > 0) result.toString() else result.toInt().toString()
        }

        // Uses the same thresholds as bitsForSize. Each result is two below a power of two whose
        // exponent is 31 minus that width: 18, 16, 15 and 13. Example: 10000 needs 15 bits and
        // leaves 65534.
        @JvmStatic
        fun maxSizeFor(size: Int): Int {
            return if (size < 8191) {
                262142
            } else if (size < 32767) {
                65534
            } else if (size < 65535) {
                32766
            } else if (size < 262143) {
                8190
            } else {
                throw IllegalArgumentException("Can't represent a size of $size in Constraints")
            }
        }

        // Reads the header int that opens an object, checks its low 16 bits against the expected
        // marker, and returns the absolute end computed from the declared size. That end is the
        // value enforceParcelEnd compares against.
        @JvmStatic
        fun readHeader(parcel: Parcel): Int {
            val headerInt = parcel.readInt()
            val fieldSize = readFieldSize(parcel, headerInt)
            val dataPosition = parcel.dataPosition()
            // toChar keeps only the low 16 bits, so the size held in the upper bits does not
            // affect this test.
            if (headerInt.toChar() != '\u4f45') {
                throw ParseException("Expected object header. Got 0x" + Integer.toHexString(headerInt), parcel)
            }
            val end = fieldSize + dataPosition
            // end < dataPosition catches an Int overflow from a huge declared size, and end >
            // dataSize catches a size that runs past the parcel.
            if (end < dataPosition || end > parcel.dataSize()) {
                throw ParseException("Size read is invalid start=$dataPosition end=$end", parcel)
            }
            return end
        }

        // Chooses the smallest field width of 13, 15, 16 or 18 bits for size. Sizes of 262143 or
        // more give 255, which packConstraints rejects because any sum with it exceeds 31.
        // Example: 10000 gives 15.
        @JvmStatic
        fun bitsForSize(size: Int): Int {
            return when {
                size < 8191 -> 13
                size < 32767 -> 15
                size < 65535 -> 16
                size < 262143 -> 18
                else -> 255
            }
        }

        // boundsInWindow is clipped by the node's ancestors. Mapping its two corners back into
        // local coordinates gives the visible part of the node in its own coordinate space.
        @JvmStatic
        fun getBoundingBox(coordinates: LayoutCoordinates): androidx.compose.ui.geometry.Rect {
            val bounds = coordinates.boundsInWindow()
            val topLeft = coordinates.windowToLocal(androidx.compose.ui.geometry.Offset(bounds.left, bounds.top))
            val bottomRight = coordinates.windowToLocal(androidx.compose.ui.geometry.Offset(bounds.right, bounds.bottom))
            return androidx.compose.ui.geometry.Rect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y)
        }

        // Each call creates a new buffer, so wrapping the same sink twice gives two independent
        // buffers whose data can interleave.
        @JvmStatic
        fun bufferSink(sink: Sink): okio.BufferedSink {
            return okio.RealBufferedSink(sink)
        }

        // As with bufferSink, each call creates its own buffer, and bytes read ahead into one
        // wrapper cannot be reached through another.
        @JvmStatic
        fun bufferSource(source: okio.Source): BufferedSource {
            return RealBufferedSource(source)
        }

        // Accepts 2 to 36 inclusive. Anything below 2, or 37 and above, throws with the valid
        // range in the message.
        @JvmStatic
        fun checkRadix2(radix: Int) {
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix $radix was not in valid range " + IntRange(2, 36))
            }
        }

        // Compares the field's declared size with expectedSize. On a mismatch it throws
        // ParseException showing the actual size in decimal and hex. For an extended header the
        // size int is consumed either way.
        @JvmStatic
        fun enforceSize(parcel: Parcel, header: Int, expectedSize: Int) {
            val fieldSize = readFieldSize(parcel, header)
            if (fieldSize == expectedSize) {
                return
            }
            val hexString = Integer.toHexString(fieldSize)
            throw ParseException("Expected size $expectedSize got $fieldSize (0x$hexString)", parcel)
        }

        // The bounds test runs before the ordering test. So fromIndex 5 and toIndex 3 with size 10
        // give IllegalArgumentException, while toIndex 12 gives IndexOutOfBoundsException whatever
        // the order.
        @JvmStatic
        fun checkRangeFromTo(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        // Valid indices run from 0 up to size minus 1. A negative index reports that it must not
        // be negative. An index that is too large reports the size, unless size itself is
        // negative, in which case IllegalArgumentException is thrown instead.
        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        // Missing keys get defaults: id 0, platform "youtube", empty strings for the channel
        // fields and subs, reward 0 and deadline 300.
        @JvmStatic
        fun parseChannel(json: JSONObject): ProviderClaim {
            val id = json.optInt("id")
            val platform = json.optString("platform", "youtube")
            val channel = json.optString("channel", "")
            val channelName = json.optString("channel_name", "")
            val channelAvatar = json.optString("channel_avatar", "")
            val channelUrl = json.optString("channel_url", "")
            val subs = json.optString("subs", "")
            val reward = json.optLong("reward", 0L)
            val deadline = json.optInt("deadline", 300)
            return ProviderClaim(id, platform, channel, channelName, channelAvatar, channelUrl, subs, reward, deadline)
        }

        // The message names the first bad bound: start outside 0 to size, then end outside 0 to
        // size, and otherwise end before start. Example: start 4, end 2 and size 10 reach the last
        // case.
        @JvmStatic
        fun checkRangeStartEnd(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                val message = when {
                    start < 0 || start > size -> checkSizeMessage(start, size, "start index")
                    end < 0 || end > size -> checkSizeMessage(end, size, "end index")
                    else -> lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        // Whitespace-only values count as blank too, so a key holding only spaces also becomes
        // null.
        @JvmStatic
        fun parseVersionInfo(json: JSONObject): AppConfig {
            // optString gives an empty string for a missing key. Each field becomes null when
            // its text is blank, so the screens test only for null.
            val minVersionRaw = json.optString("min_version")
            val minVersion = if (minVersionRaw.isBlank()) null else minVersionRaw
            val apkMobileUrlRaw = json.optString("apk_mobile_url")
            val apkMobileUrl = if (apkMobileUrlRaw.isBlank()) null else apkMobileUrlRaw
            val apkUrlRaw = json.optString("apk_url")
            val apkUrl = if (apkUrlRaw.isBlank()) null else apkUrlRaw
            val websiteUrlRaw = json.optString("website_url")
            val websiteUrl = if (!websiteUrlRaw.isBlank()) websiteUrlRaw else null
            return AppConfig(minVersion, apkMobileUrl, apkUrl, websiteUrl)
        }

        // Builds the message for one bad bound. A negative index is reported first, and a negative
        // size throws IllegalArgumentException instead of returning a message.
        @JvmStatic
        fun checkSizeMessage(index: Int, size: Int, name: String): String {
            if (index < 0) {
                return lenientFormat("%s (%s) must not be negative", name, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            return lenientFormat("%s (%s) must not be greater than size (%s)", name, index, size)
        }

        // Each half is clamped into the matching range and the pair repacked as an IntSize.
        // Example: a width of 500 against minWidth 0 and maxWidth 300 becomes 300, and a height
        // inside its range is kept.
        @JvmStatic
        fun addOffsets(constraints: Long, size: Long): Long {
            // The high 32 bits of size pair with minWidth and maxWidth of constraints, and the low 32 bits with
            // minHeight and maxHeight. This is the same split that packInts and packFloats produce.
            return IntSize(
                (size shr 32).toInt().coerceIn(Constraints(constraints).minWidth, Constraints(constraints).maxWidth),
                (size and 0xFFFFFFFFL).toInt().coerceIn(Constraints(constraints).minHeight, Constraints(constraints).maxHeight)
            ).packedValue
        }

        // Example: constraints 100 to 200 wide and other 50 to 300 wide give 100 to 200. Other 120
        // to 150 stays 120 to 150.
        @JvmStatic
        fun constrainConstraints(constraints: Long, other: Long): Long {
            // Each bound of other passes through coerceIn with the matching pair from constraints.
            // The result then goes through createConstraints, so its ordering checks still apply.
            return createConstraints(
                Constraints(other).minWidth.coerceIn(Constraints(constraints).minWidth, Constraints(constraints).maxWidth),
                Constraints(other).maxWidth.coerceIn(Constraints(constraints).minWidth, Constraints(constraints).maxWidth),
                Constraints(other).minHeight.coerceIn(Constraints(constraints).minHeight, Constraints(constraints).maxHeight),
                Constraints(other).maxHeight.coerceIn(Constraints(constraints).minHeight, Constraints(constraints).maxHeight)
            )
        }

        // Example: value 500 with minHeight 0 and maxHeight 400 gives 400, and value -5 gives 0.
        @JvmStatic
        fun minOffsetOf(constraints: Long, value: Int): Int {
            // Uses the minHeight and maxHeight pair; maxOffsetOf below uses minWidth and maxWidth.
            return value.coerceIn(Constraints(constraints).minHeight, Constraints(constraints).maxHeight)
        }

        // Clamps value to the minWidth to maxWidth range. An unbounded maxWidth of
        // Integer.MAX_VALUE raises only small values to the minimum and leaves large values
        // unchanged.
        @JvmStatic
        fun maxOffsetOf(constraints: Long, value: Int): Int {
            return value.coerceIn(Constraints(constraints).minWidth, Constraints(constraints).maxWidth)
        }
    }
}
