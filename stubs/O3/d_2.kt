// Stands in for okio's InputStreamSource and AsyncTimeout.source(source), both okio.Source.
package O3

import java.io.InputStream
import okio.AsyncTimeout
import okio.Source
import okio.Timeout
import okio.source

class d_2 private constructor(private val d: Source, private val t: Timeout) : Source by d {
    constructor(input: InputStream, timeout: Timeout) : this(input.source(), timeout)
    constructor(timeout: AsyncTimeout, source: Source) : this(timeout.source(source), timeout)

    override fun timeout(): Timeout = t
}
