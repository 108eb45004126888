// Stands in for okio's non-public SocketAsyncTimeout (what Socket.sink()/Socket.source() use): on timeout the socket is closed.
package streams

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import okio.AsyncTimeout

class SocketAsyncTimeout(private val socket: Socket) : AsyncTimeout() {
    override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        if (cause != null) ioe.initCause(cause)
        return ioe
    }

    override fun timedOut() {
        // A failed close is dropped silently here, whereas okio's SocketAsyncTimeout logs it as a
        // warning.
        try {
            socket.close()
        } catch (e: Exception) {
        }
    }
}
