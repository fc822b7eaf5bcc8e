package com.torraro.tiaodongmds;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.server.BackendStandIn;
import com.torraro.tiaodongmds.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.security.MessageDigest;

/**
 * Runs the app against a fresh backend stand-in on this machine (the api.host setting).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    protected BackendStandIn backend;

    @Before
    public void startBackend() throws IOException {
        backend = new BackendStandIn();
        // Port 0 takes any free port, so each test gets a backend of its own.
        int port = backend.start(0);
        System.setProperty("api.host", backend.origin());
        // The host's network: whatever address the app or a library names, plain http reaches
        // the stand-in on this machine, and nothing else leaves it.
        final Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", port));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost();
                // Loopback addresses connect directly. Every other host goes through the proxy,
                // which is the backend's own port.
                boolean local = "127.0.0.1".equals(host) || "localhost".equals(host);
                return Collections.singletonList(local ? Proxy.NO_PROXY : proxy);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        // A static user from an earlier test would otherwise carry over; each test starts signed
        // out.
        Constant.userInfo = null;
        // The host's part: the app is installed with its release certificate, which the
        // backend's version check names.
        byte[] certificate = "release certificate of the app".getBytes();
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // The backend's check expects the SHA-256 of exactly these bytes, so both sides use the
        // same array.
        info.signatures = new Signature[]{new Signature(certificate)};
        backend.accounts.releaseSignature = sha256(certificate);
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                // Two lowercase hex digits per byte: 64 characters in all.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stopBackend() {
        // The property is cleared so a later test cannot reach a stopped backend.
        backend.stop();
        System.clearProperty("api.host");
    }

    /** Runs the main looper until every backend call has been answered and its reply handled. */
    protected void settle() {
        // At most 500 rounds with 10 ms sleeps, about 5 seconds of waiting. After that it returns
        // without failing.
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idle();
            // Calls run on the OkHttp dispatcher threads and post their replies back to the main
            // looper. Both must be quiet before returning.
            boolean calls = NetworkRequest.CLIENT.dispatcher().runningCallsCount() > 0
                    || NetworkRequest.CLIENT.dispatcher().queuedCallsCount() > 0;
            if (!calls && shadowOf(getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early.
                return;
            }
        }
    }

    /** The user has accepted the first-launch consent, as SplashActivity stores it. */
    protected void consent() {
        SharedPreferenceUtil.saveBoolean("INIT_APPLICATION", true);
        // init runs after the flag is stored, as it does once the user accepts.
        MyApplication.init();
    }

    /** A signed-in user with this phone number; returns the token the app holds. */
    protected String signIn(String mobile) {
        consent();
        String token = backend.accounts.signIn(mobile);
        Constant.saveAuthToken(token);
        return token;
    }

    /** The view binding a BaseActivity screen holds. */
    @SuppressWarnings("unchecked")
    public static <T> T binding(Object activity) {
        try {
            // Reads the private field by name; renaming viewBinding in BaseActivity breaks every
            // caller.
            java.lang.reflect.Field f = com.torraro.tiaodongmds.ui.BaseActivity.class.getDeclaredField("viewBinding");
            f.setAccessible(true);
            return (T) f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the shown TextViews under the view, in order. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // isShown is false when the view or any ancestor is hidden, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            // Empty texts are skipped. Each other text gets its own line, in depth-first order.
            if (t != null && t.length() > 0) {
                sb.append(t).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
