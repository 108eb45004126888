// Stands in for androidx.lifecycle.compose's package-private FlowExtKt$collectAsStateWithLifecycle$1$1: collects flow into the produced state while lifecycle is at least minActiveState.
package k1

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("UNUSED_PARAMETER")
fun d_2(lifecycle: Lifecycle, minActiveState: Lifecycle.State, context: CoroutineContext, flow: Flow<Any?>, completion: Continuation<*>?): suspend ProduceStateScope<Any?>.() -> Unit = {
    val state = this
    lifecycle.repeatOnLifecycle(minActiveState) {
        if (context == EmptyCoroutineContext) flow.collect { state.value = it } else withContext(context) { flow.collect { state.value = it } }
    }
}
