package com.taltevo.android.browser.jssdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.idata.ScannerInerface;

public class IDataApi extends ApiWrapper {
    public JsContext jsCallback;

    public static final String TAG = StringFog.decrypt("");

    public static final String cmdShowUi = StringFog.decrypt("");
    public static final String cmdOpen = StringFog.decrypt("");
    public static final String cmdClose = StringFog.decrypt("");
    public static final String cmdScanStart = StringFog.decrypt("");
    public static final String cmdScanStop = StringFog.decrypt("");
    public static final String cmdLockScanKey = StringFog.decrypt("");
    public static final String cmdUnlockScanKey = StringFog.decrypt("");
    public static final String cmdSetCharSetMode = StringFog.decrypt("");
    public static final String cmdSetOutputMode = StringFog.decrypt("");
    public static final String cmdEnablePlayBeep = StringFog.decrypt("");
    public static final String cmdEnableFailurePlayBeep = StringFog.decrypt("");
    public static final String cmdEnablePlayVibrate = StringFog.decrypt("");
    public static final String cmdEnablePower = StringFog.decrypt("");
    public static final String cmdEnableAddKeyValue = StringFog.decrypt("");
    public static final String cmdEnableNoticeIcon = StringFog.decrypt("");
    public static final String cmdEnableAppIcon = StringFog.decrypt("");
    public static final String cmdAddPrefix = StringFog.decrypt("");
    public static final String cmdAddSuffix = StringFog.decrypt("");
    public static final String cmdInterceptTrimLeft = StringFog.decrypt("");
    public static final String cmdInterceptTrimRight = StringFog.decrypt("");
    public static final String cmdLightSet = StringFog.decrypt("");
    public static final String cmdTimeOutSet = StringFog.decrypt("");
    public static final String cmdFilterCharacter = StringFog.decrypt("");
    public static final String cmdContinceScan = StringFog.decrypt("");
    public static final String cmdIntervalSet = StringFog.decrypt("");
    public static final String cmdSetErrorBroadcast = StringFog.decrypt("");
    public static final String cmdResultScan = StringFog.decrypt("");
    public static final String cmdScanKeySet = StringFog.decrypt("");

