/*
 * Hostname verifier that BHApplication.setupSsl installs. It passes every check to the default
 * verifier captured at construction, which happens before setupSsl makes this instance the
 * default.
 */
package lannevo.com.bivip;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class SystemHostnameVerifier implements HostnameVerifier {
    final BHApplication application;
    private final HostnameVerifier systemVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    SystemHostnameVerifier(BHApplication application) {

        this.application = application;
    }
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return systemVerifier.verify(hostname, session);
    }
}
