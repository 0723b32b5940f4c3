/*
 * Hostname check for SocketManager's TLS connection, which defers entirely to the platform's
 * default HTTPS hostname verifier for the given host and session.
 */
package cn.dratarex.course.data;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class SocketHostnameVerifier implements HostnameVerifier {
    final SocketManager manager;

    SocketHostnameVerifier(SocketManager socketManager) {
        this.manager = socketManager;
    }

    @Override
    public boolean verify(String hostname, SSLSession sSLSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sSLSession);
    }
}
