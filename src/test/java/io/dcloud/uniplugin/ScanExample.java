/*
 * Plays both sides of a scan: start gives a QRCode module a page and a callback and calls
 * scanQRCodes, and answer returns a result list as the scanner would. run chains the two by hand,
 * printing the launched intent and answering with codes from the codes system property.
 */
package io.dcloud.uniplugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Plays the uni-app runtime and the scanner app (see README).
@RunWith(RobolectricTestRunner.class)
public class ScanExample {
    static QRCode start(Activity page, UniJSCallback script) {
        QRCode module = new QRCode();
        // The lambda makes getContext return the given page.
        module.mUniSDKInstance = () -> page;
        module.scanQRCodes(script);
        return module;
    }

    static void answer(QRCode module, String... codes) {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        for (String code : codes) {
            HashMap<String, String> map = new HashMap<>();
            map.put("TYPE", "QR_CODE");
            map.put("VALUE", code);
            list.add(map);
        }
        module.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("data", list));
    }

    @Test
    public void run() {
        Activity page = Robolectric.setupActivity(Activity.class);
        QRCode module = start(page, System.out::println);
        System.out.println(shadowOf(page).getNextStartedActivity());
        // For example, -Dcodes=123,abc answers with two maps, in that order.
        answer(module, System.getProperty("codes", "").split(","));
    }
}
