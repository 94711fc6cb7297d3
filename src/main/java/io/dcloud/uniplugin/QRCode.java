/*
 * Lets JavaScript start an external scanner activity and get back each scanned code. scanQRCodes
 * stores the callback in mCallback and then launches the scanner with request code 1.
 * onActivityResult matches that code and sends one result per returned entry through the stored
 * callback.
 */
package io.dcloud.uniplugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.ArrayList;
import java.util.HashMap;

public class QRCode extends UniModule {
    /**
     * Only the latest caller's callback is kept, so a second scan started before results arrive
     * replaces the first one.
     */
    UniJSCallback mCallback;
    @UniJSMethod(uiThread=true)
    public void scanQRCodes(UniJSCallback callback) {
        // 调用扫码返回功能
        if(mUniSDKInstance.getContext() != null) {
            mCallback = callback;
            Activity activity = (Activity) mUniSDKInstance.getContext();
            // 设置响应的action
            Intent intent = new Intent("com.summi.scan");
            // 设置包名
            intent.setPackage("com.sunmi.sunmiqrcodescanner");
            // 开启扫描成功有提示音
            intent.putExtra("PLAY_SOUND", true);
            // 显示扫描界面
            intent.putExtra("SCAN_MODE", false);
            // 打开Activity
            activity.startActivityForResult(intent, 1);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code, or with no data, are ignored.
        if (requestCode == 1 && data != null) {
            Bundle bundle = data.getExtras();
            // 返回二维码/条码的集合
            ArrayList<HashMap<String, String>> list = (ArrayList<HashMap<String, String>>) bundle.getSerializable("data");
            // 逐个返回
            for (HashMap<String, String> map : list) {
            if (mCallback != null) {
                JSONObject ret = new JSONObject();
                // 格式
                ret.put("VALUE", map.get("VALUE"));
                // Keeping the callback alive lets it fire once per code, so three scanned codes
                // give three calls, each holding only {"VALUE": ...}.
                mCallback.invokeAndKeepAlive(ret);
            }
            Log.i("sunmi", map.get("TYPE"));
            Log.i("sunmi", map.get("VALUE"));
            }
        }
    }
}
