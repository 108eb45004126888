// Stands in for okio's InputStreamSource(input, timeout), an okio.Source over an InputStream, which code outside okio cannot construct.
package streams

import java.io.InputStream
import okio.Source
import okio.Timeout
import okio.source

class InputStreamSource private constructor(private val d: Source, private val t: Timeout) : Source by d {
    constructor(input: InputStream, timeout: Timeout) : this(input.source(), timeout)

    /**
     * read checks the delegate's own fresh Timeout, not this one, while okio's InputStreamSource
     * checks the timeout it was given.
     */
    override fun timeout(): Timeout = t
}
