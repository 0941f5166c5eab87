/* Stand-in for AgentWeb (not served by any registry): access to the WebView's settings. */
package com.just.agentweb;

import android.webkit.WebSettings;

public interface IAgentWebSettings {
    WebSettings getWebSettings();
}
