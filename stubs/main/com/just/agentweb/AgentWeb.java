/*
 * ready() returns the same object and does nothing here. In AgentWeb, ready() runs the agent's
 * one-time setup, and go() runs it first when it was skipped.
 */
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for AgentWeb (not served here): a WebView put into a parent view, with JavaScript on,
 * the page's JavaScript objects and URL loading.
 */
public class AgentWeb {
  private final WebView webView;
  private final JsInterfaceHolder jsInterfaceHolder;

  private AgentWeb(WebView webView) {
    this.webView = webView;
    this.jsInterfaceHolder = new JsInterfaceHolder(webView);
  }

  public static AgentBuilder with(Activity activity) {
    return new AgentBuilder(activity);
  }

  public JsInterfaceHolder getJsInterfaceHolder() {
    return jsInterfaceHolder;
  }

  public static final class AgentBuilder {
    private final Activity activity;
    private ViewGroup parent;
    private ViewGroup.LayoutParams layoutParams;
    private WebChromeClient webChromeClient;

    private AgentBuilder(Activity activity) {
      this.activity = activity;
    }

    public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
      this.parent = parent;
      this.layoutParams = layoutParams;
      return this;
    }

    public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
      this.webChromeClient = webChromeClient;
      return this;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public PreAgentWeb createAgentWeb() {
      WebView webView = new WebView(activity);
      webView.getSettings().setJavaScriptEnabled(true);
      webView.setWebViewClient(new WebViewClient());
      if (webChromeClient != null) {
        webView.setWebChromeClient(webChromeClient);
      }
      parent.addView(webView, layoutParams);
      return new PreAgentWeb(new AgentWeb(webView));
    }
  }

  public static final class PreAgentWeb {
    private final AgentWeb agentWeb;

    private PreAgentWeb(AgentWeb agentWeb) {
      this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
      return this;
    }

    public AgentWeb go(String url) {
      agentWeb.webView.loadUrl(url);
      return agentWeb;
    }
  }

  public static final class JsInterfaceHolder {
    private final WebView webView;

    private JsInterfaceHolder(WebView webView) {
      this.webView = webView;
    }

    @SuppressLint("JavascriptInterface")
    public JsInterfaceHolder addJavaObject(String name, Object object) {
      // The object is added unchecked here. AgentWeb's holder throws when the object has no method
      // marked @JavascriptInterface.
      webView.addJavascriptInterface(object, name);
      return this;
    }
  }
}
