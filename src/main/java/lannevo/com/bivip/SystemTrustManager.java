/*
 * X509 trust manager that BHApplication.setupSsl installs. It passes every client and server
 * certificate check, and the accepted-issuer list, to the platform's default trust manager built
 * in the constructor.
 */
package lannevo.com.bivip;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

//使用系统证书校验
class SystemTrustManager implements X509TrustManager {
    final BHApplication application;
    private final X509TrustManager systemTrustManager;
    SystemTrustManager(BHApplication application) throws GeneralSecurityException {

        this.application = application;
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trust store.
        factory.init((KeyStore) null);
        // The first manager is taken as the X509 one; a GeneralSecurityException thrown here
        // reaches setupSsl, which drops it.
        this.systemTrustManager = (X509TrustManager) factory.getTrustManagers()[0];
    }
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager.checkClientTrusted(chain, authType);
    }
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager.checkServerTrusted(chain, authType);
    }
    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return systemTrustManager.getAcceptedIssuers();
    }
}
