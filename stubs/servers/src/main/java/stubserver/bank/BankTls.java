// Stand-in for the bank-connection host: its TLS identity. The app calls the host as "https://" + dapiHost,
// so the stand-in serves HTTPS with a self-signed certificate the JDK's own keytool makes at start (nothing
// is kept on disk), and hands out what a client needs to trust it.
package stubserver.bank;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.LinkedHashSet;
import java.util.Set;

public final class BankTls {

    private static final String ALIAS = "bank";

    private final X509Certificate certificate;
    private final SSLContext serverContext;

    /** Makes a key pair and a certificate for host (and localhost, 127.0.0.1). */
    public BankTls(String host) throws IOException {
        char[] pass = new java.math.BigInteger(80, new SecureRandom()).toString(36).toCharArray();
        Path dir = Files.createTempDirectory("bank-tls");
        Path file = dir.resolve("bank.p12");
        try {
            Set<String> names = new LinkedHashSet<>();
            names.add((host.matches("[0-9.]+|.*:.*") ? "ip:" : "dns:") + host);
            names.add("dns:localhost");
            names.add("ip:127.0.0.1");
            Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048", "-sigalg", "SHA256withRSA",
                    "-dname", "CN=" + host + ", O=Bank host stand-in", "-ext", "SAN=" + String.join(",", names),
                    "-validity", "3650", "-storetype", "PKCS12", "-keystore", file.toString(),
                    "-storepass", new String(pass), "-keypass", new String(pass))
                    .redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0)
                throw new IOException("keytool failed: " + out);
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(file)) {
                keys.load(in, pass);
            }
            certificate = (X509Certificate) keys.getCertificate(ALIAS);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, pass);
            serverContext = SSLContext.getInstance("TLS");
            serverContext.init(kmf.getKeyManagers(), null, null);
        } catch (InterruptedException | GeneralSecurityException e) {
            throw new IOException("could not make the bank host's certificate", e);
        } finally {
            Files.deleteIfExists(file);
            Files.deleteIfExists(dir);
        }
    }

    SSLContext serverContext() {
        return serverContext;
    }

    public X509Certificate certificate() {
        return certificate;
    }

    /** Trusts this certificate only. */
    public X509TrustManager trustManager() {
        return trustManager(trustStore(false));
    }

    /** A client context that trusts this certificate only. */
    public SSLContext trustingIt() {
        return clientContext(trustStore(false));
    }

    /**
     * Makes every client of this JVM trust the host as well as the JDK's usual authorities: the
     * default SSLContext and HttpsURLConnection's factory, and the javax.net.ssl.trustStore that a
     * TrustManagerFactory initialised with no key store reads (as OkHttp's platform trust manager is).
     */
    public void trustInThisJvm() throws IOException {
        KeyStore store = trustStore(true);
        Path file = Files.createTempFile("bank-trust", ".p12");
        file.toFile().deleteOnExit();
        char[] pass = "bank-trust".toCharArray();
        try (OutputStream out = Files.newOutputStream(file)) {
            store.store(out, pass);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        System.setProperty("javax.net.ssl.trustStore", file.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(pass));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        SSLContext context = clientContext(store);
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    private KeyStore trustStore(boolean withJdkAuthorities) {
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            if (withJdkAuthorities) {
                TrustManagerFactory jdk = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                jdk.init((KeyStore) null);
                int i = 0;
                for (X509Certificate ca : ((X509TrustManager) jdk.getTrustManagers()[0]).getAcceptedIssuers())
                    store.setCertificateEntry("ca" + i++, ca);
            }
            store.setCertificateEntry(ALIAS, certificate);
            return store;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static X509TrustManager trustManager(KeyStore store) {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(store);
            return (X509TrustManager) tmf.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SSLContext clientContext(KeyStore store) {
        try {
            SSLContext c = SSLContext.getInstance("TLS");
            c.init(null, new X509TrustManager[]{trustManager(store)}, null);
            return c;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
