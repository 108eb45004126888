/*
 * Feeds a flow of interactions into a snapshot list, so composables that read the list recompose
 * when a press or drag begins or ends. Each end event removes the exact start object it carries,
 * which keeps two overlapping presses apart. Any other interaction type falls through the when and
 * leaves the list as it is.
 */
package motion

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the presses and drags in progress: a start is added, its release, stop or cancel removes it (kind 0 is the only one).
 */
public class InteractionCollector(
    private val kind: Int,
    private val interactions: SnapshotStateList<Interaction>
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press -> interactions.add(value)
            is PressInteraction.Release -> interactions.remove(value.press)
            is PressInteraction.Cancel -> interactions.remove(value.press)
            is DragInteraction.Start -> interactions.add(value)
            is DragInteraction.Stop -> interactions.remove(value.start)
            is DragInteraction.Cancel -> interactions.remove(value.start)
        }
    }
}
