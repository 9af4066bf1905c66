/*
 * Sends every link a page tries to follow to an ACTION_VIEW intent started through the given
 * fragment, and keeps the WebView from loading it.
 */
package pl.welratec.woodstock.toplevel.info.view.faqs;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import pl.welratec.woodstock.screen.IntentStarter;

/**
 * Opens the links of a page outside the app instead of inside its WebView.
 */
final class ExternalLinkWebViewClient extends WebViewClient {
    private final Fragment fragment;

    ExternalLinkWebViewClient(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Both overloads, the request-based one and the older string one, end in openOutside.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return openOutside(request.getUrl());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return openOutside(Uri.parse(url));
    }

    private boolean openOutside(Uri uri) {
        IntentStarter.startSafely(fragment, new Intent(Intent.ACTION_VIEW, uri));
        // true tells the WebView that it should not load the URL itself.
        return true;
    }
}
