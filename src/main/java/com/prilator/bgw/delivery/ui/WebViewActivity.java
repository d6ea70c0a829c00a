/*
 * Shows a web page whose URL is passed as an intent extra, inside a ProgressWebView. The page
 * title becomes the screen title. A JavaScript object named "app" lets the page ask for a map app.
 * The web view is created in initViews, loaded in onSetupViews and destroyed when resources are
 * released.
 */
package com.prilator.bgw.delivery.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.widget.ProgressWebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URLDecoder;

public class WebViewActivity extends BaseActivity implements View.OnClickListener, ProgressWebView.PageTitleListener {

    public ProgressWebView webView;
    public String url;

    /**
     * A null or empty URL opens nothing, so onSetupViews always finds a URL when launched through
     * here.
     */
    public static void start(@NonNull Context context, @Nullable String url) {
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onSetupViews() {

        this.url = getIntent().getStringExtra("url");
        if (url == null) return;
        webView.loadUrl(url);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        setContentView(R.layout.activity_html5_view);

        webView = findViewById(R.id.proh5WebView);
        webView.setPageStartedListener(this);
        // Page scripts reach JsBridge as the global "app", for example app.openMap().
        webView.addJavascriptInterface(new JsBridge(), "app");
    }

    @Override
    public void onReleaseResources() {

        if (webView != null) webView.destroy();
    }

    /**
     * Joins the lines without separators, so a two-line asset "a" and "b" comes back as "ab".
     * Returns null when the asset cannot be opened or read.
     */
    @Nullable
    public String readAssetFile(String assetPath) {

        try {

            InputStreamReader reader = new InputStreamReader(getResources().getAssets().open(assetPath));

            BufferedReader bufferedReader = new BufferedReader(reader);

            StringBuilder builder = new StringBuilder();

            String string;

            while ((string = bufferedReader.readLine()) != null) {

                builder.append(string);
            }

            bufferedReader.close();

            reader.close();

            return builder.toString();
        }
        catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    public class JsBridge {

        @JavascriptInterface
        public void openMap() {

            try {

                Intent intent = Intent.getIntentOld("geo://");

                // The map intent starts only if some activity can handle it. Otherwise the call
                // does nothing.
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
            catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onSetupViews();
    }

    @Override
    public void onReceivedTitle(@NonNull String title) {

        // Titles containing "html", such as a bare file name like "index.html", are skipped and
        // the current title stays.
        if (!TextUtils.isEmpty(title) && !title.contains("html")) setTitleText(title);
    }

    public final String extractParam(@NonNull String url) {

        // Takes the text after the last '=' and URL-decodes it, so "a?b=x%20y" gives "x y". With
        // no '=', lastIndexOf returns -1 and the whole string is decoded.
        return URLDecoder.decode(url.substring(url.lastIndexOf("=") + 1));
    }

    @Override
    public void onClick(@NonNull View v) {

        super.onClick(v);
    }
}
