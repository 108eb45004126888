// Stands in for the producer lambda of androidx.lifecycle.compose's collectAsStateWithLifecycle (a compiler-made class,
// not callable by name): collects flow into the produced state while lifecycle is at least minActiveState.
package flows

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("UNUSED_PARAMETER")
fun collectWithLifecycle(lifecycle: Lifecycle, minActiveState: Lifecycle.State, context: CoroutineContext, flow: Flow<Any?>, completion: Continuation<*>?): suspend ProduceStateScope<Any?>.() -> Unit = {
    val state = this
    lifecycle.repeatOnLifecycle(minActiveState) {
        if (context == EmptyCoroutineContext) flow.collect { state.value = it } else withContext(context) { flow.collect { state.value = it } }
    }
}
