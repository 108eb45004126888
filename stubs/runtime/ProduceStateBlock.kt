// Stands in for androidx.compose.runtime's package-private produceState lambda (SnapshotStateKt__ProduceStateKt$produceState$5$1): runs producer on a ProduceStateScope that writes state.
package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation

/**
 * The completion argument is ignored, whereas the library's lambda keeps it as its continuation.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun produceStateBlock(producer: Function2<Any?, Any?, Any?>, state: MutableState<Any?>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val scope = this
    (producer as suspend ProduceStateScope<Any?>.() -> Unit)(object : ProduceStateScope<Any?>, MutableState<Any?> by state, CoroutineScope by scope {
        override suspend fun awaitDispose(onDispose: () -> Unit): Nothing =
            try { suspendCancellableCoroutine<Nothing> { } } finally { onDispose() }
    })
}
