// Stands in for okio.RealBufferedSink(sink): okio.BufferedSink via sink.buffer().
package O3

import okio.BufferedSink
import okio.Sink
import okio.buffer

typealias A_2 = BufferedSink

fun A_2(sink: Sink): BufferedSink = sink.buffer()
