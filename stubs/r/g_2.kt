// Stands in for r.g_2, Arrangement.spacedBy-0680j_4(space): a data class so equal spacings stay equal remember() keys.
package r

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

data class g_2(val space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
