package motion

import kotlinx.coroutines.CoroutineScope

/**
 * The collector is built with 0 first; nothing is collected until the block is launched.
 */
public object ScrollStarter {

    // Forwards every interaction of the source to the collector.
    public fun start(
        interactionSource: q.i_2,
        interactions: O.r_2
    ): suspend CoroutineScope.() -> Unit = {
        interactionSource.a.collect(InteractionCollector(0, interactions))
    }
}
