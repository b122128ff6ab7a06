/*
 * Robolectric tests that start MainActivity against a MockWebServer and read the quote on the
 * visible day page. quoteOnScreen sets the status every envelope carries, starts server and
 * activity, then alternates real sleeps with main-looper idling until enough requests have
 * arrived. With status 200 the quote appears and the background URL from /image is fetched; with
 * 500 the quote view stays empty and that URL is never requested.
 */
package com.galverix.lichvannien.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galverix.lichvannien.R;
import com.galverix.lichvannien.ui.main.activity.MainActivity;

import java.net.InetAddress;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The day pages ask the quote server (BaseApi.HOST, port 8765 on this machine) for a quote and a
 * background; this test plays that server.
 */
@RunWith(RobolectricTestRunner.class)
public class DayQuoteTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Every path the server receives, so tests can check which requests were made.
     */
    private final Set<String> paths = new HashSet<>();
    /**
     * Assigned only in quoteOnScreen, so each test must call it before tearDown uses it.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        // Glide.tearDown resets Glide's singleton so the next test starts with a fresh one.
        Glide.tearDown();
        server.shutdown();
    }

    /** Starts the app against a server whose envelopes carry the given status. */
    private TextView quoteOnScreen(final int status) throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                switch (request.getPath()) {
                    case "/danhngon":
                        // The status is spliced into the JSON, so one dispatcher serves both the
                        // success and the failure test.
                        return new MockResponse().setBody("{\"status\":" + status + ",\"message\":\"Lỗi\","
                                + "\"data\":{\"content\":\"Uống nước nhớ nguồn.\",\"author\":\"Tục ngữ\"}}");
                    case "/image":
                        // The data is this server's own /bg.png URL, so loading the background
                        // comes back here as another recorded path.
                        return new MockResponse().setBody("{\"status\":" + status + ",\"data\":\"" + server.url("/bg.png") + "\"}");
                    default:
                        // Any other path, /bg.png among them, gets a short fixed body; the tests
                        // only check that the path was asked for.
                        return new MockResponse().setBody(new Buffer().write(new byte[] {(byte) 0x89, 'P', 'N', 'G'}));
                }
            }
        });
        // Started before the activity is set up, so requests sent while it loads find the server
        // listening.
        server.start(InetAddress.getByName("localhost"), 8765);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Up to 200 rounds of 50 ms, 10 s in all, until 10 requests arrive, or 11 with status 200,
        // the extra one being /bg.png, which only a successful /image envelope leads to; each
        // round sleeps for the network threads, then advances the main looper so delivered
        // responses run.
        for (int i = 0; i < 200 && server.getRequestCount() < 10 + (status == 200 ? 1 : 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // A last pause and full idle let the final responses reach the views before they are read.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        return MainActivityTest.dayPage(controller.get()).findViewById(R.id.tv_cadao);
    }

    @Test
    public void dayPageShowsTheQuoteAndLoadsTheBackground() throws Exception {
        // Content first, then the author in parentheses.
        assertEquals("Uống nước nhớ nguồn. (Tục ngữ)", quoteOnScreen(200).getText().toString());
        assertTrue(paths.contains("/bg.png"));
    }

    @Test
    public void failingEnvelopeLeavesThePageUntouched() throws Exception {
        // The failing envelope leaves the quote empty; /image was still requested but its URL was
        // never followed.
        assertEquals("", quoteOnScreen(500).getText().toString());
        assertTrue(paths.contains("/image"));
        assertFalse(paths.contains("/bg.png"));
    }
}
