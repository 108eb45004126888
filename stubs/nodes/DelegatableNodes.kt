// Stands in for the private pop(MutableVector) of androidx.compose.ui.node.DelegatableNodeKt: removes and returns the last node, or null.
package nodes

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

object DelegatableNodes {
    @JvmStatic
    fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)
}
