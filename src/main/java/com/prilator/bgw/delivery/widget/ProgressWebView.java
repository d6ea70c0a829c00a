/*
 * A WebView that draws a thin horizontal progress bar across its top and routes navigation through
 * its own WebViewClient. The client updates the bar from getProgress at page start, on each
 * resource load and at page finish, then hides it once progress reaches 100. At page finish it
 * also reports the page title to PageTitleListener. http and https links stay in this view, tel
 * links open the dialer, and other schemes go to whatever app can view them. Load errors show a
 * bundled 404 page.
 */
package com.prilator.bgw.delivery.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;
import com.prilator.bgw.delivery.R;

public class ProgressWebView extends WebView {

    public ProgressBar progressBar;

    public PageTitleListener pageTitleListener;

    /**
     * Enables JavaScript, DOM storage, the database, the app cache and file access. Cached content
     * is used before the network even when it is stale, and a desktop browser user agent string is
     * sent.
     */
    private void setSettings(@NonNull WebSettings settings) {
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.supportMultipleWindows();
        requestFocusFromTouch();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        settings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; "
                +"Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) "
                +"Chrome/56.0.2924.87 Safari/537.36");
    }

    /**
     * The progress bar, settings and client are set up only in this constructor; the context-only
     * constructor leaves them at WebView defaults.
     */
    public ProgressWebView(Context context, AttributeSet atts) {
        super(context, atts);

        progressBar = new ProgressBar(context, atts, android.R.attr.progressBarStyleHorizontal);
        progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.web_progress_bg));
        progressBar.setMax(100);
        // The bar spans the full width and is 8 pixels tall; max 100 matches the 0–100 range of
        // getProgress.
        progressBar.setLayoutParams(new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 8));
        addView(progressBar);

        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        WebSettings settings = getSettings();
        setSettings(settings);
        setWebViewClient(new ProgressWebClient());
    }

    public ProgressWebView(Context context) {
        super(context);
    }

    public class ProgressWebClient extends WebViewClient {

        @Override
        public void onLoadResource(@NonNull WebView view, String url) {

            progressBar.setProgress(view.getProgress());
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(@NonNull WebView view, @NonNull String url) {
            progressBar.setProgress(view.getProgress());

            // The bar stays visible if the page finishes below 100, e.g. at 80.
            if (view.getProgress() == 100) {
                progressBar.setVisibility(GONE);
            }

            // No title is reported for URLs containing any of these three substrings, or when no
            // listener is set.
            if (!url.contains("youku") && !url.contains("tudou") &&
                    !url.contains("yzplayer") && pageTitleListener != null) {
                pageTitleListener.onReceivedTitle(view.getTitle());
            }

            super.onPageFinished(view, url);
        }


        @Override
        public void onPageStarted(@NonNull WebView view, String url, Bitmap favicon) {

            progressBar.setProgress(view.getProgress());
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull String url) {
            // Returning true after loadUrl keeps http and https navigation inside this view.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
                return true;
            }

            if (url.startsWith("tel:")) {
                // Everything after the first colon is dialed, e.g. "tel:123" dials "123".
                PhoneUtils.dial(url.substring(url.indexOf(":") + 1));
                return true;
            }

            // With component and selector cleared, the intent is matched only by its data and the
            // browsable category.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // No installed app handles this scheme.
            }
            // Always true, so the WebView never loads other schemes itself, even when no app
            // opened them.
            return true;
        }

        @Override
        public void onReceivedError(@NonNull WebView view, int errorCode, String description, String failingUrl) {
            // Stops and clears the failed page before loading the bundled asset, so the error page
            // replaces it.
            view.stopLoading();
            view.clearView();
            view.loadUrl("file:///android_asset/404.html");
        }
    }


    /**
     * Sets the listener that onPageFinished sends titles to.
     */
    public void setPageStartedListener(PageTitleListener listener) {
        this.pageTitleListener = listener;
    }

    public interface PageTitleListener {
        void onReceivedTitle(String title);
    }
}
