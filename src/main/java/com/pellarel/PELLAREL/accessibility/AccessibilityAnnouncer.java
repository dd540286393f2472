/*
 * Static helpers that speak text through an active screen reader or move its focus to a view.
 * announceText and announceMessage build a TYPE_ANNOUNCEMENT event and send it through the
 * AccessibilityManager only while accessibility is enabled. The schedule methods start a
 * java.util.Timer that repeats View.announceForAccessibility every five seconds and return that
 * timer; the caller owns it and must cancel it to stop the repeats. The focus helpers send
 * TYPE_VIEW_ACCESSIBILITY_FOCUSED at once, on the view's next message-queue turn, or 500 ms later.
 * Setup failures are caught and logged to Crashlytics, except in
 * scheduleProcessingAnnouncementWithManager, which guards each timed run instead.
 */
package com.pellarel.PELLAREL.accessibility;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.crashlytics.android.Crashlytics;
import com.pellarel.PELLAREL.R;

import java.util.Timer;
import java.util.TimerTask;

public class AccessibilityAnnouncer {

    /**
     * Joins the primary and secondary text of one service card with a single space and announces
     * it. Ids 0 to 4 pick the renew, visa inquiry, code, contact-us and update pairs; any other id
     * leaves the message empty and still passes it to announceText.
     */
    public static void announceServiceInfo(Context context, AccessibilityManager am, int id) {
        try {
            String message = "";
            switch (id) {
                case 0:
                    message = context.getResources().getString(R.string.wt_renew_primary_text)
                            + " " + context.getResources().getString(R.string.wt_renew_secondary_text);
                    break;
                case 1:
                    message = context.getResources().getString(R.string.wt_visainq_primary_text)
                            + " " + context.getResources().getString(R.string.wt_visainq_secondary_text);
                    break;
                case 2:
                    message = context.getResources().getString(R.string.wt_code_primary_text)
                            + " " + context.getResources().getString(R.string.wt_code_secondary_text);
                    break;
                case 3:
                    message = context.getResources().getString(R.string.wt_contactus_primary_text)
                            + " " + context.getResources().getString(R.string.wt_contactus_secondary_text);
                    break;
                case 4:
                    message = context.getResources().getString(R.string.wt_update_primary_text)
                            + " " + context.getResources().getString(R.string.wt_update_secondary_text);
                    break;
                default:
                    break;
            }
            announceText(am, message);
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }

    /**
     * Returns null when no accessibility service is enabled or when setup throws. Otherwise the
     * verify-OTP request string is announced immediately (delay 0) and again every 5000 ms on the
     * timer's own thread, until the caller cancels the returned Timer.
     */
    public static Timer scheduleVerifyOtpAnnouncement(Context context, View mainView) {
        Timer timer = null;
        try {
            AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                final String message = context.getResources().getString(R.string.acs_verify_otp_request);
                timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    public void run() {
                        if (mainView != null)
                            mainView.announceForAccessibility(message);
                    }
                };
                timer.scheduleAtFixedRate(timerTask, 0, 5 * 1000);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        return timer;
    }

    /**
     * Posts the focus event to run 500 ms later on the view's message queue instead of sending it
     * from the calling thread. A null view throws at postDelayed, and that exception is only
     * logged.
     */
    public static void sendAccessibilityFocusEventDelayed(final View mainView) {
        try {
            mainView.postDelayed(new Runnable() {
                public void run() {
                    if (mainView != null)
                        mainView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                }
            }, 500);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Works like the delayed variant with no delay: the event goes out on the next turn of the
     * view's message queue, after any work already queued there.
     */
    public static void sendAccessibilityFocusEventNow(final View mainView) {
        try {
            mainView.post(new Runnable() {
                public void run() {
                    if (mainView != null)
                        mainView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                }
            });
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * The isEnabled check is needed because AccessibilityManager.sendAccessibilityEvent throws
     * IllegalStateException when accessibility is off. With the check, a disabled or null manager
     * makes this call do nothing.
     */
    public static void announceText(final AccessibilityManager accessibilityManager, final String message) {
        try {
            if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain();
                accessibilityEvent.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                accessibilityEvent.getText().add(message);
                accessibilityManager.sendAccessibilityEvent(accessibilityEvent);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Uses the same announcement path as announceText, except that the manager is looked up from
     * the context's ACCESSIBILITY_SERVICE on each call, so callers need no manager of their own.
     */
    public static void announceMessage(Context context, final String message) {
        try {
            AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (accessibilityManager != null && accessibilityManager.isEnabled()) {

                AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain();
                accessibilityEvent.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                accessibilityEvent.getText().add(message);
                accessibilityManager.sendAccessibilityEvent(accessibilityEvent);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Unlike the other schedulers, setup has no try here, so a failure reading the processing
     * string reaches the caller. Each run is wrapped instead, because an exception escaping a
     * TimerTask ends the Timer's thread and stops every later repeat. Returns null when the given
     * manager is null or disabled.
     */
    public static Timer scheduleProcessingAnnouncementWithManager(Context context, final AccessibilityManager accessibilityManager, View mainView) {
        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            final String message = context.getResources().getString(R.string.acs_processing_request);
            Timer timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                public void run() {
                    try {
                        if (mainView != null)
                            mainView.announceForAccessibility(message);
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                    }
                }
            };
            timer.scheduleAtFixedRate(timerTask, 0, 5 * 1000);

            return timer;
        }
        return null;

    }

    /**
     * Schedules the same repeating processing announcement, but takes the manager from the
     * context; setup failures are logged and give a null return.
     */
    public static Timer scheduleProcessingAnnouncement(Context context, View mainView) {
        Timer timer = null;
        try {
            AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                final String message = context.getResources().getString(R.string.acs_processing_request);
                timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    public void run() {
                        if (mainView != null)
                            mainView.announceForAccessibility(message);
                    }
                };
                timer.scheduleAtFixedRate(timerTask, 0, 5 * 1000);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        return timer;
    }

    /**
     * General form of the schedulers: any string resource id is announced at once and then every
     * five seconds. A bad id makes getString throw, which is logged and yields null.
     */
    public static Timer scheduleAnnouncement(Context context, View mainView, int stringId) {
        Timer timer = null;
        try {
            AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                final String message = context.getResources().getString(stringId);
                timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    public void run() {
                        if (mainView != null)
                            mainView.announceForAccessibility(message);
                    }
                };
                timer.scheduleAtFixedRate(timerTask, 0, 5 * 1000);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        return timer;
    }

    /**
     * Speaks the content description, then acs_is_a, then the given string, joined with no added
     * spaces, so any spacing must live in the resources. Nothing is spoken when the view or its
     * description is null.
     */
    public static void announceViewWithDescription(View view, int stringId) {
        try {
            if (view != null && view.getContentDescription() != null) {
                view.announceForAccessibility(view.getContentDescription()
                        + view.getContext().getString(R.string.acs_is_a) + view.getContext().getString(stringId));
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Sends the focus event synchronously on the calling thread, unlike the post-based variants
     * above.
     */
    public static void sendAccessibilityFocusEvent(View view) {
        try {
            if (view != null)
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }
}
