// Stands in for okio's OutputStreamSink(out, timeout), an okio.Sink over an OutputStream, which code outside okio cannot construct.
package streams

import java.io.OutputStream
import okio.Sink
import okio.Timeout
import okio.sink

class OutputStreamSink private constructor(private val d: Sink, private val t: Timeout) : Sink by d {
    constructor(out: OutputStream, timeout: Timeout) : this(out.sink(), timeout)

    /**
     * write checks the delegate's own fresh Timeout, not this one, while okio's OutputStreamSink
     * checks the timeout it was given.
     */
    override fun timeout(): Timeout = t
}
