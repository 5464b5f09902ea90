/*
 * Shows the service agreement page in a WebView under a title bar whose back arrow closes the
 * activity. onCreate binds the views and configures the WebView before loading the agreement
 * address, so JavaScript and the layout settings already apply to the first load.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

/**
 * 服务协议页面
 */
public class WebViewServiceActivity extends BaseActivity implements View.OnClickListener {
    private String url = "http://www.company.example/releaseControl.do?showOrgAgreement";

    @BindView(R.id.titleAgreement)
    RelativeLayout_TitleBar titlebar;
    @BindView(R.id.webViewIns)
    WebView webViewIns;

    @Override
    protected void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);
        initTitleBar();
        webViewSetting();
        initWebViewData();
    }

    private void initWebViewData() {
        // Calling loadUrl and returning true keeps each link the page follows inside this WebView
        // instead of passing it to another app.
        webViewIns.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webViewIns.loadUrl(url);
    }

    private void webViewSetting() {
        //WebView加载web资源
        //启用支持javascript
        WebSettings settings = webViewIns.getSettings();
        settings.setJavaScriptEnabled(true);
        // With the wide viewport off and overview mode on, pages are fitted to the screen width;
        // SINGLE_COLUMN also narrows content into one column.
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Consuming every long press stops the WebView's default text-selection behaviour.
        webViewIns.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        webViewIns.setWebChromeClient(new WebChromeClient());

    }

    private void initTitleBar() {
        titlebar.setTitle("服务协议");
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        titlebar.setLeftAction(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The title bar's left action is this listener. Only a click on the view with id
        // tv_barleft closes the page; any other id does nothing.
        switch (v.getId()) {
            case R.id.tv_barleft:
                finish();
                break;
        }
    }
}
