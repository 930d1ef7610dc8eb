/*
 * Shows a WebView as the whole content of the page, started through one shared Launcher that
 * builds an explicit intent to this activity from the calling activity.
 */
package com.app.feature.mine.web.page;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

/**
 * The mine feature's web page; getInstance().open starts it.
 */
public class WebViewActivity extends AppCompatActivity {
    private static final Launcher LAUNCHER = new Launcher();

    public static Launcher getInstance() {
        return LAUNCHER;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is created in code and no URL is loaded here.
        setContentView(new WebView(this));
    }

    public static final class Launcher {
        private Launcher() {
        }

        /** Starts the page, in a new task when newTask is set. */
        public void open(FragmentActivity activity, boolean newTask) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            // Without newTask the page opens in the calling activity's task; with it, the intent
            // also carries FLAG_ACTIVITY_NEW_TASK.
            if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }
}
