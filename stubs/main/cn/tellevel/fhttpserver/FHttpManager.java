package cn.tellevel.fhttpserver;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import fi.iki.elonen.NanoHTTPD;

/**
 * Stand-in for FHttpServer (not served here): a local HTTP server of the files under resdir,
 * handed on to NanoHTTPD. The controller classes given to init hold no routes here.
 */
public class FHttpManager {
  private static final String TAG = "FHttpManager";

  private int port = 8080;
  private boolean allowCross;
  private String resdir;
  private NanoHTTPD server;

  private FHttpManager() {
  }

  public static FHttpManager init(Context context, Class<?>... controllers) {
    return new FHttpManager();
  }

  public void setPort(int port) {
    this.port = port;
  }

  public void setAllowCross(boolean allowCross) {
    this.allowCross = allowCross;
  }

  public void setResdir(String resdir) {
    this.resdir = resdir;
  }

  public void startServer() {
    server = new NanoHTTPD("127.0.0.1", port) {
      @Override
      public Response serve(IHTTPSession session) {
        Response response = serveFile(session.getUri());
        if (allowCross) {
          response.addHeader("Access-Control-Allow-Origin", "*");
        }
        return response;
      }
    };
    try {
      server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
    } catch (IOException e) {
      Log.e(TAG, "cannot start the server on port " + port, e);
    }
  }

  public void stopServer() {
    if (server != null) {
      server.stop();
      server = null;
    }
  }

  private NanoHTTPD.Response serveFile(String uri) {
    File file = new File(resdir, uri);
    if (file.isDirectory()) {
      file = new File(file, "index.html");
    }
    if (!file.isFile()) {
      return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
          NanoHTTPD.MIME_PLAINTEXT, "Not Found");
    }
    try {
      return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
          NanoHTTPD.getMimeTypeForFile(file.getName()), new FileInputStream(file), file.length());
    } catch (IOException e) {
      return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.INTERNAL_ERROR,
          NanoHTTPD.MIME_PLAINTEXT, e.getMessage());
    }
  }
}
