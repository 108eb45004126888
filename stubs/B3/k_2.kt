// Stands in for okhttp3.Handshake's internal constructor (tlsVersion, cipherSuite, localCertificates, peerCertificatesFn).
package B3

import java.security.cert.Certificate
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion

class k_2(tls: TlsVersion, suite: CipherSuite, local: List<*>, peer: () -> List<*>) {
    @Suppress("UNCHECKED_CAST")
    val handshake: Handshake = Handshake.get(tls, suite, peer() as List<Certificate>, local as List<Certificate>)
}
