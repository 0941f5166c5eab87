/* Stand-in for the app's server (not available here): the TLS side of the HTTPS hosts (app.example,
   brand.example). At the first start the JDK's keytool makes a self-signed certificate for those hosts in
   target/stub-tls.p12; the server's HttpsServer presents it, and this JVM's trust store is pointed at the
   same file (unless one is set already), so that the app's clients trust it under those host names. */
package server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class Tls {
    private static final String FILE = "target/stub-tls.p12";
    private static final String PASSWORD = "stubtls";

    private Tls() {
    }

    static synchronized SSLContext context() throws IOException {
        File store = new File(FILE).getAbsoluteFile();
        if (!store.exists()) make(store);
        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", store.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        try (InputStream in = new FileInputStream(store)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASSWORD.toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            return ssl;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("stub TLS key store " + store, e);
        }
    }

    private static void make(File store) throws IOException {
        store.getParentFile().mkdirs();
        File part = new File(store.getPath() + "." + System.nanoTime());
        part.delete();
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=app.example", "-ext", "SAN=dns:app.example,dns:brand.example",
                "-storetype", "PKCS12", "-keystore", part.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        try {
            String out = new String(Request.readAll(p.getInputStream()), "UTF-8");
            if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (!part.renameTo(store) && !store.exists()) throw new IOException("cannot write " + store);
        part.delete();
    }
}
