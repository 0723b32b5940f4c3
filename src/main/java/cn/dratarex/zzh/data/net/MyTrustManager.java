/*
 * Builds SSLSocketFactory objects for HTTPS clients in two ways. createSSLSocketFactory installs
 * this class as the trust manager, and its server check defers to the platform's default
 * X509TrustManager. createSSLSocketFactory1 instead trusts only a certificate loaded from the
 * app's assets. Both factories return null when setup throws, so callers must handle a null
 * result.
 */
package cn.dratarex.zzh.data.net;

import cn.dratarex.app.ZJApp;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class MyTrustManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A fresh default trust manager is looked up on every server check. A lookup failure
        // surfaces as CertificateException, which fails the handshake.
        defaultTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // An empty array advertises no specific accepted issuers.
        return new X509Certificate[0];
    }

    // System trust store used to validate server certificates
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager the factory offers is used; if there is none, the method
            // throws after the loop.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // The wrapping means callers of checkServerTrusted only have to deal with
            // CertificateException.
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }

    public static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory sSLSocketFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            // Null key managers mean no client certificate is offered.
            sc.init(null, new TrustManager[]{new MyTrustManager()}, new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sSLSocketFactory;
    }

    public static SSLSocketFactory createSSLSocketFactory1() {
        SSLSocketFactory ssfFactory = null;

        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // The application instance must be set before this call, because the certificate is
            // read through its assets.
            InputStream caInput = ZJApp.appInstance.getAssets().open("star.zgzjzj.com.crt");
            Certificate ca;
            try {
                ca = cf.generateCertificate(caInput);
            } finally {
                // The stream is closed even when certificate parsing fails.
                caInput.close();
            }

            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // load(null) creates an empty keystore, so the bundled certificate becomes its only
            // trust anchor.
            keyStore.load(null);
            keyStore.setCertificateEntry("anchor", ca);

            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            TrustManager[] wrappedTrustManagers = tmf.getTrustManagers();

            //SSLSocketFactory的自定义以及使用方式
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null SecureRandom lets the platform choose its default randomness source.
            sslContext.init(null, wrappedTrustManagers, null);
            ssfFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssfFactory;
    }


}
