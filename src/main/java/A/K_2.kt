package A

// R8-merged lambda group; kind 1 is Handshake's { peerCertificates } supplier, the only one used.
class K_2<T>(private val kind: Int, private val value: T) : () -> T {
    override fun invoke(): T = value
}
