/*
 * Lets Java ask a focus target node for focus in a direction passed as a raw int, which is wrapped
 * into a FocusDirection; the answer may be null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.state

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.requestFocus

/**
 * Focus requests in a direction: FocusTransactionsKt.requestFocus-Mxy_nc0, which Java cannot call by name.
 */
object NodeOps {
    @JvmStatic
    fun flagOf(node: FocusTargetNode, flag: Int): Boolean? = node.requestFocus(FocusDirection(flag))
}
