// Stands in for okio's OutputStreamSink (kind 1) and AsyncTimeout.sink(sink) (kind 0), both okio.Sink.
package O3

import java.io.OutputStream
import okio.AsyncTimeout
import okio.Sink
import okio.Timeout
import okio.sink

class c_2 private constructor(private val d: Sink, private val t: Timeout) : Sink by d {
    constructor(out: OutputStream, kind: Int, timeout: Timeout) : this(out.sink(), timeout)
    constructor(timeout: AsyncTimeout, kind: Int, sink: Sink) : this(timeout.sink(sink), timeout)

    override fun timeout(): Timeout = t
}
