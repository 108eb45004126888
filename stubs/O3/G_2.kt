// Stands in for okio.SocketAsyncTimeout: on timeout the socket is closed.
package O3

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import okio.AsyncTimeout

class G_2(private val socket: Socket) : AsyncTimeout() {
    override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        if (cause != null) ioe.initCause(cause)
        return ioe
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
        }
    }
}
