package com.solnerex.vendor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

/**
 * Stand-in for the vendor's static server (https://static.vendor.example), for runs and tests
 * here: it serves the remote config and the web bundle zipped from stubs/vendor/bundle, with
 * dist/time.json holding the version. The host name points at this machine through the JVM's
 * jdk.net.hosts.file (stubs/vendor/hosts); the certificate made here is trusted through
 * javax.net.ssl.trustStore, set before any client is built.
 */
public final class VendorServer {
  public static final String HOST = "static.vendor.example";
  public static final String CONFIG_PATH = "/robot/config/simulator_robot_app_config.json";
  public static final String BUNDLE_PATH = "/robot/web/dist.zip";

  private static VendorServer instance;

  private final MockWebServer server = new MockWebServer();
  private final File bundleDir = new File("stubs/vendor/bundle");
  private volatile String version = "1.0.0";

  private VendorServer() throws Exception {
    HeldCertificate certificate = new HeldCertificate.Builder()
        .addSubjectAlternativeName(HOST)
        .build();
    trust(certificate);
    HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder()
        .heldCertificate(certificate)
        .build();
    server.useHttps(serverCertificates.sslSocketFactory(), false);
    server.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        return serve(request.getPath());
      }
    });
    server.start(InetAddress.getByName("127.0.0.1"), 443);
  }

  /**
   * The server of this JVM, started on the first call.
   */
  public static synchronized VendorServer start() throws Exception {
    if (instance == null) {
      instance = new VendorServer();
    }
    return instance;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public int getRequestCount() {
    return server.getRequestCount();
  }

  public String url(String path) {
    return "https://" + HOST + path;
  }

  private MockResponse serve(String path) {
    try {
      if (CONFIG_PATH.equals(path)) {
        String json = "{\"code\":100,\"errorMsg\":\"\",\"data\":{\"webpage\":{\"download\":\""
            + url(BUNDLE_PATH) + "\",\"version\":\"" + version + "\"}}}";
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(json);
      }
      if (BUNDLE_PATH.equals(path)) {
        return new MockResponse().setHeader("Content-Type", "application/zip")
            .setBody(new Buffer().write(zipBundle()));
      }
      return new MockResponse().setResponseCode(404);
    } catch (IOException e) {
      return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
    }
  }

  private byte[] zipBundle() throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
      File dist = new File(bundleDir, "dist");
      for (File file : dist.listFiles()) {
        zip.putNextEntry(new ZipEntry("dist/" + file.getName()));
        zip.write(Files.readAllBytes(file.toPath()));
        zip.closeEntry();
      }
      zip.putNextEntry(new ZipEntry("dist/time.json"));
      zip.write(version.getBytes(StandardCharsets.UTF_8));
      zip.closeEntry();
    }
    return bytes.toByteArray();
  }

  private static void trust(HeldCertificate certificate) throws Exception {
    KeyStore trustStore = KeyStore.getInstance("PKCS12");
    trustStore.load(null, null);
    trustStore.setCertificateEntry(HOST, certificate.certificate());
    File file = File.createTempFile("vendor-trust", ".p12");
    file.deleteOnExit();
    char[] password = "vendor".toCharArray();
    try (OutputStream out = new FileOutputStream(file)) {
      trustStore.store(out, password);
    }
    System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
    System.setProperty("javax.net.ssl.trustStorePassword", "vendor");
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
  }
}
