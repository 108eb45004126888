package app.ui.util

import A.K_2
import B0.z_2
import B3.g_2
import B3.k_2
import B3.q_2
import C0.y_2
import D1.e_2
import E.Q0_2
import E.V_2
import E.Y_2
import E.e0_2
import E.i0_2
import E.l_2
import E.p_2
import G.d_2
import O3.B_2
import O3.F_2
import O3.J_2
import Q.n_2
import X.I_2
import X2.u_2
import a3.j_2
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.b_2
import androidx.lifecycle.o_2
import androidx.lifecycle.t_2
import app.agent.WalletUiState
import app.agent.WalletViewModel
import app.api.AppConfig
import app.api.ProviderClaim
import app.ui.screens.ClickAction
import app.ui.screens.NamedIconKt
import app.ui.screens.OpenWebsiteAction
import app.ui.screens.OrdersScreenKt
import app.ui.screens.ProfileScreenKt
import app.ui.screens.RestartBottomBar
import app.ui.screens.RestartNavItem
import app.ui.screens.RestartWithFlags
import app.ui.screens.RestartWithState
import app.ui.screens.RestartWithStateAction
import app.ui.screens.RestartWithStateViewModel
import app.ui.screens.RestartWithValue
import app.ui.screens.SelectTabAction
import app.ui.screens.TabAction
import app.ui.screens.TabSyncEffect
import app.account.ViewModelAction
import app.ui.screens.ViewModelCallback
import app.ui.screens.ViewModelHandler
import app.ui.theme.AppColors
import app.ui.theme.AppDimens
import app.ui.theme.AppFonts
import app.util.SharedUtils
import c.c_2
import i3.c_2
import l0.r_2
import m.x_2
import n.k0
import n.m0_2
import n.n0_2
import n0.f_2
import n0.p0
import o0.T_2
import o0.l0_2
import org.json.JSONObject
import p.m_2
import p.t0_2
import r.M_2
import r.W_2
import r.s_2
import r.v_2
import s.h_2
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.util.Arrays
import java.util.Collections
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

abstract class AppHelpers {

    abstract fun contentLength(): Long

    abstract fun contentType(): q_2?

    @Throws(IOException::class)
    abstract fun write(source: ByteArray, offset: Int, byteCount: Int)

    abstract fun writeTo(sink: O3.i_2)

    companion object {
        @JvmStatic
        fun readBundle(parcel: Parcel, header: Int): Bundle? {
            // readFieldSize must run before dataPosition is taken. In the long form it consumes an
            // extra int, and the jump below counts from after that int.
            val fieldSize = readFieldSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            // A size of 0 marks an absent field. Nothing is read, null is returned and the
            // position is not moved past any data.
            if (fieldSize == 0) return null
            val bundle = parcel.readBundle()
            // This jumps to the field end no matter how much readBundle consumed, so extra
            // trailing data in the field is stepped over and the next header is read from the
            // right place.
            parcel.setDataPosition(dataPosition + fieldSize)
            return bundle
        }

        // Encodes min/max width and height into a single Constraints value.
        @JvmStatic
        fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // The bit budget is sized from the bounded maximum, or from the minimum when the
            // maximum is Integer.MAX_VALUE, because an unbounded maximum is stored as 0 and takes
            // no bits of its own.
            val computedHeight = if (maxHeight == Integer.MAX_VALUE) minHeight else maxHeight
            val heightBits = bitsForSize(computedHeight)
            val computedWidth = if (maxWidth == Integer.MAX_VALUE) minWidth else maxWidth
            val widthBits = bitsForSize(computedWidth)

            // Width and height must fit in 31 bits together. maxWidth+1 starts at bit 33 and
            // maxHeight+1 follows it, so 33 + widthBits + heightBits may not pass 64. A size
            // reported as 255 bits always fails here.
            if (heightBits + widthBits > 31) {
                throw IllegalArgumentException("Can't represent a width of $computedWidth and height of $computedHeight in Constraints")
            }

            // max+1 is stored so that 0 can mean unbounded. For Integer.MAX_VALUE the +1 wraps
            // negative, the sign mask becomes 0 and the AND clears it. For example, maxWidth 100
            // is stored as 101 and Integer.MAX_VALUE as 0.
            val maxWidthPlusOne = maxWidth + 1
            val encodedMaxWidth = maxWidthPlusOne and (maxWidthPlusOne shr 31).inv()
            val maxHeightPlusOne = maxHeight + 1
            val encodedMaxHeight = maxHeightPlusOne and (maxHeightPlusOne shr 31).inv()

            // The two low bits record which width class was used (13, 15, 16 or 18 bits), so the
            // start of every later field can be found from them.
            val focus = when (widthBits) {
                13 -> 0
                18 -> 3
                15 -> 1
                16 -> 2
                else -> 0
            }
            // This is the extra shift for the height fields once width has taken its share: focus
            // 0 gives 0, 1 gives 2, 2 gives 3 and 3 gives 5, which is widthBits minus 13.
            val heightOffset = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)

