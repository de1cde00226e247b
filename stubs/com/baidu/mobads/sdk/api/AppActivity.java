// Stand-in for the Baidu content SDK type AppActivity, written from the project's call sites.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.os.Bundle;

/**
 * The SDK's landing-page activity. getActivity() answers the instance that is open, or null.
 */
public class AppActivity extends Activity {
    private static Activity current;

    public static Activity getActivity() {
        return current;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
    }

    @Override
    protected void onDestroy() {
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }
}
