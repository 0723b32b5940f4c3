/*
 * Hostname check for the interaction socket's TLS connection, which gives the decision unchanged
 * to the platform's default HTTPS hostname verifier.
 */
package cn.dratarex.course.data;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class InteractHostnameVerifier implements HostnameVerifier {
    final InteractSocketManager manager;

    InteractHostnameVerifier(InteractSocketManager interactSocketManager) {
        this.manager = interactSocketManager;
    }

    @Override
    public boolean verify(String hostname, SSLSession sSLSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sSLSession);
    }
}
