// Stands in for okio.RealBufferedSource(source): okio.BufferedSource via source.buffer().
package O3

import okio.BufferedSource
import okio.Source
import okio.buffer

typealias B_2 = BufferedSource

fun B_2(source: Source): BufferedSource = source.buffer()