            // Layout: focus in bits 0-1, minWidth from bit 2, minHeight from bit 15 + offset,
            // maxWidth+1 from bit 33, maxHeight+1 from bit 46 + offset. For (0, 100, 0, 200) both
            // classes are 13 bits, so the result is 101 shl 33 or 201 shl 46. Minimums are not
            // masked: callers must keep them non-negative and no larger than the maximums, which
            // only createConstraints checks.
            return (encodedMaxWidth.toLong() shl 33) or
                    (focus.toLong() or (minWidth.toLong() shl 2)) or
                    (minHeight.toLong() shl (heightOffset + 15)) or
                    (encodedMaxHeight.toLong() shl (heightOffset + 46))
        }

        @JvmStatic
        fun <T : Parcelable> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? {
            // Same framing as readBundle: the size comes first, 0 means null, and the position is
            // forced to the field end whatever createFromParcel consumed.
            val fieldSize = readFieldSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (fieldSize == 0) return null
            val parcelableObject = creator.createFromParcel(parcel)
            parcel.setDataPosition(dataPosition + fieldSize)
            return parcelableObject
        }

        @JvmStatic
        fun readString(parcel: Parcel, header: Int): String? {
            // Same framing as readBundle: 0 means null, and the position is set to the declared
            // end after the read.
            val fieldSize = readFieldSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (fieldSize == 0) return null
            val stringValue = parcel.readString()
            parcel.setDataPosition(dataPosition + fieldSize)
            return stringValue
        }

        @JvmStatic
        fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
            // Same framing as readBundle: 0 means null, and the position is set to the declared
            // end after the array is read.
            val fieldSize = readFieldSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (fieldSize == 0) return null
            val typedArray = parcel.createTypedArray(creator)
            parcel.setDataPosition(dataPosition + fieldSize)
            return typedArray
        }

        @JvmStatic
        fun enforceParcelEnd(parcel: Parcel, endPosition: Int) {
            // This fails on any mismatch, underread as well as overread, whatever the message
            // says. Every field up to end must be read or skipped first.
            if (parcel.dataPosition() != endPosition) {
                throw e_2("Overread allowed size end=$endPosition", parcel)
            }
        }

        @JvmStatic
        fun charsEqualIgnoreCase(ch1: Char, ch2: Char, ignoreCase: Boolean): Boolean {
            if (ch1 == ch2) return true
            if (!ignoreCase) return false
            val upCh1 = Character.toUpperCase(ch1)
            val upCh2 = Character.toUpperCase(ch2)
            // Upper-casing alone is not enough. The Kelvin sign U+212A upper-cases to itself but
            // lower-cases to 'k', so it matches 'k' only through the second comparison.
            return upCh1 == upCh2 || Character.toLowerCase(upCh1) == Character.toLowerCase(upCh2)
        }

        @JvmStatic
        fun intEquals(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun indexOfKey(index: Int, key: Any?, keys: h_2): Int {
            // A null key, or c() of 0, returns index unchanged without a lookup.
            if (key != null && keys.c() != 0) {
                // Fast path: when the key still sits at index, no search is done.
                if (index < keys.c() && key == keys.d(index)) return index
                val result = keys.d.c(key)
                // When the lookup gives -1, the original index is returned.
                if (result != -1) return result
            }
            return index
        }

        @JvmStatic
        fun rememberScrollHelper(composer: p_2): m_2 {
            val density = composer.k(l0_2.f) as I0.b_2
            val valueChanged = composer.c(density.b())
            var decaySpecHolder = composer.K()
            val empty = l_2.a
            // The first object is rebuilt when c(density.b()) reports a change. The second depends
            // on it and is rebuilt whenever f(decaySpec) reports a change.
            if (valueChanged || decaySpecHolder === empty) {
                decaySpecHolder = x_2(a2.h_2(density))
                composer.e0(decaySpecHolder)
            }
            val decaySpec = decaySpecHolder as x_2
            val specChanged = composer.f(decaySpec)
            var scrollHelper = composer.K()
            if (specChanged || scrollHelper === empty) {
                scrollHelper = m_2(decaySpec)
                composer.e0(scrollHelper)
            }
            return scrollHelper as m_2
        }

        @JvmStatic
        fun saveableTypeError(value: Any?): String {
            return value.toString() + " cannot be saved using the current SaveableStateRegistry. " +
                    "The default implementation only supports types which can be stored inside the Bundle. " +
                    "Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        @JvmStatic
        @Throws(IOException::class)
        fun handshakeFrom(session: SSLSession): k_2 {
            val emptyList: List<*> = u_2.d
            // A null suite throws IllegalStateException. The two NULL suites mean no cipher was
            // negotiated and throw IOException instead.
            val cipherSuite = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null")
            if (cipherSuite == "TLS_NULL_WITH_NULL_NULL" || cipherSuite == "SSL_NULL_WITH_NULL_NULL") {
                throw IOException("cipherSuite == $cipherSuite")
            }
            val suite = g_2.b.c(cipherSuite)
            // Checked after the cipher suite, so a session with both problems reports the suite.
            val protocol = session.protocol ?: throw IllegalStateException("tlsVersion == null")
            if ("NONE" == protocol) {
                throw IOException("tlsVersion == NONE")
            }
            val tlsVersion = SharedUtils.tlsVersionFor(protocol)
            // An unverified peer yields an empty list instead of an exception, and the handshake
            // is still built.
            val peerCertificates: List<*> = try {
                val certificates = session.peerCertificates
                if (certificates != null) C3.b_2.l(*certificates) else emptyList
            } catch (e: SSLPeerUnverifiedException) {
                emptyList
            }
            // SSLSession returns null when no local certificates were sent; that becomes the same
            // shared empty list.
            val localCertificates = session.localCertificates
            return k_2(
                tlsVersion,
                suite,
                if (localCertificates != null) C3.b_2.l(*localCertificates) else emptyList,
                K_2(1, peerCertificates)
            )
        }

        // Searches the node chain for the first semantics node that merges its descendants.
        @JvmStatic
        fun findMergingSemanticsNode(layoutNode: n0.E_2): p0? {
            var current: n_2? = layoutNode.y.f as n_2
            var result: n_2? = null
            // Bit 8 of g on the first node gates the whole search. If it is clear, nothing is
            // examined and null is returned.
            if ((current!!.g and 8) != 0) {
                search@ while (current != null) {
                    if ((current.f and 8) != 0) {
                        var node: n_2? = current
                        var stack: d_2? = null
                        while (node != null) {
                            // A p0 whose b0() is false is passed over, and the walk continues with
                            // the next pending node.
                            if (node is p0) {
                                if (node.b0()) {
                                    result = node
                                    break@search
                                }
                            } else if ((node.f and 8) != 0 && node is n0.m_2) {
                                var child: n_2? = node.r
                                var count = 0
                                while (child != null) {
                                    if ((child.f and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            // A single matching child is followed directly without
                                            // touching the stack; only a second match forces both
                                            // onto it.
                                            node = child
                                        } else {
                                            if (stack == null) {
                                                // The stack is allocated, with room for 16, only
                                                // when a node has two or more matching children.
                                                stack = d_2(arrayOfNulls<n_2>(16))
                                            }
                                            if (node != null) {
                                                stack.b(node)
                                                node = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.i
                                }
                                if (count == 1) continue
                            }
                            // f_2.f(stack) supplies the next node; this subtree's walk ends when
                            // it returns null.
                            node = f_2.f(stack)
                        }
                    }
                    // The walk along i stops at the first node whose g lacks bit 8.
                    if ((current.g and 8) == 0) break
                    current = current.i
                }
            }
            return result as p0?
        }

        @JvmStatic
        fun getOrCreateViewTag(view: View): Z0.a_2 {
            // Created on first use and stored on the view, so later calls for the same view return
            // the same object.
            var viewTag = view.getTag(2131099718) as Z0.a_2?
            if (viewTag == null) {
                viewTag = Z0.a_2()
                view.setTag(2131099718, viewTag)
            }
            return viewTag
        }

        @JvmStatic
        fun getSelectedText(textFieldValue: y_2): w0.f_2 {
            val text = textFieldValue.a
            val selection = textFieldValue.b
            return text.subSequence(w0.E_2.e(selection), w0.E_2.d(selection))
        }

        @JvmStatic
        fun getTextAfterSelection(textFieldValue: y_2, count: Int): w0.f_2 {
            val text = textFieldValue.a
            val selection = textFieldValue.b
            // The end is clamped to the length of textFieldValue.a.a. With length 10, a selection
            // ending at 8 and a count of 5 give the range 8 to 10.
            return text.subSequence(
                w0.E_2.d(selection),
                Math.min(w0.E_2.d(selection) + count, textFieldValue.a.a.length)
            )
        }

        @JvmStatic
        fun getTextBeforeSelection(textFieldValue: y_2, count: Int): w0.f_2 {
            val text = textFieldValue.a
            val selection = textFieldValue.b
            // The start is clamped at 0: a selection starting at 3 with a count of 5 gives 0 to 3.
            return text.subSequence(Math.max(0, w0.E_2.e(selection) - count), w0.E_2.e(selection))
        }

        @JvmStatic
        fun typeToIndex(type: Int): Int {
            // Only single-bit values from 1 to 256 are accepted, each mapped to its bit position:
            // 16 gives 4. A combination such as 3 throws.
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

        @JvmStatic
        fun isGetsocknameError(error: AssertionError): Boolean {
            var result = false
            // Without a cause, or with a null message, the result is false whatever the text.
            if (error.cause != null) {
                val message = error.message
                if (if (message != null) r3.e_2.s0(message, "getsockname failed") else false) {
                    result = true
                }
            }
            return result
        }

        @JvmStatic
        fun isWhitespaceOrSpace(ch: Char): Boolean {
            // isWhitespace leaves out no-break spaces such as U+00A0, and isSpaceChar leaves out
            // tabs and line breaks. Together they cover both.
            return Character.isWhitespace(ch) || Character.isSpaceChar(ch)
        }

        @JvmStatic
        fun offsetConstraints(horizontal: Int, vertical: Int, constraints: Long): Long {
            val minWidth = I0.a_2.j(constraints) + horizontal
            // Minimums and maximums are clamped at 0. For example, min 10 and max 50 with
            // horizontal -20 give min 0 and max 30.
            val minW = if (minWidth >= 0) minWidth else 0
            val maxWidth = I0.a_2.h(constraints)
            // Integer.MAX_VALUE means unbounded and is kept as it is, so adding an offset never
            // turns it into a bounded or negative value.
            val maxW = if (maxWidth != Integer.MAX_VALUE) {
                val mw = maxWidth + horizontal
                if (mw >= 0) mw else 0
            } else {
                maxWidth
            }

            val minHeight = I0.a_2.i(constraints) + vertical
            val minH = if (minHeight >= 0) minHeight else 0
            val maxHeight = I0.a_2.g(constraints)
            val maxH = if (maxHeight != Integer.MAX_VALUE) {
                val mh = maxHeight + vertical
                if (mh >= 0) mh else 0
            } else {
                maxHeight
            }
            return createConstraints(minW, maxW, minH, maxH)
        }

        @JvmStatic
        fun readBoolean(parcel: Parcel, header: Int): Boolean {
            // A boolean field must be exactly 4 bytes; any non-zero int reads as true.
            enforceSize(parcel, header, 4)
            return parcel.readInt() != 0
        }

        @JvmStatic
        fun readIntField(parcel: Parcel, header: Int): Int {
            enforceSize(parcel, header, 4)
            return parcel.readInt()
        }

        // The size sits in the upper 16 bits unless they are all set; then it follows as a separate int.
        @JvmStatic
        fun readFieldSize(parcel: Parcel, header: Int): Int {
            // Example: a header whose upper half is 8 gives size 8 and leaves the position alone.
            // An upper half of all ones makes the size the next int instead, which advances the
            // position by 4.
            return if ((header and 0xFFFF.inv()) != -65536) {
                (header shr 16).toChar().code
            } else {
                parcel.readInt()
            }
        }

        @JvmStatic
        fun LifecycleEffect(viewModel: WalletViewModel, composer: p_2, changed: Int) {
            composer.W(458829796)
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(viewModel) else composer.h(viewModel)) 4 else 2) or changed
            } else {
                changed
            }
            // The body is skipped only when the viewModel slot reads 2 (f or h found it
            // unchanged), bit 0 is clear and B() is true.
            if ((dirty and 3) == 2 && composer.B()) {
                composer.P()
            } else {
                // There are four keys for the collecting effect: uiState, the lifecycle, the
                // STARTED state and the context. A change in any of them relaunches collection
                // below.
                val keys = arrayOfNulls<Any>(4)
                val lifecycleOwner = composer.k(k1.f_2.a_3) as t_2
                val minActiveState = o_2.STARTED
                val context = j_2.d
                val uiState = viewModel.uiState
                val stateFlow = uiState.d
                keys[0] = uiState
                // The current flow value seeds the state, so the first frame shows it before any
                // collection has run.
                val initialValue = stateFlow.getValue()
                val lifecycle = lifecycleOwner.c()
                keys[1] = lifecycle
                keys[2] = minActiveState
                keys[3] = context
                val collectChanged = composer.h(lifecycle) or composer.f(minActiveState) or
                        composer.h(context) or composer.h(uiState)
                var collectorHolder = composer.K()
                val empty = l_2.a
                if (collectChanged || collectorHolder === empty) {
                    val collector = k1.d_2(lifecycle, minActiveState, context, uiState, null)
                    composer.e0(collector)
                    collectorHolder = collector
                }
                val producer = collectorHolder as i3.e_2
                var stateHolder = composer.K()
                // The state holder is created once and is not rebuilt when the collector changes.
                // A relaunched collection therefore writes into the same state, and the last value
                // stays on screen in the meantime.
                if (stateHolder === empty) {
                    stateHolder = E.d_2.I(initialValue, Y_2.i)
                    composer.e0(stateHolder)
                }
                val state = stateHolder as e0_2
                val keysCopy = keys.copyOf(4)
                val producerChanged = composer.h(producer)
                var effectHolder = composer.K()
                if (producerChanged || effectHolder === empty) {
                    effectHolder = Q0_2(producer, state, null)
                    composer.e0(effectHolder)
                }
                val effect = effectHolder as i3.e_2
                val parentContext = composer.b.h()
                val effectKeys = keysCopy.copyOf(keysCopy.size)
                var keysChanged = false
                for (key in effectKeys) {
                    keysChanged = keysChanged or composer.f(key)
                }
                val launched = composer.K()
                if (keysChanged || launched === empty) {
                    composer.e0(V_2(parentContext, effect))
                }
                // updateRequired is tested before regionRestricted, so a state with both flags
                // shows the update screen. A state that is not loaded, or is still loading, shows
                // LoadingScreen.
                if ((state.getValue() as WalletUiState).loaded && !(state.getValue() as WalletUiState).loading) {
                    if ((state.getValue() as WalletUiState).updateRequired) {
                        composer.U(-2037083032)
                        val updateState = state.getValue() as WalletUiState
                        composer.U(-2037082474)
                        // Rebuilt only when the viewModel slot of dirty reports a change.
                        val invalid = (dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.h(viewModel))
                        var updateHolder = composer.K()
                        if (invalid || updateHolder === empty) {
                            updateHolder = ViewModelAction(viewModel, 0)
                            composer.e0(updateHolder)
                        }
                        val onUpdate = updateHolder as i3.a_2
                        composer.p(false)
                        UpdateRequiredScreen(updateState, onUpdate, composer, 8)
                        composer.p(false)
                    } else if ((state.getValue() as WalletUiState).regionRestricted) {
                        composer.U(-2037080911)
                        RegionRestrictedScreen(state.getValue() as WalletUiState, composer, 8)
                        composer.p(false)
                    } else {
                        composer.U(-2037079786)
                        // Moves this call's viewModel flags from bits 1-3 into bits 4-6, the slot
                        // of MainContent's second parameter.
                        MainContent(state.getValue() as WalletUiState, viewModel, composer, ((dirty shl 3) and 0x70) or 0x48)
                        composer.p(false)
                    }
                } else {
                    composer.U(-2037084532)
                    LoadingScreen(composer, 0)
                    composer.p(false)
                }
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = RestartWithValue(changed, 2, viewModel)
            }
        }

        @JvmStatic
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: y.t_2,
            init: i3.a_2,
            composer: p_2,
            changed: Int,
            defaults: Int
        ): Any? {
            // Bit 2 of defaults selects N.n_2.a in place of the saver argument.
            val activeSaver: y.t_2 = if ((defaults and 2) != 0) N.n_2.a else saver
            val keyHash = composer.P_3
            // The key is the composer hash in base 36; for example, 1295 becomes "zz". The
            // registry lookup below only finds a value saved under the same key.
            checkRadix2(36)
            val key = Integer.toString(keyHash, 36)
            val registry = composer.k(N.l_2.a) as N.j_2?
            var holder = composer.K()
            val empty = l_2.a
            var value: Any? = null
            // The registry is consulted only when the holder is first created; later passes never
            // restore again.
            if (holder === empty) {
                val saved: Any?
                val restored: Any? = if (registry != null && registry.d(key).also { saved = it } != null) {
                    (activeSaver.f as c_2).i(saved)
                } else {
                    null
                }
                // A missing registry, no saved entry, or a restore result of null all fall back to
                // init.
                val initial = restored ?: init.a()
                holder = N.b_2(activeSaver, registry, key, initial, inputs)
                composer.e0(holder)
            }
            val saveableHolder = holder as N.b_2
            // When the inputs differ from those kept in the holder, the held value is dropped and
            // init runs again. Arrays.equals compares element by element, so a new array with
            // equal contents keeps the value.
            if (Arrays.equals(inputs, saveableHolder.h)) {
                value = saveableHolder.g
            }
            // A held value of null also triggers init, so null is never carried across passes by
            // this path.
            if (value == null) {
                value = init.a()
            }
            // A new N.a_2 is built from the current six values whenever any of them reports a
            // change.
            val anyChanged = composer.h(saveableHolder) or composer.h(activeSaver) or composer.h(registry) or
                    composer.f(key) or composer.h(value) or composer.h(inputs)
            var update = composer.K()
            if (anyChanged || update === empty) {
                update = N.a_2(saveableHolder, activeSaver, registry, key, value, inputs)
                composer.e0(update)
            }
            E.d_2.f(update as i3.a_2, composer)
            return value
        }

        @JvmStatic
        fun StatusBadge(label: String, composer: p_2, changed: Int) {
            composer.W(817222198)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.f(label)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composer.B()) {
                composer.P()
            } else {
                val modifierRoot = Q.l_2.a
                val corner = AppDimens.pillCorner
                val modifier = b_2.i(
                    J3.m_2.h(
                        a_2.a(J3.m_2.j(modifierRoot, v.e_2.a(corner)), AppColors.badgeBackground, I_2.a),
                        1f, AppColors.border, v.e_2.a(corner)
                    ),
                    12f, 5f
                )
                val boxPolicy = r.n_2.e(Q.b_2.d, false)
                val keyHash = composer.P_3
                val localMap = composer.m()
                val materialized = Q.a_2.d(composer, modifier)
                val factory = n0.i_2.b
                // Opens a node. On the first pass (O_3 true) l(factory) creates it, otherwise h0()
                // reuses it. Every Y() in this file is closed by a later p(true), and the pairs
                // must stay matched when nodes are added or removed.
                composer.Y()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                E.d_2.Q(composer, n0.i_2.e, boxPolicy)
                E.d_2.Q(composer, n0.i_2.d, localMap)
                val setHash = n0.i_2.f
                // The hash setter runs only on creation or when the stored value differs from
                // keyHash.
                if (composer.O_3 || composer.K() != keyHash) {
                    A.m_2.q(keyHash, composer, keyHash, setHash)
                }
                E.d_2.Q(composer, n0.i_2.c, materialized)
                f0.c_2.f(
                    label, AppFonts.semiBold, 11, AppColors.textSecondary, null, null, 1.0, null, 0, 0, null,
                    composer, (dirty and 0xe) or 0x180180, 0, 1968
                )
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = RestartWithValue(changed, 3, label)
            }
        }

        @JvmStatic
        fun roundWithDirection(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // The value is clamped before converting because Math.round on a Double returns a
            // Long, and toInt would wrap. Halves round toward positive infinity, so 2.5 gives 3
            // and -2.5 gives -2.
            return if (value > 2.147483647E9) {
                Int.MAX_VALUE
            } else if (value < -2.147483648E9) {
                Int.MIN_VALUE
            } else {
                Math.round(value).toInt()
            }
        }

        @JvmStatic
        fun RegionRestrictedScreen(state: WalletUiState, composer: p_2, changed: Int) {
            composer.W(-474861470)
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composer.B()) {
                composer.P()
            } else {
                val context = composer.k(T_2.b) as Context
                val config = state.config
                val websiteUrl = config?.websiteUrl
                val modifierRoot = Q.l_2.a
                val background = AppColors.background
                val rectangle = I_2.a
                val modifier = b_2.i(r.c_2.f(a_2.a(b_2.c, background, rectangle)), 28f, 48f)
                val columnPolicy = s_2.a(r.j_2.c, Q.b_2.p, composer, 6)
                val keyHash = composer.P_3
                val localMap = composer.m()
                val materialized = Q.a_2.d(composer, modifier)
                val factory = n0.i_2.b
                composer.Y()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                E.d_2.Q(composer, n0.i_2.e, columnPolicy)
                E.d_2.Q(composer, n0.i_2.d, localMap)
                val setHash = n0.i_2.f
                if (composer.O_3 || composer.K() != keyHash) {
                    A.m_2.q(keyHash, composer, keyHash, setHash)
                }
                E.d_2.Q(composer, n0.i_2.c, materialized)
                StatusBadge("RESTRICTED", composer, 6)
                val display = AppFonts.display
                val accent = AppColors.accent
                f0.c_2.f(
                    "Not available\nin your region.", display, 40, accent,
                    b_2.l(modifierRoot, 0.0f, 24f, 0.0f, 16f, 5), 46, 0.0, null, 0, 0, null, composer,
                    221574, 0, 1984
                )
                // The website sentence is added only when websiteUrl is non-null, matching the
                // button below. parseVersionInfo is where website_url can turn into null.
                f0.c_2.f(
                    "This app is not supported in your current region."
                        .plus(if (websiteUrl != null) " You can still use our website instead." else ""),
                    AppFonts.body, 15, AppColors.textSecondary,
                    b_2.l(modifierRoot, 0.0f, 0.0f, 0.0f, 20f, 7), 23, 0.0, null, 0, 0, null,
                    composer, 221568, 0, 1984
                )
                // This group is opened and closed whether or not the button is shown, so the
                // p(false) after the if must stay outside it.
                composer.U(1965636650)
                if (websiteUrl != null) {
                    val buttonFont = AppFonts.semiBold
                    composer.U(1965642184)
                    // The handler is rebuilt when the context or the URL changes, so it always
                    // opens the current address.
                    val invalid = composer.h(context) or composer.f(websiteUrl)
                    var clickHolder = composer.K()
                    if (invalid || clickHolder === l_2.a) {
                        clickHolder = OpenWebsiteAction(0, context, websiteUrl)
                        composer.e0(clickHolder)
                    }
                    val onVisit = clickHolder as i3.a_2
                    composer.p(false)
                    f0.c_2.f(
                        "Visit Website", buttonFont, 14, accent,
                        J3.m_2.h(a_2.e(modifierRoot, false, null, onVisit, 7), 0f, X.s_2.f, rectangle), null, 0.0,
                        null, 0, 0, null, composer, 390, 0, 2016
                    )
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = RestartWithState(state, changed, 1)
            }
        }

        @JvmStatic
        fun roundFloat(value: Float): Int {
            // NaN is rejected because Math.round would return 0 for it. Out-of-range floats
            // already saturate at Int.MIN_VALUE or Int.MAX_VALUE.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        @JvmStatic
        fun BottomNavBar(selectedTab: Int, onSelect: c_2, composer: p_2, changed: Int) {
            composer.W(1165969532)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.d(selectedTab)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onSelect)) 32 else 16)
            }
            // 18 is 2 + 16: both parameters unchanged. Only then, and with B() true, is the body
            // skipped.
            if ((dirty and 0x13) == 18 && composer.B()) {
                composer.P()
            } else {
                val modifierRoot = Q.l_2.a
                val rootModifier = b_2.c(modifierRoot, 1.0f)
                val boxPolicy = r.n_2.e(Q.b_2.d, false)
                val boxHash = composer.P_3
                val boxLocals = composer.m()
                val boxModifier = Q.a_2.d(composer, rootModifier)
                val factory = n0.i_2.b
                composer.Y()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = n0.i_2.e
                E.d_2.Q(composer, setMeasurePolicy, boxPolicy)
                val setLocalMap = n0.i_2.d
                E.d_2.Q(composer, setLocalMap, boxLocals)
                val setHash = n0.i_2.f
                if (composer.O_3 || composer.K() != boxHash) {
                    A.m_2.q(boxHash, composer, boxHash, setHash)
                }
                val setModifier = n0.i_2.c
                E.d_2.Q(composer, setModifier, boxModifier)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                val top = r.j_2.b
                val columnPolicy = s_2.a(top, Q.b_2.p, composer, 0)
                val columnHash = composer.P_3
                val columnLocals = composer.m()
                val columnModifier = Q.a_2.d(composer, modifierRoot)
                composer.Y()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                E.d_2.Q(composer, setMeasurePolicy, columnPolicy)
                E.d_2.Q(composer, setLocalMap, columnLocals)
                if (composer.O_3 || composer.K() != columnHash) {
                    A.m_2.q(columnHash, composer, columnHash, setHash)
                }
                E.d_2.Q(composer, setModifier, columnModifier)
                val dividerModifier = b_2.e(b_2.c(modifierRoot, 1.0f), 1f)
                val borderColor = AppColors.border
                val rectangle = I_2.a
                r.n_2.a(a_2.a(dividerModifier, borderColor, rectangle), composer, 0)
                val barModifier = b_2.l(
                    b_2.e(
                        Q.a_2.b(a_2.a(b_2.c(modifierRoot, 1.0f), AppColors.navBar, rectangle), W_2(3, 0)),
                        62f
                    ),
                    0.0f, 8f, 0.0f, 0.0f, 13
                )
                val centerVertically = Q.b_2.m
                val rowPolicy = r.K_2.a(r.j_2.a, centerVertically, composer, 48)
                val rowHash = composer.P_3
                val rowLocals = composer.m()
                val rowModifier = Q.a_2.d(composer, barModifier)
                composer.Y()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                E.d_2.Q(composer, setMeasurePolicy, rowPolicy)
                E.d_2.Q(composer, setLocalMap, rowLocals)
                if (composer.O_3 || composer.K() != rowHash) {
                    A.m_2.q(rowHash, composer, rowHash, setHash)
                }
                E.d_2.Q(composer, setModifier, rowModifier)

                // The selected tests use the tab numbers MainContent switches on (0, 2, 3, 4). The
                // Earn button below has no selected look.
                val orderSelected = selectedTab == 0
                val orderModifier = M_2.a()
                composer.U(-970097536)
                val selectDirty = dirty and 0x70
                // 32 is the onSelect slot value when h(onSelect) reported a change; every tab
                // handler is rebuilt then.
                val orderInvalid = selectDirty == 32
                var orderHolder = composer.K()
                val empty = l_2.a
                if (orderInvalid || orderHolder === empty) {
                    // SelectTabAction's first argument runs 0 to 4 in drawing order and is not the
                    // tab number tested above.
                    orderHolder = SelectTabAction(0, onSelect)
                    composer.e0(orderHolder)
                }
                val onOrder = orderHolder as i3.a_2
                composer.p(false)
                NavItem("trending-up", "Order", orderSelected, orderModifier, onOrder, composer, 54)

                val walletSelected = selectedTab == 2
                val walletModifier = M_2.a()
                composer.U(-970094048)
                val walletInvalid = selectDirty == 32
                var walletHolder = composer.K()
                if (walletInvalid || walletHolder === empty) {
                    walletHolder = SelectTabAction(1, onSelect)
                    composer.e0(walletHolder)
                }
                val onWallet = walletHolder as i3.a_2
                composer.p(false)
                NavItem("receipt-text-outline", "Wallet", walletSelected, walletModifier, onWallet, composer, 54)
                r.n_2.a(M_2.a(), composer, 0)

                val ordersSelected = selectedTab == 3
                val ordersModifier = M_2.a()
                composer.U(-970088224)
                val ordersInvalid = selectDirty == 32
                var ordersHolder = composer.K()
                if (ordersInvalid || ordersHolder === empty) {
                    ordersHolder = SelectTabAction(2, onSelect)
                    composer.e0(ordersHolder)
                }
                val onOrders = ordersHolder as i3.a_2
                composer.p(false)
                NavItem("format-list-checks", "Orders", ordersSelected, ordersModifier, onOrders, composer, 54)

                val profileSelected = selectedTab == 4
                val profileModifier = M_2.a()
                composer.U(-970084640)
                val profileInvalid = selectDirty == 32
                var profileHolder = composer.K()
                if (profileInvalid || profileHolder === empty) {
                    profileHolder = SelectTabAction(3, onSelect)
                    composer.e0(profileHolder)
                }
                val onProfile = profileHolder as i3.a_2
                composer.p(false)
                NavItem("account-circle-outline", "Profile", profileSelected, profileModifier, onProfile, composer, 54)
                // Closes the row, then the column. The Earn column that follows is the box's
                // second child.
                composer.p(true)
                composer.p(true)

                val centerHorizontally = Q.b_2.q
                val earnModifier = b_2.g(boxScope.a(modifierRoot, Q.b_2.e), -24f)
                composer.U(1231611458)
                var interactionHolder = composer.K()
                // Created once and never keyed, so the same instance is kept for the life of this
                // call site.
                if (interactionHolder === empty) {
                    interactionHolder = q.i_2()
                    composer.e0(interactionHolder)
                }
                val interactionSource = interactionHolder as q.i_2
                composer.p(false)
                composer.U(1231615778)
                val earnInvalid = selectDirty == 32
                var earnHolder = composer.K()
                if (earnInvalid || earnHolder === empty) {
                    earnHolder = SelectTabAction(4, onSelect)
                    composer.e0(earnHolder)
                }
                val onEarn = earnHolder as i3.a_2
                composer.p(false)
                val clickableEarn = a_2.d(earnModifier, interactionSource, onEarn)
                val earnPolicy = s_2.a(top, centerHorizontally, composer, 48)
                val earnHash = composer.P_3
                val earnLocals = composer.m()
                val earnMaterialized = Q.a_2.d(composer, clickableEarn)
                composer.Y()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                E.d_2.Q(composer, setMeasurePolicy, earnPolicy)
                E.d_2.Q(composer, setLocalMap, earnLocals)
                if (composer.O_3 || composer.K() != earnHash) {
                    A.m_2.q(earnHash, composer, earnHash, setHash)
                }
                E.d_2.Q(composer, setModifier, earnMaterialized)
                val center = Q.b_2.h
                val circleSize = b_2.n(modifierRoot, 58f)
                val circle = v.e_2.a
                val outerModifier = b_2.h(a_2.a(J3.m_2.j(circleSize, circle), AppColors.background, rectangle), 4f)
                val outerPolicy = r.n_2.e(center, false)
                val outerHash = composer.P_3
                val outerLocals = composer.m()
                val outerMaterialized = Q.a_2.d(composer, outerModifier)
                composer.Y()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                E.d_2.Q(composer, setMeasurePolicy, outerPolicy)
                E.d_2.Q(composer, setLocalMap, outerLocals)
                if (composer.O_3 || composer.K() != outerHash) {
                    A.m_2.q(outerHash, composer, outerHash, setHash)
                }
                E.d_2.Q(composer, setModifier, outerMaterialized)
                val shadowedCircle = J3.m_2.j(f0.c_2.l(b_2.c, 6f, circle), circle)
                val highlight = AppColors.highlight
                val innerModifier = a_2.a(shadowedCircle, highlight, rectangle)
                val innerPolicy = r.n_2.e(center, false)
                val innerHash = composer.P_3
                val innerLocals = composer.m()
                val innerMaterialized = Q.a_2.d(composer, innerModifier)
                composer.Y()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                E.d_2.Q(composer, setMeasurePolicy, innerPolicy)
                E.d_2.Q(composer, setLocalMap, innerLocals)
                if (composer.O_3 || composer.K() != innerHash) {
                    A.m_2.q(innerHash, composer, innerHash, setHash)
                }
                E.d_2.Q(composer, setModifier, innerMaterialized)
                NamedIconKt.NamedIcon("crown-outline", 25, X.s_2.c, null, composer, 438, 8)
                // Closes the inner circle box, then the outer one. The two p(true) calls after the
                // label close the Earn column and the outer box.
                composer.p(true)
                composer.p(true)
                f0.c_2.f(
                    "Earn", AppFonts.semiBold, 10, highlight, b_2.l(modifierRoot, 0.0f, 3f, 0.0f, 0.0f, 13),
                    null, 0.0, null, 0, 0, null, composer, 24966, 0, 2016
                )
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = RestartBottomBar(onSelect, selectedTab, changed, 0)
            }
        }

        @JvmStatic
        fun scrollableWithOverscroll(
            modifier: Q.o_2,
            state: t0_2,
            orientation: p.W_2,
            enabled: Boolean,
            reverseDirection: Boolean,
            flingBehavior: m_2?,
            interactionSource: q.i_2?,
            composer: p_2
        ): Q.o_2 {
            val context = composer.k(T_2.b) as Context
            val overscrollConfig = composer.k(m0_2.a) as n.l0_2?
            val overscroll: n0_2
            // Without a config, the shared k0.f is used and nothing is stored. The empty U and
            // p(false) group is still emitted.
            if (overscrollConfig != null) {
                composer.U(1586021609)
                val invalid = composer.f(context) or composer.f(overscrollConfig)
                var overscrollHolder = composer.K()
                if (invalid || overscrollHolder === l_2.a) {
                    overscrollHolder = n.m_2(context, overscrollConfig)
                    composer.e0(overscrollHolder)
                }
                overscroll = overscrollHolder as n.m_2
                composer.p(false)
            } else {
                composer.U(1586120933)
                composer.p(false)
                overscroll = k0.f
            }
            val vertical = p.W_2.Vertical
            // The direction flag is inverted except for horizontal scrolling in RTL. Vertical with
            // reverseDirection false passes true; horizontal in RTL with false passes false.
            return androidx.compose.foundation.gestures.a_2.b(
                modifier.f(if (orientation == vertical) n.y_2.c else n.y_2.b).f(overscroll.a()),
                state,
                orientation,
                overscroll,
                enabled,
                if (composer.k(l0_2.l) as I0.k_2 == I0.k_2.Rtl && orientation != vertical) reverseDirection else !reverseDirection,
                flingBehavior,
                interactionSource,
                null
            )
        }

        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // The checks run in order: width ordering, height ordering, then non-negative
            // minimums. The first failure is the one reported.
            if (maxWidth < minWidth) {
                J3.m_2.H("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
                throw NullPointerException()
            }
            if (maxHeight < minHeight) {
                J3.m_2.H("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
                throw NullPointerException()
            }
            if (!(minWidth >= 0 && minHeight >= 0)) {
                J3.m_2.H("minWidth($minWidth) and minHeight($minHeight) must be >= 0")
                throw NullPointerException()
            }
            return packConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        @JvmStatic
        fun pushIntArgument(operations: F.D_2, parameter: Int, value: Int) {
            // One bit per parameter in g records what has been pushed, so each parameter can be
            // set only once. parameter must stay below 32: Int shifts use only the low five bits,
            // so 32 would reuse bit 0.
            val flag = 1 shl parameter
            val pushed = operations.g
            if ((pushed and flag) != 0) {
                E.d_2.S("Already pushed argument " + operations.l0().b(parameter))
                throw NullPointerException()
            }
            operations.g = flag or pushed
            // The slot is counted back from d by l0().a_3 and then forward by parameter.
            operations.c[operations.d - operations.l0().a_3 + parameter] = value
        }

        @JvmStatic
        fun constraintsOf(maxWidth: Int, maxHeight: Int, defaults: Int): Long {
            // Bit 2 of defaults makes the width unbounded and bit 8 makes the height unbounded.
            // Both minimums are 0.
            return createConstraints(
                0,
                if ((defaults and 2) != 0) Integer.MAX_VALUE else maxWidth,
                0,
                if ((defaults and 8) != 0) Integer.MAX_VALUE else maxHeight
            )
        }

        @JvmStatic
        fun pushObjectArgument(operations: F.D_2, parameter: Int, value: Any?) {
            // Same bookkeeping as pushIntArgument, with h as the pushed mask and e as the target
            // array.
            val flag = 1 shl parameter
            val pushed = operations.h
            if ((pushed and flag) != 0) {
                E.d_2.S("Already pushed argument " + operations.l0().c(parameter))
                throw NullPointerException()
            }
            operations.h = flag or pushed
            operations.e[operations.f - operations.l0().b + parameter] = value
        }

        @JvmStatic
        fun createTextStyle(resId: Int): B0.I_2 {
            val weight = B0.A_2.i
            return B0.I_2(resId, weight, 0, z_2(), 0)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createSink(socket: Socket): O3.c_2 {
            val timeout = O3.G_2(socket)
            val outputStream = socket.getOutputStream()
            // The same timeout object is passed to both the inner and the outer O3.c_2.
            val sink = O3.c_2(outputStream, 1, timeout)
            return O3.c_2(timeout, 0, sink)
        }

        @JvmStatic
        fun packInts(value: Int): Long {
            // The low half is always 0; packInts(3) is 3 shl 32.
            return (value.toLong() shl 32) or (0L and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun skipField(parcel: Parcel, header: Int) {
            // Skips by the declared size. In the long form the extra size int has already been
            // consumed by readFieldSize.
            val fieldSize = readFieldSize(parcel, header)
            parcel.setDataPosition(parcel.dataPosition() + fieldSize)
        }

        @JvmStatic
        fun LoadingScreen(composer: p_2, changed: Int) {
            composer.W(-1786413595)
            // There are no parameters, so only changed == 0 and B() decide whether the body is
            // skipped.
            if (changed == 0 && composer.B()) {
                composer.P()
            } else {
                val background = AppColors.background
                val rectangle = I_2.a
                val modifier = a_2.a(b_2.c, background, rectangle)
                val boxPolicy = r.n_2.e(Q.b_2.h, false)
                val keyHash = composer.P_3
                val localMap = composer.m()
                val materialized = Q.a_2.d(composer, modifier)
                val factory = n0.i_2.b
                composer.Y()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                E.d_2.Q(composer, n0.i_2.e, boxPolicy)
                E.d_2.Q(composer, n0.i_2.d, localMap)
                val setHash = n0.i_2.f
                if (composer.O_3 || composer.K() != keyHash) {
                    A.m_2.q(keyHash, composer, keyHash, setHash)
                }
                E.d_2.Q(composer, n0.i_2.c, materialized)
                B.s_2.a(null, AppColors.accent, 0.0f, 0L, 0, composer, 0, 29)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = RestartWithFlags(changed, 2)
            }
        }

        @JvmStatic
        fun createSource(inputStream: InputStream): O3.d_2 {
            return O3.d_2(inputStream, J_2())
        }

        @JvmStatic
        fun MainContent(state: WalletUiState, viewModel: WalletViewModel, composer: p_2, changed: Int) {
            composer.W(847972221)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(viewModel) else composer.h(viewModel)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.B()) {
                composer.P()
            } else {
                composer.U(1012366100)
                var tabHolder = composer.K()
                val empty = l_2.a
                // The tab state starts at 0 and its holder is created once. Every later tab change
                // goes through this same instance.
                if (tabHolder === empty) {
                    tabHolder = E.d_2.H(0)
                    composer.e0(tabHolder)
                }
                val selectedTab = tabHolder as i0_2
                composer.p(false)
                val currentTab = selectedTab.h()
                composer.U(1012368094)
                val viewModelDirty = dirty and 0x70
                // Rebuilt when viewModel changes. It is handed to E.d_2.d together with
                // currentTab.
                val syncInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.h(viewModel))
                var syncHolder = composer.K()
                if (syncInvalid || syncHolder === empty) {
                    syncHolder = TabSyncEffect(viewModel, selectedTab, null)
                    composer.e0(syncHolder)
                }
                val syncEffect = syncHolder as i3.e_2
                composer.p(false)
                E.d_2.d(composer, syncEffect, currentTab)
                val background = AppColors.background
                val rectangle = I_2.a
                val fillMaxSize: FillElement = b_2.c
                val columnModifier = a_2.a(fillMaxSize, background, rectangle)
                val columnPolicy = s_2.a(r.j_2.b, Q.b_2.p, composer, 0)
                val columnHash = composer.P_3
                val columnLocals = composer.m()
                val columnMaterialized = Q.a_2.d(composer, columnModifier)
                val factory = n0.i_2.b
                composer.Y()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = n0.i_2.e
                E.d_2.Q(composer, setMeasurePolicy, columnPolicy)
                val setLocalMap = n0.i_2.d
                E.d_2.Q(composer, setLocalMap, columnLocals)
                val setHash = n0.i_2.f
                if (composer.O_3 || composer.K() != columnHash) {
                    A.m_2.q(columnHash, composer, columnHash, setHash)
                }
                val setModifier = n0.i_2.c
                E.d_2.Q(composer, setModifier, columnMaterialized)
                val contentModifier = b_2.c(v_2.a(), 1.0f)
                val topStart = Q.b_2.d
                val contentPolicy = r.n_2.e(topStart, false)
                val contentHash = composer.P_3
                val contentLocals = composer.m()
                val contentMaterialized = Q.a_2.d(composer, contentModifier)
                composer.Y()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                E.d_2.Q(composer, setMeasurePolicy, contentPolicy)
                E.d_2.Q(composer, setLocalMap, contentLocals)
                if (composer.O_3 || composer.K() != contentHash) {
                    A.m_2.q(contentHash, composer, contentHash, setHash)
                }
                E.d_2.Q(composer, setModifier, contentMaterialized)
                // Tab numbers: 0 is the h2.a_2.d screen, 1 EarnScreen, 2 J3.d_2.m, 3 OrdersScreen,
                // and anything else ProfileScreen. An unexpected value therefore shows the
                // profile.
                when (selectedTab.h()) {
                    0 -> {
                        composer.U(526909545)
                        composer.U(526911720)
                        val firstInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.h(viewModel))
                        var firstHolder = composer.K()
                        if (firstInvalid || firstHolder === empty) {
                            firstHolder = ViewModelAction(viewModel, 7)
                            composer.e0(firstHolder)
                        }
                        val firstAction = firstHolder as i3.a_2
                        composer.p(false)
                        composer.U(526913672)
                        val handlerInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.h(viewModel))
                        var handlerHolder = composer.K()
                        if (handlerInvalid || handlerHolder === empty) {
                            handlerHolder = ViewModelHandler(1, viewModel)
                            composer.e0(handlerHolder)
                        }
                        val handler = handlerHolder as i3.h_2
                        composer.p(false)
                        composer.U(526916712)
                        val secondInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.h(viewModel))
                        var secondHolder = composer.K()
                        if (secondInvalid || secondHolder === empty) {
                            secondHolder = ViewModelAction(viewModel, 2)
                            composer.e0(secondHolder)
                        }
                        val secondAction = secondHolder as i3.a_2
                        composer.p(false)
                        composer.U(526918628)
                        val thirdInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.h(viewModel))
                        var thirdHolder = composer.K()
                        if (thirdInvalid || thirdHolder === empty) {
                            thirdHolder = ViewModelAction(viewModel, 3)
                            composer.e0(thirdHolder)
                        }
                        val thirdAction = thirdHolder as i3.a_2
                        composer.p(false)
                        composer.U(526920284)
                        var tabActionHolder = composer.K()
                        // No key is needed: the selectedTab holder is never replaced, so the
                        // instance built here stays valid.
                        if (tabActionHolder === empty) {
                            tabActionHolder = TabAction(selectedTab, 1)
                            composer.e0(tabActionHolder)
                        }
                        val tabAction = tabActionHolder as i3.a_2
                        composer.p(false)
                        h2.a_2.d(state, firstAction, handler, secondAction, thirdAction, tabAction, composer, 0x30008 or (dirty and 0xe))
                        composer.p(false)
                    }
                    1 -> {
                        composer.U(526922454)
                        composer.U(526924613)
                        val firstInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.h(viewModel))
                        var firstHolder = composer.K()
                        if (firstInvalid || firstHolder === empty) {
                            firstHolder = ViewModelAction(viewModel, 4)
                            composer.e0(firstHolder)
                        }
                        val firstAction = firstHolder as i3.a_2
                        composer.p(false)
                        composer.U(526926603)
                        val firstCallbackInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.h(viewModel))
                        var firstCallbackHolder = composer.K()
                        if (firstCallbackInvalid || firstCallbackHolder === empty) {
                            firstCallbackHolder = ViewModelCallback(viewModel, 0)
                            composer.e0(firstCallbackHolder)
                        }
                        val firstCallback = firstCallbackHolder as i3.g_2
                        composer.p(false)
                        composer.U(526929705)
                        val secondCallbackInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.h(viewModel))
                        var secondCallbackHolder = composer.K()
                        if (secondCallbackInvalid || secondCallbackHolder === empty) {
                            secondCallbackHolder = ViewModelCallback(viewModel, 1)
                            composer.e0(secondCallbackHolder)
                        }
                        val secondCallback = secondCallbackHolder as i3.g_2
                        composer.p(false)
                        composer.U(526932649)
                        val secondInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.h(viewModel))
                        var secondHolder = composer.K()
                        if (secondInvalid || secondHolder === empty) {
                            secondHolder = ViewModelAction(viewModel, 5)
                            composer.e0(secondHolder)
                        }
                        val secondAction = secondHolder as i3.a_2
                        composer.p(false)
                        composer.U(526934500)
                        val thirdInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.h(viewModel))
                        var thirdHolder = composer.K()
                        if (thirdInvalid || thirdHolder === empty) {
                            thirdHolder = ViewModelAction(viewModel, 6)
                            composer.e0(thirdHolder)
                        }
                        val thirdAction = thirdHolder as i3.a_2
                        composer.p(false)
                        composer.U(526936292)
                        val fourthInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.h(viewModel))
                        var fourthHolder = composer.K()
                        if (fourthInvalid || fourthHolder === empty) {
                            fourthHolder = ViewModelAction(viewModel, 8)
                            composer.e0(fourthHolder)
                        }
                        val fourthAction = fourthHolder as i3.a_2
                        composer.p(false)
                        composer.U(526938122)
                        val fifthInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.h(viewModel))
                        var fifthHolder = composer.K()
                        if (fifthInvalid || fifthHolder === empty) {
                            fifthHolder = ViewModelAction(viewModel, 9)
                            composer.e0(fifthHolder)
                        }
                        val fifthAction = fifthHolder as i3.a_2
                        composer.p(false)
                        SharedUtils.EarnScreen(
                            state, firstAction, firstCallback, secondCallback, secondAction, thirdAction,
                            fourthAction, fifthAction, composer, 8 or (dirty and 0xe)
                        )
                        composer.p(false)
                    }
                    2 -> {
                        composer.U(526940208)
                        composer.U(526940828)
                        var tabActionHolder = composer.K()
                        if (tabActionHolder === empty) {
                            tabActionHolder = TabAction(selectedTab, 0)
                            composer.e0(tabActionHolder)
                        }
                        val tabAction = tabActionHolder as i3.a_2
                        composer.p(false)
                        J3.d_2.m(state, tabAction, composer, (dirty and 0xe) or 0x38)
                        composer.p(false)
                    }
                    3 -> {
                        composer.U(526942012)
                        val screenModifier = r.c_2.f(fillMaxSize)
                        val screenPolicy = r.n_2.e(topStart, false)
                        val screenHash = composer.P_3
                        val screenLocals = composer.m()
                        val screenMaterialized = Q.a_2.d(composer, screenModifier)
                        composer.Y()
                        if (composer.O_3) {
                            composer.l(factory)
                        } else {
                            composer.h0()
                        }
                        E.d_2.Q(composer, setMeasurePolicy, screenPolicy)
                        E.d_2.Q(composer, setLocalMap, screenLocals)
                        if (composer.O_3 || composer.K() != screenHash) {
                            A.m_2.q(screenHash, composer, screenHash, setHash)
                        }
                        E.d_2.Q(composer, setModifier, screenMaterialized)
                        composer.U(-910849052)
                        val ordersInvalid = viewModelDirty == 32 || ((dirty and 0x40) != 0 && composer.h(viewModel))
                        var ordersHolder = composer.K()
                        if (ordersInvalid || ordersHolder === empty) {
                            ordersHolder = ViewModelAction(viewModel, 1)
                            composer.e0(ordersHolder)
                        }
                        val ordersAction = ordersHolder as i3.a_2
                        composer.p(false)
                        OrdersScreenKt.OrdersScreen(state, ordersAction, composer, (dirty and 0xe) or 8)
                        // Tab 3 and the default branch wrap their screen in an extra box, so they
                        // close it with p(true) before the branch's p(false). The other branches
                        // open no such node.
                        composer.p(true)
                        composer.p(false)
                    }
                    else -> {
                        composer.U(526947240)
                        val screenModifier = r.c_2.f(fillMaxSize)
                        val screenPolicy = r.n_2.e(topStart, false)
                        val screenHash = composer.P_3
                        val screenLocals = composer.m()
                        val screenMaterialized = Q.a_2.d(composer, screenModifier)
                        composer.Y()
                        if (composer.O_3) {
                            composer.l(factory)
                        } else {
                            composer.h0()
                        }
                        E.d_2.Q(composer, setMeasurePolicy, screenPolicy)
                        E.d_2.Q(composer, setLocalMap, screenLocals)
                        if (composer.O_3 || composer.K() != screenHash) {
                            A.m_2.q(screenHash, composer, screenHash, setHash)
                        }
                        E.d_2.Q(composer, setModifier, screenMaterialized)
                        ProfileScreenKt.ProfileScreen(state, composer, (dirty and 0xe) or 8)
                        composer.p(true)
                        composer.p(false)
                    }
                }
                composer.p(true)
                val tab = selectedTab.h()
                composer.U(-1677319906)
                var selectHolder = composer.K()
                // Built from selectedTab alone, which never changes identity, so it is created
                // once.
                if (selectHolder === empty) {
                    selectHolder = F2.j_2(2, selectedTab)
                    composer.e0(selectHolder)
                }
                val onSelect = selectHolder as c_2
                composer.p(false)
                BottomNavBar(tab, onSelect, composer, 48)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = RestartWithStateViewModel(changed, 0, state, viewModel)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createSource(socket: Socket): O3.d_2 {
            val timeout = O3.G_2(socket)
            val inputStream = socket.getInputStream()
            // The same timeout object is passed to both the inner and the outer O3.d_2.
            val sourceAdapter = O3.d_2(inputStream, timeout)
            return O3.d_2(timeout, sourceAdapter)
        }

        @JvmStatic
        fun NavItem(
            icon: String,
            label: String,
            selected: Boolean,
            modifier: Q.o_2,
            onClick: i3.a_2,
            composer: p_2,
            changed: Int
        ) {
            composer.W(-819504373)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(icon)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(label)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(selected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
            }
            val allDirty = if ((changed and 0x6000) == 0) dirty or (if (composer.h(onClick)) 16384 else 8192) else dirty
            // 9362 is the sum of the per-parameter "unchanged" values 2, 16, 128, 1024 and 8192.
            // The body is skipped only when all five hold, bit 0 is clear and B() is true.
            if ((allDirty and 0x2493) == 9362 && composer.B()) {
                composer.P()
            } else {
                val tint = if (selected) AppColors.highlight else AppColors.textMuted
                composer.U(723342597)
                var interactionHolder = composer.K()
                val empty = l_2.a
                if (interactionHolder === empty) {
                    interactionHolder = q.i_2()
                    composer.e0(interactionHolder)
                }
                val interactionSource = interactionHolder as q.i_2
                composer.p(false)
                composer.U(723346403)
                // Rebuilt when the onClick slot holds 16384, the value set when h(onClick)
                // reported a change.
                val clickInvalid = (0xe000 and allDirty) == 16384
                var clickHolder = composer.K()
                if (clickInvalid || clickHolder === empty) {
                    clickHolder = ClickAction(onClick, 6)
                    composer.e0(clickHolder)
                }
                val clickAction = clickHolder as i3.a_2
                composer.p(false)
                val clickableModifier = a_2.d(modifier, interactionSource, clickAction)
                val centerHorizontally = Q.b_2.q
                val columnPolicy = s_2.a(r.j_2.c, centerHorizontally, composer, 54)
                val columnHash = composer.P_3
                val columnLocals = composer.m()
                val columnMaterialized = Q.a_2.d(composer, clickableModifier)
                val factory = n0.i_2.b
                composer.Y()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = n0.i_2.e
                E.d_2.Q(composer, setMeasurePolicy, columnPolicy)
                val setLocalMap = n0.i_2.d
                E.d_2.Q(composer, setLocalMap, columnLocals)
                val setHash = n0.i_2.f
                if (composer.O_3 || composer.K() != columnHash) {
                    A.m_2.q(columnHash, composer, columnHash, setHash)
                }
                val setModifier = n0.i_2.c
                E.d_2.Q(composer, setModifier, columnMaterialized)
                val center = Q.b_2.h
                val modifierRoot = Q.l_2.a
                val pillHeight = b_2.e(modifierRoot, 30f)
                val pillBackground: Q.o_2 = if (selected) {
                    a_2.a(modifierRoot, AppColors.selectedBackground, v.e_2.a(AppDimens.pillCorner))
                } else {
                    modifierRoot
                }
                val pillModifier = b_2.j(pillHeight.f(pillBackground), if (selected) 16f else 0f, 0.0f, 2)
                val pillPolicy = r.n_2.e(center, false)
                val pillHash = composer.P_3
                val pillLocals = composer.m()
                val pillMaterialized = Q.a_2.d(composer, pillModifier)
                composer.Y()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                E.d_2.Q(composer, setMeasurePolicy, pillPolicy)
                E.d_2.Q(composer, setLocalMap, pillLocals)
                if (composer.O_3 || composer.K() != pillHash) {
                    A.m_2.q(pillHash, composer, pillHash, setHash)
                }
                E.d_2.Q(composer, setModifier, pillMaterialized)
                NamedIconKt.NamedIcon(icon, 22, tint, null, composer, (allDirty and 0xe) or 0x30, 8)
                composer.p(true)
                f0.c_2.f(
                    label, if (selected) AppFonts.semiBold else AppFonts.medium, 10, tint,
                    b_2.l(modifierRoot, 0.0f, 4f, 0.0f, 0.0f, 13), null, 0.0, null, 0, 0, null,
                    composer, ((allDirty shr 3) and 0xe) or 0x6180, 0, 2016
                )
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = RestartNavItem(icon, label, selected, modifier, onClick, changed)
            }
        }

        @JvmStatic
        fun toImmutableList(list: ArrayList<*>): List<*> {
            // Size 0 returns the shared u_2.d. Two or more elements are copied before wrapping, so
            // later changes to the argument do not show through.
            return when (list.size) {
                0 -> u_2.d
                1 -> Collections.singletonList(X2.l_2.h0(list))
                else -> Collections.unmodifiableList(ArrayList<Any?>(list))
            }
        }

        // Same node search as findMergingSemanticsNode, but takes the first semantics node found.
        @JvmStatic
        fun getPointerNode(layoutNode: n0.E_2, mergingEnabled: Boolean): u0.m_2 {
            var current: n_2? = layoutNode.y.f as n_2
            var result: n_2? = null
            if ((current!!.g and 8) != 0) {
                search@ while (current != null) {
                    if ((current.f and 8) != 0) {
                        var node: n_2? = current
                        var stack: d_2? = null
                        while (node != null) {
                            // Unlike findMergingSemanticsNode, any p0 ends the search, without
                            // consulting b0().
                            if (node is p0) {
                                result = node
                                break@search
                            }
                            if ((node.f and 8) != 0 && node is n0.m_2) {
                                var child: n_2? = node.r
                                var count = 0
                                while (child != null) {
                                    if ((child.f and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            node = child
                                        } else {
                                            if (stack == null) {
                                                stack = d_2(arrayOfNulls<n_2>(16))
                                            }
                                            if (node != null) {
                                                stack.b(node)
                                                node = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.i
                                }
                                if (count == 1) continue
                            }
                            node = f_2.f(stack)
                        }
                    }
                    if ((current.g and 8) == 0) break
                    current = current.i
                }
            }
            // Throws NullPointerException if no p0 was found or o() returns null. Callers must
            // pass a node that has both.
            val semanticsNode = ((result!! as p0) as n_2).d
            val config = layoutNode.o()!!
            return u0.m_2(semanticsNode, mergingEnabled, layoutNode, config)
        }

        @JvmStatic
        fun toImmutableMap(map: Map<*, *>): Map<*, *> {
            val size = map.size
            val result: Map<*, *>
            if (size != 0) {
                if (size != 1) {
                    // The LinkedHashMap copy keeps the source's iteration order and detaches the
                    // result from later changes to map.
                    result = Collections.unmodifiableMap(LinkedHashMap<Any?, Any?>(map))
                } else {
                    val entry = X2.l_2.g0(map.entries) as Map.Entry<*, *>
                    result = Collections.singletonMap(entry.key, entry.value)
                }
            } else {
                result = X2.v_2.d
            }
            return result
        }

        @JvmStatic
        fun UpdateRequiredScreen(state: WalletUiState, onUpdate: i3.a_2, composer: p_2, changed: Int) {
            composer.W(-1870655939)
            val stateDirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2) or changed
            } else {
                changed
            }
            val dirty = if ((changed and 0x30) == 0) stateDirty or (if (composer.h(onUpdate)) 32 else 16) else stateDirty
            if ((dirty and 0x13) == 18 && composer.B()) {
                composer.P()
            } else {
                val config = state.config
                // With no config, the required version reads as just "v".
                val minVersion = config?.minVersion ?: ""
                val modifierRoot = Q.l_2.a
                val background = AppColors.background
                val rectangle = I_2.a
                val screenModifier = b_2.j(
                    b_2.l(r.c_2.f(a_2.a(b_2.c, background, rectangle)), 0.0f, 80f, 0.0f, 48f, 5),
                    28f, 0.0f, 2
                )
                val spaceBetween = r.j_2.d
                val start = Q.b_2.p
                val screenPolicy = s_2.a(spaceBetween, start, composer, 6)
                val screenHash = composer.P_3
                val screenLocals = composer.m()
                val screenMaterialized = Q.a_2.d(composer, screenModifier)
                val factory = n0.i_2.b
                composer.Y()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = n0.i_2.e
                E.d_2.Q(composer, setMeasurePolicy, screenPolicy)
                val setLocalMap = n0.i_2.d
                E.d_2.Q(composer, setLocalMap, screenLocals)
                val setHash = n0.i_2.f
                if (composer.O_3 || composer.K() != screenHash) {
                    A.m_2.q(screenHash, composer, screenHash, setHash)
                }
                val setModifier = n0.i_2.c
                E.d_2.Q(composer, setModifier, screenMaterialized)
                val topModifier = v_2.a()
                val topPolicy = s_2.a(r.j_2.c, start, composer, 6)
                val topHash = composer.P_3
                val topLocals = composer.m()
                val topMaterialized = Q.a_2.d(composer, topModifier)
                composer.Y()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                E.d_2.Q(composer, setMeasurePolicy, topPolicy)
                E.d_2.Q(composer, setLocalMap, topLocals)
                if (composer.O_3 || composer.K() != topHash) {
                    A.m_2.q(topHash, composer, topHash, setHash)
                }
                E.d_2.Q(composer, setModifier, topMaterialized)
                StatusBadge("UPDATE AVAILABLE", composer, 6)
                val display = AppFonts.display
                val accent = AppColors.accent
                val bottomPadding = 16f
                f0.c_2.f(
                    "A new version\nis ready.", display, 40, accent,
                    b_2.l(modifierRoot, 0.0f, 24f, 0.0f, bottomPadding, 5), 46, 0.0, null, 0, 0, null, composer,
                    221574, 0, 1984
                )
                val body = AppFonts.body
                val secondary = AppColors.textSecondary
                f0.c_2.f(
                    "This version is no longer supported. Please update to continue using the app.", body, 15, secondary,
                    b_2.l(modifierRoot, 0.0f, 0.0f, 0.0f, 32f, 7), 23, 0.0, null, 0, 0, null,
                    composer, 221574, 0, 1984
                )
                val centerVertically = Q.b_2.n
                val versionPolicy = r.K_2.a(r.g_2(10f), centerVertically, composer, 54)
                val versionHash = composer.P_3
                val versionLocals = composer.m()
                val versionMaterialized = Q.a_2.d(composer, modifierRoot)
                composer.Y()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                E.d_2.Q(composer, setMeasurePolicy, versionPolicy)
                E.d_2.Q(composer, setLocalMap, versionLocals)
                if (composer.O_3 || composer.K() != versionHash) {
                    A.m_2.q(versionHash, composer, versionHash, setHash)
                }
                E.d_2.Q(composer, setModifier, versionMaterialized)
                val medium = AppFonts.medium
                val muted = AppColors.textMuted
                // The left label is a fixed string and is not read from state or config.
                f0.c_2.f("v1.1.1", medium, 14, muted, null, null, 0.0, null, 0, 0, H0.h_2.d, composer, 384, 6, 1008)
                f0.c_2.f("\u2192", body, 14, muted, null, null, 0.0, null, 0, 0, null, composer, 390, 0, 2032)
                val requiredVersion = "v".plus(minVersion)
                val semiBold = AppFonts.semiBold
                f0.c_2.f(requiredVersion, semiBold, 14, accent, null, null, 0.0, null, 0, 0, null, composer, 384, 0, 2032)
                composer.p(true)
                composer.p(true)
                val bottomPolicy = s_2.a(r.g_2(12f), start, composer, 6)
                val bottomHash = composer.P_3
                val bottomLocals = composer.m()
                val bottomMaterialized = Q.a_2.d(composer, modifierRoot)
                composer.Y()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                E.d_2.Q(composer, setMeasurePolicy, bottomPolicy)
                E.d_2.Q(composer, setLocalMap, bottomLocals)
                if (composer.O_3 || composer.K() != bottomHash) {
                    A.m_2.q(bottomHash, composer, bottomHash, setHash)
                }
                E.d_2.Q(composer, setModifier, bottomMaterialized)
                composer.U(1307202307)
                val downloading = state.downloading
                if (downloading) {
                    val progressPolicy = s_2.a(r.g_2(8f), start, composer, 6)
                    val progressHash = composer.P_3
                    val progressLocals = composer.m()
                    val progressMaterialized = Q.a_2.d(composer, modifierRoot)
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    E.d_2.Q(composer, setMeasurePolicy, progressPolicy)
                    E.d_2.Q(composer, setLocalMap, progressLocals)
                    if (composer.O_3 || composer.K() != progressHash) {
                        A.m_2.q(progressHash, composer, progressHash, setHash)
                    }
                    E.d_2.Q(composer, setModifier, progressMaterialized)
                    val trackWidth = b_2.c(modifierRoot, 1.0f)
                    val barHeight = 3f
                    val trackSize = b_2.e(trackWidth, barHeight)
                    val corner = AppDimens.pillCorner
                    val trackModifier = a_2.a(J3.m_2.j(trackSize, v.e_2.a(corner)), AppColors.border, rectangle)
                    val trackPolicy = r.n_2.e(Q.b_2.d, false)
                    val trackHash = composer.P_3
                    val trackLocals = composer.m()
                    val trackMaterialized = Q.a_2.d(composer, trackModifier)
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    E.d_2.Q(composer, setMeasurePolicy, trackPolicy)
                    E.d_2.Q(composer, setLocalMap, trackLocals)
                    if (composer.O_3 || composer.K() != trackHash) {
                        A.m_2.q(trackHash, composer, trackHash, setHash)
                    }
                    E.d_2.Q(composer, setModifier, trackMaterialized)
                    // downloadProgress is taken as a percentage: 40 fills 0.4 of the track and
                    // prints "40% downloading".
                    val progress = state.downloadProgress
                    r.n_2.a(
                        a_2.a(
                            J3.m_2.j(b_2.e(b_2.c(modifierRoot, progress / 100.0f), barHeight), v.e_2.a(corner)),
                            accent, rectangle
                        ),
                        composer, 0
                    )
                    composer.p(true)
                    f0.c_2.f("$progress% downloading", medium, 12, secondary, null, null, 0.0, null, 0, 0, null, composer, 384, 0, 2032)
                    composer.p(true)
                }
                composer.p(false)
                composer.U(1307231735)
                // No button is drawn when updateUrl is null.
                if (state.updateUrl != null) {
                    val center = Q.b_2.h
                    val buttonBackground = a_2.a(
                        J3.m_2.j(b_2.c(modifierRoot, 1.0f), v.e_2.a(AppDimens.buttonCorner)),
                        if (downloading) muted else accent, rectangle
                    )
                    // While downloading, the button stays visible but is disabled and drawn in the
                    // muted color.
                    val enabled = !downloading
                    composer.U(1307244254)
                    // Rebuilt only when onUpdate reported a change (32 in its slot).
                    val clickInvalid = (dirty and 0x70) == 32
                    var clickHolder = composer.K()
                    if (clickInvalid || clickHolder === l_2.a) {
                        clickHolder = ClickAction(onUpdate, 7)
                        composer.e0(clickHolder)
                    }
                    val clickAction = clickHolder as i3.a_2
                    composer.p(false)
                    val buttonModifier = b_2.j(a_2.e(buttonBackground, enabled, null, clickAction, 6), 0.0f, bottomPadding, 1)
                    val buttonPolicy = r.n_2.e(center, false)
                    val buttonHash = composer.P_3
                    val buttonLocals = composer.m()
                    val buttonMaterialized = Q.a_2.d(composer, buttonModifier)
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    E.d_2.Q(composer, setMeasurePolicy, buttonPolicy)
                    E.d_2.Q(composer, setLocalMap, buttonLocals)
                    if (composer.O_3 || composer.K() != buttonHash) {
                        A.m_2.q(buttonHash, composer, buttonHash, setHash)
                    }
                    E.d_2.Q(composer, setModifier, buttonMaterialized)
                    f0.c_2.f(
                        if (downloading) "Downloading..." else "Update Now", semiBold, 15, X.s_2.c, null, null, 0.0,
                        null, 0, 0, null, composer, 3456, 0, 2032
                    )
                    composer.p(true)
                }
                composer.p(false)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = RestartWithStateAction(state, onUpdate, changed, 1)
            }
        }

        @JvmStatic
        fun hyphensName(value: Int): String {
            // Integer.MIN_VALUE stands for unspecified; any other unlisted value gives "Invalid".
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

        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val firstBits = java.lang.Float.floatToRawIntBits(first).toLong()
            // The mask matters for the second value: a negative float has its sign bit set, and
            // toLong would otherwise fill the high half with ones. packFloats(1f, 2f) is
            // 0x3F800000_40000000.
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xFFFFFFFFL) or (firstBits shl 32)
        }

        @JvmStatic
        fun formatFloat(value: Float): String {
            if (value.isNaN()) return "NaN"
            if (value.isInfinite()) return if (value < 0.0f) "-Infinity" else "Infinity"

            // decimals is always 1. For 2.36 the scaled value is 23.6, truncated to 23; the
            // remainder 0.6 rounds up, giving 2.4. For -2.36 the remainder is -0.6, so the result
            // is -2.3: negative values are cut toward zero.
            val decimals = Math.max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaledValue = value * factor
            val truncated = scaledValue.toInt()
            val result = (if (scaledValue - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (decimals > 0) result.toString() else result.toInt().toString()
        }

        @JvmStatic
        fun maxSizeFor(size: Int): Int {
            // Returns the largest value the other dimension may hold once this size takes its
            // class. Both must share 31 bits, and max+1 is what is stored. A size of 10000 takes
            // 15 bits and leaves 16, so the answer is 65534.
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

        @JvmStatic
        fun readHeader(parcel: Parcel): Int {
            val headerInt = parcel.readInt()
            val fieldSize = readFieldSize(parcel, headerInt)
            val dataPosition = parcel.dataPosition()
            // Only the low 16 bits of the header carry the object marker; the upper half is the
            // size read above.
            if (headerInt.toChar() != '\u4f45') {
                throw e_2("Expected object header. Got 0x" + Integer.toHexString(headerInt), parcel)
            }
            val end = fieldSize + dataPosition
            // end < dataPosition catches a long-form size that is negative or wraps the int. end
            // past dataSize means the declared object runs beyond the parcel.
            if (end < dataPosition || end > parcel.dataSize()) {
                throw e_2("Size read is invalid start=$dataPosition end=$end", parcel)
            }
            // Callers keep this end position and hand it to enforceParcelEnd once all fields are
            // read.
            return end
        }

        @JvmStatic
        fun bitsForSize(size: Int): Int {
            return when {
                // Each bound is one below a power of two because max+1 is stored: 8190 + 1 still
                // fits in 13 bits. 255 pushes any sum past 31, so packConstraints rejects the
                // size.
                size < 8191 -> 13
                size < 32767 -> 15
                size < 65535 -> 16
                size < 262143 -> 18
                else -> 255
            }
        }

        @JvmStatic
        fun getBoundingBox(coordinates: r_2): W.d_2 {
            val bounds = l0.U_2.e(coordinates)
            val topLeft = coordinates.g(SharedUtils.offsetOf(bounds.a, bounds.b))
            val bottomRight = coordinates.g(SharedUtils.offsetOf(bounds.c, bounds.d))
            return W.d_2(W.c_2.d(topLeft), W.c_2.e(topLeft), W.c_2.d(bottomRight), W.c_2.e(bottomRight))
        }

        @JvmStatic
        fun bufferSink(sink: F_2): O3.A_2 {
            return O3.A_2(sink)
        }

        @JvmStatic
        fun bufferSource(source: O3.H_2): B_2 {
            return B_2(source)
        }

        @JvmStatic
        fun checkRadix2(radix: Int) {
            // Accepts 2 to 36 inclusive, the range Integer.toString supports.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix $radix was not in valid range " + o3.d_2(2, 36, 1))
            }
        }

        @JvmStatic
        fun enforceSize(parcel: Parcel, header: Int, expectedSize: Int) {
            // Reading the size consumes the extra int in the long form, so this check must come
            // before the value itself is read.
            val fieldSize = readFieldSize(parcel, header)
            if (fieldSize == expectedSize) {
                return
            }
            val hexString = Integer.toHexString(fieldSize)
            throw e_2("Expected size $expectedSize got $fieldSize (0x$hexString)", parcel)
        }

        @JvmStatic
        fun checkRangeFromTo(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order, and the two raise different exceptions. (5, 2, 3)
            // passes the bounds and fails with IllegalArgumentException.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            // A negative index is reported even when size is also negative; only a non-negative
            // index checks size. checkIndex(5, 3) gives "index (5) must be less than size (3)".
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = SharedUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = SharedUtils.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun parseChannel(json: JSONObject): ProviderClaim {
            // Every field has a fallback, so missing keys never throw: id 0, platform "youtube",
            // reward 0, deadline 300, and empty strings for the rest.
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

        @JvmStatic
        fun checkRangeStartEnd(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                // The message names the first bad value: start, then end, otherwise the ordering.
                // Every case throws IndexOutOfBoundsException.
                val message = when {
                    start < 0 || start > size -> checkSizeMessage(start, size, "start index")
                    end < 0 || end > size -> checkSizeMessage(end, size, "end index")
                    else -> SharedUtils.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        @JvmStatic
        fun parseVersionInfo(json: JSONObject): AppConfig {
            // optString gives an empty string for a missing key. Each field becomes null when
            // r3.e_2.z0 accepts its text, so the screens test only for null.
            val minVersionRaw = json.optString("min_version")
            val minVersion = if (r3.e_2.z0(minVersionRaw)) null else minVersionRaw
            val apkMobileUrlRaw = json.optString("apk_mobile_url")
            val apkMobileUrl = if (r3.e_2.z0(apkMobileUrlRaw)) null else apkMobileUrlRaw
            val apkUrlRaw = json.optString("apk_url")
            val apkUrl = if (r3.e_2.z0(apkUrlRaw)) null else apkUrlRaw
            val websiteUrlRaw = json.optString("website_url")
            val websiteUrl = if (!r3.e_2.z0(websiteUrlRaw)) websiteUrlRaw else null
            return AppConfig(minVersion, apkMobileUrl, apkUrl, websiteUrl)
        }

        @JvmStatic
        fun checkSizeMessage(index: Int, size: Int, name: String): String {
            // A negative index is reported before size is looked at, so a negative size throws
            // only for a non-negative index.
            if (index < 0) {
                return SharedUtils.lenientFormat("%s (%s) must not be negative", name, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            return SharedUtils.lenientFormat("%s (%s) must not be greater than size (%s)", name, index, size)
        }

        @JvmStatic
        fun addOffsets(constraints: Long, size: Long): Long {
            // The high 32 bits of size pair with j and h of constraints, and the low 32 bits with
            // i and g. This is the same split that packInts and packFloats produce.
            return f0.c_2.d(
                f0.c_2.x((size shr 32).toInt(), I0.a_2.j(constraints), I0.a_2.h(constraints)),
                f0.c_2.x((size and 0xFFFFFFFFL).toInt(), I0.a_2.i(constraints), I0.a_2.g(constraints))
            )
        }

        @JvmStatic
        fun constrainConstraints(constraints: Long, other: Long): Long {
            // Each bound of other passes through f0.c_2.x with the matching pair from constraints.
            // The result then goes through createConstraints, so its ordering checks still apply.
            return createConstraints(
                f0.c_2.x(I0.a_2.j(other), I0.a_2.j(constraints), I0.a_2.h(constraints)),
                f0.c_2.x(I0.a_2.h(other), I0.a_2.j(constraints), I0.a_2.h(constraints)),
                f0.c_2.x(I0.a_2.i(other), I0.a_2.i(constraints), I0.a_2.g(constraints)),
                f0.c_2.x(I0.a_2.g(other), I0.a_2.i(constraints), I0.a_2.g(constraints))
            )
        }

        @JvmStatic
        fun minOffsetOf(constraints: Long, value: Int): Int {
            // Uses the i and g pair; maxOffsetOf below uses j and h.
            return f0.c_2.x(value, I0.a_2.i(constraints), I0.a_2.g(constraints))
        }

        @JvmStatic
        fun maxOffsetOf(constraints: Long, value: Int): Int {
            return f0.c_2.x(value, I0.a_2.j(constraints), I0.a_2.h(constraints))
        }
    }
}
