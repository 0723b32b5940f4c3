package cn.dratarex.app;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;

/**
 * TLS context for the socket connections, with the platform's default trust.
 */
public class SslConfig {

    public static SSLContext getSslContext() {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            return sc;
        } catch (Exception e) {
            return null;
        }
    }
}
