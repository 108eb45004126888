package layouts

import androidx.compose.ui.Alignment

/**
 * Stand-in for what placeBlock reads of a Box measure policy (androidx.compose.foundation.layout.BoxMeasurePolicy, package-private): its alignment.
 */
class BoxPolicyAlignment(@JvmField val alignment: Alignment)
