/*
 * Builds a coroutine block that collects the interaction flow of a MutableInteractionSource into
 * an InteractionCollector backed by a snapshot list. The block keeps running for as long as
 * collection lasts.
 */
package motion

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

public object ScrollStarter {

    // Forwards every interaction of the source to the collector.
    public fun start(
        interactionSource: MutableInteractionSource,
        interactions: SnapshotStateList<Interaction>
    ): suspend CoroutineScope.() -> Unit = {
        interactionSource.interactions.collect(InteractionCollector(0, interactions))
    }
}
