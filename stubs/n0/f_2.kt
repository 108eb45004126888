// Stands in for the private pop(MutableVector) of androidx.compose.ui.node.DelegatableNodeKt: removes and returns the last node, or null.
package n0

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

object f_2 {
    @JvmStatic
    fun f(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)
}
