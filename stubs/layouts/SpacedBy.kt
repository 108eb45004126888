// Stands in for Arrangement.spacedBy-0680j_4(space), whose Dp-mangled form Java cannot call: a data class so equal spacings stay equal remember() keys.
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

data class SpacedBy(val space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
