package com.pellarel.PELLAREL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.request.LoginRequest;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.hoststubs.InMemoryAndroidKeyStore;
import com.pellarel.PELLAREL.security.KeystoreEncryptor;
import com.pellarel.PELLAREL.stubserver.StubServer;
import com.pellarel.PELLAREL.utils.FileManager;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Base of tests that talk to the backend: before each test it installs the in-memory
 * AndroidKeyStore stand-in (Robolectric has no AndroidKeyStore provider), initialises Realm as
 * MyApplication does, starts stubs/server on a free port with its seed data, points
 * Constants.baseUrl and formUrl at it and starts signed out;
 * after the test the server stops. Subclasses add @RunWith(RobolectricTestRunner.class) and their
 * @Config.
 */
public abstract class ServerTestBase {

    private static final long WAIT_MILLIS = 15_000;

    protected StubServer server;

    @Before
    public void startServer() throws IOException {
        InMemoryAndroidKeyStore.install();
        Realm.init(context());
        server = StubServer.start(0);
        useServer(server);
        MainUser.setLgdApiToken("");
        freshProcess();
    }

    /**
     * Each test is a new start of the app, but the JVM keeps static state that a new process
     * would not: the session state MainUser keeps in memory, the roots FileProvider caches
     * (each test has its own files directories) and the screens' flags to load from the backend.
     */
    private static void freshProcess() {
        Constants.isUpdateDashboard = true;
        Constants.isUpdateLegal = true;
        Constants.isUpdatePassport = true;
        Constants.isUpdateProfile = true;
        try {
            java.lang.reflect.Field loginState = MainUser.class.getDeclaredField("isLoginInt");
            loginState.setAccessible(true);
            loginState.setInt(null, 0);
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopServer() {
        // The answers still on their way are handled in this test, not at the start of the next.
        okhttp3.Dispatcher calls = callsUnderWay();
        if (calls != null) {
            waitUntil("the calls under way", () -> calls.runningCallsCount() == 0);
        }
        if (server != null) {
            server.stop();
        }
    }

    /** The dispatcher of the app's client for this server, or null if the app made no call. */
    private static okhttp3.Dispatcher callsUnderWay() {
        try {
            java.lang.reflect.Field field = Connection.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            retrofit2.Retrofit retrofit = (retrofit2.Retrofit) field.get(Connection.getInstance());
            return retrofit == null ? null : ((okhttp3.OkHttpClient) retrofit.callFactory()).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Points the app at this server (as the start does with the real setting). */
    protected static void useServer(StubServer stub) {
        Constants.baseUrl = stub.getUrl();
        Constants.formUrl = stub.getUrl() + "/form/index.html";
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Keeps the main looper running (where Retrofit, RxAndroid and Glide deliver results) until the
     * condition holds; fails after 15 seconds.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + WAIT_MILLIS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("Timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("Interrupted waiting for " + what);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in as an individual through the real Connection and keeps the session as the app does.
     */
    protected String signIn(String username, String password) {
        Context context = context();
        LoginRequest request = new LoginRequest(username, new StringBuilder(password),
                context.getString(R.string.login_user_type_individual),
                context.getString(R.string.login_request_scope),
                context.getString(R.string.login_request_grant_type));
        String token = Connection.getInstance().getApi(context).userLogin(request)
                .toBlocking().first().body().getToken();
        saveSession(token);
        return token;
    }

    /**
     * Stores a session token the way LoginFragment does after a successful login: encrypted under
     * the "apiTnkLgd" key in the user preferences, cached in MainUser, and marked logged in.
     */
    protected void saveSession(String token) {
        Context context = context();
        String encrypted = new KeystoreEncryptor(context, MainUser.C_ALIAS_TKN).encrypt(token);
        MainUser.setLgdApiToken(token);
        new MainUser().saveToken(context, encrypted);
        MainUser.login(context);
    }

    /** The first fragment of that class anywhere in the activity's fragment tree, or null. */
    protected static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            if (fragment.isAdded()) {
                T child = find(fragment.getChildFragmentManager(), type);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    /** The intent of the activity the given one asked for last, once it asked for one of that class. */
    protected Intent assertStarted(Activity from, Class<? extends Activity> expected) {
        await(expected.getSimpleName(), () -> expected.getName().equals(lastStarted(from)));
        return takeStarted(from).intent;
    }

    /** Starts, the way Android would, the activity the given one asked for last. */
    protected <A extends Activity> A follow(Activity from, Class<A> expected) {
        return Robolectric.buildActivity(expected, assertStarted(from, expected)).setup().get();
    }

    /**
     * Runs the main looper, letting its clock move on too (the screens post delayed steps: scene
     * transitions, the 1 s switch to the code step, the fingerprint result), until the condition
     * holds; fails after 15 seconds of real time.
     */
    protected void await(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("Timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("Interrupted waiting for " + what);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the screen finish what a tap started (no network reply is awaited). */
    protected void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The class of the screen the app started last, or null (Robolectric keeps one record for the whole app). */
    protected static String lastStarted(Activity any) {
        ShadowActivity.IntentForResult last = shadowOf(any).peekNextStartedActivityForResult();
        return last == null || last.intent.getComponent() == null ? null : last.intent.getComponent().getClassName();
    }

    /**
     * Takes the screen started last off both records Robolectric keeps (every start goes on the
     * record of started screens and on that of screens started for a result), so that neither
     * keeps it on top until the next start.
     */
    protected static ShadowActivity.IntentForResult takeStarted(Activity any) {
        ShadowActivity shadow = shadowOf(any);
        ShadowActivity.IntentForResult last = shadow.getNextStartedActivityForResult();
        if (last != null && shadow.peekNextStartedActivity() == last.intent) {
            shadow.getNextStartedActivity();
        }
        return last;
    }

    /** The address a page link leads to: the Location of its redirect. */
    protected static String follow(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(false);
        try {
            assertEquals(302, connection.getResponseCode());
            return connection.getHeaderField("Location");
        } finally {
            connection.disconnect();
        }
    }

    /** The card holder approves the payment at the billing stand-in (the test's own call). */
    protected static void approvePayment(String paymentUrl) throws IOException {
        String ref = paymentUrl.substring(paymentUrl.lastIndexOf('/') + 1);
        String base = paymentUrl.substring(0, paymentUrl.indexOf("/payment/"));
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/billing/payments/" + ref + "/authorize").openConnection();
        connection.setRequestMethod("POST");
        try {
            assertEquals(200, connection.getResponseCode());
        } finally {
            connection.disconnect();
        }
    }

    /** A phone the scanner does not support (it reports no camera of its own), with a camera app. */
    protected void withoutTheScannerButWithACameraApp() {
        shadowOf(context().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, false);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.CaptureActivity";
        shadowOf(context().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** The camera the screen started is handed a content address of the app's provider (Android refuses a file one). */
    protected static void assertTheCameraGetsTheAppsProvider(Activity screen) {
        Intent capture = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals(FileManager.FILE_PROVIDER_AUTHORITY, output.getAuthority());
    }

    /** The shown view whose text is exactly this, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row holding this view. */
    protected static View rowOf(View view) {
        assertNotNull(view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Measures and lays the view out 1080 wide and that tall, so that its rows exist. */
    protected static void layOut(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }
}
