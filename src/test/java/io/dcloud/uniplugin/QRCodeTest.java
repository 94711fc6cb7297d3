/*
 * Drives the QRCode module through ScanExample's helpers and checks what reaches the script: the
 * intent launched to scan, one callback text per scanned code in list order, and nothing when the
 * scan is cancelled.
 */
package io.dcloud.uniplugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QRCodeTest {
    Activity page = Robolectric.setupActivity(Activity.class);
    /**
     * JUnit makes a fresh instance for each test, so this starts empty each time, and each
     * callback argument is appended as text with no separator.
     */
    StringBuilder sent = new StringBuilder();

    @Test
    public void scannedCodesReachTheScriptInOrder() {
        QRCode module = ScanExample.start(page, sent::append);
        Intent scan = shadowOf(page).getNextStartedActivity();
        assertEquals("com.summi.scan", scan.getAction());
        assertEquals("com.sunmi.sunmiqrcodescanner", scan.getPackage());
        ScanExample.answer(module, "123", "abc");
        assertEquals("{\"VALUE\":\"123\"}{\"VALUE\":\"abc\"}", sent.toString());
    }

    @Test
    public void cancelledScanSendsNothing() {
        ScanExample.start(page, sent::append).onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertEquals("", sent.toString());
    }
}
