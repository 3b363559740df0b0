/*
 * Robolectric tests for the ads and consent path. A running converter activity drives the app-open
 * ad, whose state sits on the application's appOpenAdManager. Helpers count log lines, wait for
 * the consent update, and find the pending form timeout in the main looper's queue. Timing checks
 * move the main looper's clock with idleFor.
 */
package com.valrolio.clothingsizeconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.view.ContextThemeWrapper;

import androidx.lifecycle.Lifecycle;

import ads.AdsRegistry;
import ads.WebAdHolder;

import app.callbacks.PostedTask;

import calllog.MethodCallLog;

import com.google.android.gms.internal.ads.AppOpenAd;

import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import session.LifecycleHelper;
import tasks.LoadTask;

import wrapper.ActivityWrapper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Counts the log entries under a tag whose message contains the text, so a check fails on an
     * extra entry as well as on a missing one.
     */
    static int logged(String tag, String text) {
        return (int) ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(text)).count();
    }

    @Test
    public void anAppOpenAdLoadsThenShowsOnTheNextReturnOnceAtATime() {
        ClothSCle app = (ClothSCle) RuntimeEnvironment.getApplication();
        // By the end of setup an ad is already loaded, but nothing is shown until the activity
        // comes back.
        ActivityController<ClothingSizeConverter> controller = Robolectric.buildActivity(ClothingSizeConverter.class).setup();
        assertTrue(app.appOpenAdManager.isAdAvailable());
        assertEquals(null, ShadowDialog.getLatestDialog());

        // A pause and stop followed by a restart is the return to the app that shows the ad. Its
        // dialog's base context is the converter.
        controller.pause().stop().restart();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertSame(controller.get(), ((ContextThemeWrapper) ad.getContext()).getBaseContext());
        assertTrue(app.appOpenAdManager.isShowingAd);
        AppOpenAd shown = app.appOpenAdManager.appOpenAd;

        // A second return while the ad is up logs "already showing" once and leaves the same
        // dialog on screen.
        controller.stop().restart();
        assertSame(ad, ShadowDialog.getLatestDialog());
        assertEquals(1, logged("ADOnStartManage", "already showing"));

        ad.dismiss();
        // Idling runs the dismiss callbacks. The manager then holds a new ad object, not the shown
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.appOpenAdManager.isShowingAd);
        assertNotNull(app.appOpenAdManager.appOpenAd);
        assertNotSame(shown, app.appOpenAdManager.appOpenAd);
    }

    @Test
    public void aShowCallThatFailsRemotelyLeavesTheAdFreeToShowOnTheNextReturn() {
        ClothSCle app = (ClothSCle) RuntimeEnvironment.getApplication();
        ActivityController<ClothingSizeConverter> controller = Robolectric.buildActivity(ClothingSizeConverter.class).setup();
        // A Remote whose show throws RemoteException stands for a failed show.
        app.appOpenAdManager.appOpenAd.remote = new AppOpenAd.Remote() {
            @Override
            public void show(ActivityWrapper wrapper, AppOpenAd.CallbackHolder holder) throws RemoteException {
                throw new RemoteException("binder died");
            }
        };

        controller.pause().stop().restart();
        // After the failed show, isShowingAd stays false and no dialog appears, so the next return
        // can still show.
        assertFalse(app.appOpenAdManager.isShowingAd);
        assertEquals(null, ShadowDialog.getLatestDialog());

        app.appOpenAdManager.appOpenAd.remote = new AppOpenAd.Remote();
        controller.stop().restart();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theAdapterCallsOnStartOnceALog() {
        ClothSCle app = (ClothSCle) RuntimeEnvironment.getApplication();
        ClothSCle_LifecycleAdapter adapter = new ClothSCle_LifecycleAdapter(app);
        MethodCallLog log = new MethodCallLog(app);

        // With the same log, the second ON_START makes no call: the log now holds 1 for
        // onMoveToForeground, and "not ready" is logged once.
        adapter.dispatch(Lifecycle.Event.ON_START, false, log);
        adapter.dispatch(Lifecycle.Event.ON_START, false, log);
        assertEquals(1, logged("ADOnStartManage", "not ready"));
        assertEquals(Integer.valueOf(1), log.calls.get("onMoveToForeground"));

        // ON_START with the true flag, and ON_STOP, log nothing more.
        adapter.dispatch(Lifecycle.Event.ON_START, true, null);
        adapter.dispatch(Lifecycle.Event.ON_STOP, false, null);
        assertEquals(1, logged("ADOnStartManage", "not ready"));

        // With a null log, ON_START calls again and the count reaches 2.
        adapter.dispatch(Lifecycle.Event.ON_START, false, null);
        assertEquals(2, logged("ADOnStartManage", "not ready"));
    }

    /** The converter once its consent update has run and the main thread has taken the answer. */
    static ClothingSizeConverter openAfterConsent() throws Exception {
        ClothingSizeConverter converter = ConverterTest.open();
        ((ExecutorService) converter.adManager.loader.executor).submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        return converter;
    }

    /** The form holder that the pending 10 s wait is for, or null. */
    static WebAdHolder waitingForm() {
        // Walks the main looper's private message list, through its mMessages and next fields,
        // looking for a code 19 PostedTask. Its target is the holder being waited on.
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
            if (m.getCallback() instanceof PostedTask && ((PostedTask) m.getCallback()).code == 19) {
                return (WebAdHolder) ((PostedTask) m.getCallback()).target;
            }
        }
        return null;
    }

    @Test
    public void theConsentUpdateLoadsTheFormPageAndTimesOutAfterTenSeconds() throws Exception {
        ClothingSizeConverter converter = openAfterConsent();
        // After the consent update, the stored status is STATUS_REQUIRED, and a form page is
        // loaded into the holder's web view.
        assertEquals(LoadTask.STATUS_REQUIRED, converter.adManager.store.preferences.getInt("consent_status", 0));

        WebAdHolder holder = waitingForm();
        assertEquals(LoadTask.FORM_PAGE, shadowOf(holder.webView).getLastLoadDataWithBaseURL().data);
        // At 9.9 s no timeout has been logged, and at 10.1 s exactly one has, which pins the wait
        // near 10 s. The text is the code followed by the message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
        assertEquals(0, logged("AdError", "4: Web view timed out."));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, logged("AdError", "4: Web view timed out."));
    }

    @Test
    public void aFinishedFormPageEndsTheWait() throws Exception {
        openAfterConsent();
        WebAdHolder holder = waitingForm();

        // A finished page takes the callback, so the later timeout finds nothing and reports
        // nothing.
        shadowOf(holder.webView).getWebViewClient().onPageFinished(holder.webView, "https://localhost/consent/");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        assertEquals(0, logged("AdError", "timed out"));
    }

    @Test
    public void withoutAFormErrorThreeIsReportedAndOffTheMainThreadItThrows() throws Exception {
        ClothingSizeConverter converter = openAfterConsent();
        // Waiting 11 s lets the first timeout pass before the form is removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        AdsRegistry.from(converter).formProvider.get().formRef.set(null);

        // With no form, error 3 is reported and no new wait is posted.
        converter.loadAdWebView();
        assertEquals(1, logged("AdError", "3: No available form can be built."));
        assertEquals(null, waitingForm());

        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // Called off the main thread, loadAdWebView throws IllegalStateException. The thread
        // stores it so that join can make the check.
        Thread other = new Thread(() -> {
            try {
                converter.loadAdWebView();
            } catch (Throwable t) {
                thrown.set(t);
            }
        });
        other.start();
        other.join();
        assertTrue(thrown.get() instanceof IllegalStateException);
    }

    @Test
    public void theBannerSitsInItsContainerAndFollowsTheActivity() {
        ActivityController<ClothingSizeConverter> controller = Robolectric.buildActivity(ClothingSizeConverter.class).setup();
        ClothingSizeConverter converter = controller.get();
        // The banner is the container's first child, and it is the same object as lifecycleHandle.
        LifecycleHelper banner = (LifecycleHelper) converter.adContainer.getChildAt(0);
        assertSame(banner, converter.lifecycleHandle);

        controller.pause();
        assertEquals("paused", banner.state);
        controller.resume();
        assertEquals("resumed", banner.state);
        controller.pause().stop().destroy();
        assertEquals("destroyed", banner.state);
    }
}