    public BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String barcode = intent.getStringExtra(StringFog.decrypt(""));
            int barocodelen = intent.getIntExtra(StringFog.decrypt(""), 0);
            int temp = intent.getIntExtra(StringFog.decrypt(""), 0);
            ELog.d(2, StringFog.decrypt(""), StringFog.decrypt("") + intent.getExtras());

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringFog.decrypt(""), barcode);
            jsonObject.put(StringFog.decrypt(""), barocodelen);
            jsonObject.put(StringFog.decrypt(""), temp);
            if (null != jsCallback) {
                jsCallback.success(jsonObject, false);
            }
            ELog.d(2, StringFog.decrypt(""), StringFog.decrypt("") + jsCallback + StringFog.decrypt("") + jsonObject.toString());
        }
    };

    public ScannerInerface scanner = ScannerInerface.getInstance(getContext());

    public IDataApi(FeatureProxy proxy) {
        super(proxy);
        IntentFilter intentFilter = new IntentFilter(StringFog.decrypt(""));
        getContext().registerReceiver(scanReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        getContext().unregisterReceiver(scanReceiver);
        super.onDestroy();
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void execute(final JsContext jsContext) {
        JSONObject args = jsContext.getArg();
        String cmd = args.optString(StringFog.decrypt(""));
        if (!Utils.isNullString(cmd)) {
            if (cmdShowUi.equalsIgnoreCase(cmd)) {
                scanner.ShowUI();
            } else if (cmdOpen.equalsIgnoreCase(cmd)) {
                scanner.open();
            } else if (cmdClose.equalsIgnoreCase(cmd)) {
                scanner.close();
            } else if (cmdScanStart.equalsIgnoreCase(cmd)) {
                scanner.scan_start();
            } else if (cmdScanStop.equalsIgnoreCase(cmd)) {
                scanner.scan_stop();
            } else if (cmdLockScanKey.equalsIgnoreCase(cmd)) {
                scanner.lockScanKey();
            } else if (cmdUnlockScanKey.equalsIgnoreCase(cmd)) {
                scanner.unlockScanKey();
            } else if (cmdSetCharSetMode.equalsIgnoreCase(cmd)) {
                scanner.setCharSetMode(args.optInt(StringFog.decrypt("")));
                ELog.d(2, TAG, StringFog.decrypt("") + args.optInt(StringFog.decrypt("")));
            } else if (cmdSetOutputMode.equalsIgnoreCase(cmd)) {
                scanner.setOutputMode(args.optInt(StringFog.decrypt("")));
                ELog.d(2, TAG, StringFog.decrypt("") + args.optInt(StringFog.decrypt("")));
            } else if (cmdEnablePlayBeep.equalsIgnoreCase(cmd)) {
                scanner.enablePlayBeep(args.optBoolean(StringFog.decrypt("")));
                ELog.d(2, TAG, StringFog.decrypt("") + args.optBoolean(StringFog.decrypt("")));
            } else if (cmdEnableFailurePlayBeep.equalsIgnoreCase(cmd)) {
                scanner.enableFailurePlayBeep(args.optBoolean(StringFog.decrypt("")));
                ELog.d(2, TAG, StringFog.decrypt("") + args.optBoolean(StringFog.decrypt("")));
            } else if (cmdEnablePlayVibrate.equalsIgnoreCase(cmd)) {
                scanner.enablePlayVibrate(args.optBoolean(StringFog.decrypt("")));
                ELog.d(2, TAG, StringFog.decrypt("") + args.optBoolean(StringFog.decrypt("")));
            } else if (cmdEnablePower.equalsIgnoreCase(cmd)) {
                scanner.enablePower(args.optBoolean(StringFog.decrypt("")));
                ELog.d(2, TAG, StringFog.decrypt("") + args.optBoolean(StringFog.decrypt("")));
            } else if (cmdEnableAddKeyValue.equalsIgnoreCase(cmd)) {
                scanner.enableAddKeyValue(args.optInt(StringFog.decrypt("")));
                ELog.d(2, TAG, StringFog.decrypt("") + args.optInt(StringFog.decrypt("")));
            } else if (cmdEnableNoticeIcon.equalsIgnoreCase(cmd)) {
                scanner.enablShowNoticeIcon(args.optBoolean(StringFog.decrypt("")));
                ELog.d(2, TAG, StringFog.decrypt("") + args.optBoolean(StringFog.decrypt("")));
            } else if (cmdEnableAppIcon.equalsIgnoreCase(cmd)) {
                scanner.enablShowAPPIcon(args.optBoolean(StringFog.decrypt("")));
                ELog.d(2, TAG, StringFog.decrypt("") + args.optBoolean(StringFog.decrypt("")));
            } else if (cmdAddPrefix.equalsIgnoreCase(cmd)) {
                scanner.addPrefix(args.optString(StringFog.decrypt("")));
                ELog.d(2, TAG, StringFog.decrypt("") + args.optString(StringFog.decrypt("")));
            } else if (cmdAddSuffix.equalsIgnoreCase(cmd)) {
                scanner.addSuffix(args.optString(StringFog.decrypt("")));
                ELog.d(2, TAG, StringFog.decrypt("") + args.optString(StringFog.decrypt("")));
            } else if (cmdInterceptTrimLeft.equalsIgnoreCase(cmd)) {
                scanner.interceptTrimleft(args.optInt(StringFog.decrypt("")));
                ELog.d(2, TAG, StringFog.decrypt("") + args.optInt(StringFog.decrypt("")));
            } else if (cmdInterceptTrimRight.equalsIgnoreCase(cmd)) {
                scanner.interceptTrimright(args.optInt(StringFog.decrypt("")));
                ELog.d(2, TAG, StringFog.decrypt("") + args.optInt(StringFog.decrypt("")));
            } else if (cmdLightSet.equals(cmd)) {
                scanner.lightSet(args.optBoolean(StringFog.decrypt("")));
                ELog.d(2, TAG, StringFog.decrypt("") + args.optBoolean(StringFog.decrypt("")));
            } else if (cmdTimeOutSet.equalsIgnoreCase(cmd)) {
                scanner.timeOutSet(args.optInt(StringFog.decrypt("")));
                ELog.d(2, TAG, StringFog.decrypt("") + args.optInt(StringFog.decrypt("")));
            } else if (cmdFilterCharacter.equalsIgnoreCase(cmd)) {
                scanner.filterCharacter(args.optString(StringFog.decrypt("")));
                ELog.d(2, TAG, StringFog.decrypt("") + args.optString(StringFog.decrypt("")));
            } else if (cmdContinceScan.equalsIgnoreCase(cmd)) {
                scanner.continceScan(args.optBoolean(StringFog.decrypt("")));
                ELog.d(2, TAG, StringFog.decrypt("") + args.optBoolean(StringFog.decrypt("")));
            } else if (cmdIntervalSet.equalsIgnoreCase(cmd)) {
                scanner.intervalSet(args.optInt(StringFog.decrypt("")));
                ELog.d(2, TAG, StringFog.decrypt("") + args.optInt(StringFog.decrypt("")));
            } else if (cmdSetErrorBroadcast.equalsIgnoreCase(cmd)) {
                scanner.SetErrorBroadCast(args.optBoolean(StringFog.decrypt("")));
                ELog.d(2, TAG, StringFog.decrypt("") + args.optBoolean(StringFog.decrypt("")));
            } else if (cmdResultScan.equalsIgnoreCase(cmd)) {
                scanner.resultScan();
            } else if (cmdScanKeySet.equalsIgnoreCase(cmd)) {
                scanner.scanKeySet(args.optInt(StringFog.decrypt("")), args.optInt(StringFog.decrypt("")));
                ELog.d(2, TAG, StringFog.decrypt("") + args.optInt(StringFog.decrypt("")));
                ELog.d(2, TAG, StringFog.decrypt("") + args.optInt(StringFog.decrypt("")));
            }
            ELog.d(2, TAG, cmd);
        }
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void listener(final JsContext jsContext) {
        jsCallback = jsContext;
    }

}
