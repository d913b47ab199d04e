/*
 * Launches the app through its launcher intent with a stubbed WebView package, then checks that
 * the bridge WebView loads the local URL.
 */
package cl.ellevo.intranet;

import static java.util.Objects.requireNonNull;
import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchLoadsTheWebApp() {
        // Registered before the activity is built so that its WebView setup finds a current
        // package.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120";
        ShadowWebView.setCurrentWebViewPackage(webView);
        // requireNonNull fails fast if no launcher intent resolves; setup runs the lifecycle
        // through resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, requireNonNull(RuntimeEnvironment
            .getApplication().getPackageManager().getLaunchIntentForPackage("cl.ellevo.intranet"))).setup().get();
        assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
    }
}
