package motion

import androidx.compose.foundation.gestures.DragScope

// A drag by 0 px, which only triggers the move to the pressed position.
public fun UserInputDragBlock(kind: Int, completion: Any?): suspend DragScope.() -> Unit = { dragBy(0f) }
