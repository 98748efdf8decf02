package com.taltevo.android.vendor.module.bridetia.main.old.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDriverType;
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAccessType;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyRequest;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyResponse;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyRestResponse;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.capture.Encoder;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.BridetiaQrDisplayType;
import com.taltevo.android.vendor.module.bridetia.main.common.model.QrKey;
import com.taltevo.android.vendor.module.bridetia.main.common.model.QrKeyExtra;
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl;
import com.taltevo.android.vendor.module.bridetia.main.common.util.QrCodeUtil;
import com.taltevo.android.vendor.module.bridetia.main.old.view.Gallery;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import timber.log.Timber;

public class QrLayoutController implements RestCallback {

    public LinearLayout rootLayout;
    public LinearLayout explainLayout;
    public Gallery gallery;
    public ArrayList<QrKey> keys;
    public BridetiaQrDisplayType displayType;
    public Context context;
    public String introUrl;
	public long refreshInterval = 60000L;
	public boolean loadingFlag = false;
	public boolean resumed ;
	public Handler handler = new Handler();
    public Runnable refreshTask = new Runnable(){
        @Override
        public void run() {
            if(keys == null || keys.size()==0){
                return;
            }
            updateCurrentView(true,false);

            if (resumed) {
                handler.removeCallbacks(refreshTask);
                handler.postDelayed(refreshTask, refreshInterval);
            }
        }
    };

    public void setIntroUrl(String url){
        this.introUrl = url;
    }

    public QrLayoutController(Context con,ArrayList<QrKey> k,BridetiaQrDisplayType type){
        context = con;
        displayType = type;
        keys = k;
        if(displayType==null){
            displayType = BridetiaQrDisplayType.QR_DISPLAY_ZUOLIN;
        }
        initConfig();
        TaltevoApp.getNetHelper().addWeakListener(new MyNetListener(this));
    }

    // Holds the controller only weakly so the listener does not keep it alive
    public static class MyNetListener implements NetHelper.NetListener {
        private WeakReference<QrLayoutController> mWeak;

        public MyNetListener(QrLayoutController activityWeakReference){
            mWeak = new WeakReference<>(activityWeakReference);
        }

        @Override
        public void onNetworkChange(final boolean enabled, final int networkType) {
            final QrLayoutController activity = mWeak.get();
            if (activity != null) {
                if(networkType== NetHelper.TYPE_WIFI){
                    activity.loadData(false);
                }
            }
        }
    }

    public void initConfig(){
        if(displayType.getCode() == BridetiaQrDisplayType.QR_DISPLAY_LINGLING.getCode()){
            QrCodeUtil.init();
        }
    }

    public View layout(){
        int lingling = BridetiaQrDisplayType.QR_DISPLAY_LINGLING.getCode();
        int zuolin = BridetiaQrDisplayType.QR_DISPLAY_ZUOLIN.getCode();
        int huarun = BridetiaQrDisplayType.QR_DISPLAY_HUARUN.getCode();
        int zuolinV2 = BridetiaQrDisplayType.QR_DISPLAY_ZUOLIN_V2.getCode();
        int changlian = BridetiaQrDisplayType.QR_DISPLAY_CHANGLIAN.getCode();
        int dingxin = BridetiaQrDisplayType.QR_DISPLAY_DINGXIN.getCode();

        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        rootLayout = (LinearLayout)inflater.inflate(R.layout.bridetia_layout_accesscontrol_qr, null);
        gallery = (Gallery)rootLayout.findViewById(R.id.gallery);

        explainLayout = (LinearLayout)rootLayout.findViewById(R.id.layout_explain);

        if(displayType.getCode() == lingling){
            gallery.showChoosenFloor(true);

            /**设置在垂直方向上居中*/
            rootLayout.setGravity(Gravity.CENTER_VERTICAL);
        }else{
            gallery.showChoosenFloor(false);

            android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,DensityUtils.dp2px(context, 30),0,0);

            gallery.setLayoutParams(params);
        }

        gallery.setOnGalleryPageChangeListener(new Gallery.OnGalleryPageChangeListener() {
            @Override
            public void onStartTracking() {

            }

            @Override
            public void onStopTracking() {

            }

            @Override
            public void onGalleryChanged(int index,boolean first) {
                updateCurrentView(false,first);
            }

            @Override
            public void onScroll() {

            }
        });

        explainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(introUrl!=null){
                    Bundle b = new Bundle();
                    b.putString("url", introUrl);
                    GalleryUtil.openLeasePrintPreview(context,b);
                }
            }
        });

        gallery.setDisplayContentListener(new Gallery.DisplayContentListener() {
            @Override
            public void updateContent(){
                updateCurrentView(false,false);
            }
        });

        return rootLayout;
    }

    public final void showQrCode(String content,ImageView qrCodeView){
        if(qrCodeView !=null) {
            try {
                if (content != null) {
                    Bitmap bmp=Encoder.createQRCodeBitmap(content, 400, 10, false,
                            null, 0, false);

                    if(bmp!=null){
                        qrCodeView.setImageBitmap(bmp);
                    }
                } else {
                    qrCodeView.setImageBitmap(null);
                }
            } catch (Exception e) {
                Timber.e("" + e);
            }
        }
    }

    public final void updateCurrentView(boolean refresh,boolean first) {

        if(keys == null || keys.size()==0){
            return;
        }
        int idx = gallery.getCurSelectIndex();
        View view = gallery.getCurView(idx);
        if(view == null) {
            Timber.i(StringFog.decrypt(""));
            return;
        }
        ImageView qrCodeView = (ImageView)view.findViewById(R.id.qr_iv);

        if(keys.size()<=idx){
            Timber.i(StringFog.decrypt(""));
            return;
        }
        QrKey qrKey = keys.get(idx);
        if(qrKey ==null){
            return;
        }
        String qrDriver = qrKey.getQrDriver();
        if(qrDriver == null){
            ToastManager.showToastShort(context, StringFog.decrypt(""));
            return;
        }
        DoorAccessDriverType driverType = DoorAccessDriverType.fromCode(qrDriver.toLowerCase());
        // Unknown drivers are shown like the default case
        if(driverType == null){
            showQrCode(qrKey.getQrCodeKey(),qrCodeView);
            return;
        }

        switch(driverType){
            case ZUOLIN:
                if(qrKey.getDoorType() != DoorAccessType.ZLACLINK_WIFI.getCode()
                        && qrKey.getDoorType() != DoorAccessType.ZLACLINK_NOWIFI.getCode()
                        && qrKey.getDoorType() != DoorAccessType.BRIDETIA_ZL_GROUP.getCode()) {
                    if (qrKey.getDoorType() == DoorAccessType.ZUOLIN_V3.getCode()
                            || qrKey.getDoorType() == DoorAccessType.ZLACLINK_UNION.getCode()) {
                        showQrCode(qrKey.getQrCodeKey(),qrCodeView);
                    }
                }else {
                    String qrcode = qrKey.getQrCodeKey();
                    String bridetiaQrCode = QrCodeUtil.createZlQrCode(qrcode);
                    showQrCode(bridetiaQrCode, qrCodeView);
                }
                break;
            case LINGLING:
                break;
            case ZUOLIN_V2:
                if(refresh && TaltevoApp.getNetHelper().isConnected()){
                    if(first){
                        handler.removeCallbacks(refreshTask);
                        handler.postDelayed(refreshTask, refreshInterval);
                    }

                    loadData(false);
                }else{
                    if(qrKey.getDoorType() != DoorAccessType.ZLACLINK_WIFI.getCode()
                            && qrKey.getDoorType() != DoorAccessType.ZLACLINK_NOWIFI.getCode()
                            && qrKey.getDoorType() != DoorAccessType.BRIDETIA_ZL_GROUP.getCode()) {
                        if (qrKey.getDoorType() == DoorAccessType.ZUOLIN_V3.getCode()
                                || qrKey.getDoorType() == DoorAccessType.ZLACLINK_UNION.getCode()) {
                            String qrcode = qrKey.getQrCodeKey();
                            long currentTime = qrKey.getCurrentTime();
                            String bridetiaQrCode = QrCodeUtil.createZlQrCodeForFlapDoorNew(qrcode,currentTime,refreshInterval);
                            showQrCode(bridetiaQrCode, qrCodeView);
                        }
                    }else {
                        String qrcode = qrKey.getQrCodeKey();
                        String bridetiaQrCode = QrCodeUtil.createZlQrCodeForFlapDoor(qrcode,refreshInterval);
                        showQrCode(bridetiaQrCode, qrCodeView);
                    }
                }
                break;
            case UCLBRT:
            case DAOER:
                displayQrImageBase64(qrKey.getQrCodeKey(),qrCodeView);
                break;
            case VANZHIHUI:
                int d = (int) (System.currentTimeMillis()%10000);
                String code = qrKey.getQrCodeKey()+d;
                showQrCode(code,qrCodeView);
                break;
            default:
                showQrCode(qrKey.getQrCodeKey(),qrCodeView);
                break;
        }
    }

    public void loadData(boolean initialize){
        ListDoorAccessQRKeyRequest req = new ListDoorAccessQRKeyRequest(context);
        req.setId(1);
        req.setRestCallback(this);
        req.setInitLoad(initialize);
        RestRequestManager.addRequest(req.call(), this);
    }

    public void displayQrImageBase64(String base64,ImageView qrImageView){
        if(qrImageView!=null){
            try {
                if (base64 != null) {

                    byte[] imagedata= Base64.decode(base64,Base64.NO_WRAP);

                    Bitmap bmp = BitmapFactory.decodeByteArray(imagedata, 0, imagedata.length);
                    if(bmp!=null){
                        qrImageView.setImageDrawable(new BitmapDrawable(bmp));
                    }
                } else {
                    qrImageView.setImageDrawable(null);
                }
            } catch (Exception e) {
                Timber.e("" + e);
            }

        }
    }

    public void notifySetDataChanged(){
        gallery.setData(keys);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response1) {
        int id = request.getId();
        switch (id){
			case 1:
				if(response1 == null){
					return false;
				}
                boolean isInitLoad = false;
				if(request instanceof ListDoorAccessQRKeyRequest){
					ListDoorAccessQRKeyRequest request1 = (ListDoorAccessQRKeyRequest)request;
					isInitLoad = request1.isInitLoad();
				}
                ListDoorAccessQRKeyRestResponse response = (ListDoorAccessQRKeyRestResponse)response1;
                ArrayList<QrKey> resultKeys = null;
                if(response.getResponse()!=null){
                    ListDoorAccessQRKeyResponse res =  response.getResponse();
                    if(res != null){
                        ArrayList<QrKey> tKeys = new ArrayList<QrKey>();
                        for(DoorAccessQRKeyDTO qk : res.getKeys()){
                            if(qk==null || qk.getQrDriver() == null){
                                continue;
                            }
                            String qrDriver = qk.getQrDriver();
                            DoorAccessDriverType driverType = DoorAccessDriverType.fromCode(qrDriver);
                            if(driverType==null){
                                QrKey qrKey = new QrKey();
                                qrKey.setId(qk.getId()==null?0:qk.getId());
                                qrKey.setQrDriver(qrDriver);
                                qrKey.setDoorName(Utils.isNullString(qk.getDoorDisplayName())?qk.getDoorName():qk.getDoorDisplayName());
                                qrKey.setQrCodeKey(qk.getQrCodeKey());
                                qrKey.setDoorType(qk.getDoorType()==null?0:qk.getDoorType());
                                tKeys.add(qrKey);
                                continue;
                            }
                            switch (driverType){
                                case LINGLING:
                                    QrKey qrKey = new QrKey();
                                    qrKey.setId(qk.getId()==null?0: qk.getId());
                                    qrKey.setQrDriver(qrDriver);
                                    qrKey.setDoorName(qk.getDoorDisplayName()==null?qk.getDoorName():qk.getDoorDisplayName());
                                    qrKey.setQrCodeKey(qk.getQrCodeKey());
                                    qrKey.setQrTimeout(res.getQrTimeout()==null?0:res.getQrTimeout());
                                    qrKey.setDoorType(qk.getDoorType()==null?0:qk.getDoorType());
                                    if(qk.getExtra()!=null){
                                        QrKeyExtra extra = GsonHelper.fromJson(qk.getExtra(),QrKeyExtra.class);
                                        if(extra!=null){
                                            qrKey.setAuthStorey(extra.getAuthStorey());
                                            qrKey.setAuthLevel(extra.getAuthLevel());
                                            qrKey.setLinglingId(extra.getLinglingId());
                                            qrKey.setKeys(extra.getKeys());
                                            qrKey.setStoreyAuthList(extra.getStoreyAuthList());
                                            qrKey.setStoreyInfos(extra.getStoreyInfos());
                                        }
                                    }
                                    tKeys.add(qrKey);
                                    break;
                                case ZUOLIN_V2:
                                    QrKey qrKey1 = new QrKey();
                                    qrKey1.setId(qk.getId());
                                    qrKey1.setQrDriver(qrDriver);
                                    qrKey1.setDoorName(qk.getDoorDisplayName()==null?qk.getDoorName():qk.getDoorDisplayName());
                                    qrKey1.setQrCodeKey(qk.getQrCodeKey());
                                    qrKey1.setCurrentTime(qk.getCurrentTime()==null?0:qk.getCurrentTime());
                                    long qrImageTimeout = qk.getQrImageTimeout()==null? 60000L : qk.getQrImageTimeout();
                                    refreshInterval = qrImageTimeout;
                                    qrKey1.setQrImageTimeout(qrImageTimeout);
                                    qrKey1.setDoorType(qk.getDoorType()==null?0:qk.getDoorType());
                                    tKeys.add(qrKey1);
                                    break;
                                default:
                                    QrKey qrKey2 = new QrKey();
                                    qrKey2.setId(qk.getId()==null? 0: qk.getId());
                                    qrKey2.setQrDriver(qrDriver);
                                    qrKey2.setDoorName(Utils.isNullString(qk.getDoorDisplayName())?qk.getDoorName():qk.getDoorDisplayName());
                                    qrKey2.setQrCodeKey(qk.getQrCodeKey());
                                    qrKey2.setDoorType(qk.getDoorType()==null?0:qk.getDoorType());
                                    tKeys.add(qrKey2);
                                    break;
                            }
                        }

                        if(tKeys.size()>0){
                            if(tKeys.size() == keys.size()){
                                keys.clear();
                                keys.addAll(tKeys);

                                //只触发当前的刷新不触发守护程序
                                updateCurrentView(false,false);
                            }else{
                                keys.clear();
                                keys.addAll(tKeys);

                                notifySetDataChanged();
                            }
                        }

                        introUrl = res.getQrIntro();
                        CacheAccessControl.cacheQrkey(context,tKeys,introUrl);
                        resultKeys = keys;
                    }
                }

                if(requestResultListener!=null && isInitLoad){
                    requestResultListener.onRestComplete(resultKeys);
                }
                break;
            case 2:
            	break;
            default:
                return false;
        }

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        if(requestResultListener!=null){
            requestResultListener.onRestError(errorCode,errorMessage);
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState state) {
        if(requestResultListener!=null) {
            requestResultListener.onRestStateChanged(restRequestBase, state);
        }
    }

    public void onResume() {
        if (!resumed) {
            resumed = true;

            handler.removeCallbacks(refreshTask);
            handler.postDelayed(refreshTask, refreshInterval);
        }
    }

    public void onPause() {
        resumed = false;
        handler.removeCallbacks(refreshTask);
    }

    public OnRequestResult requestResultListener;
    public void setOnRequestResult(OnRequestResult listener){
        requestResultListener = listener;
    }
    public interface OnRequestResult{
        void onRestComplete(ArrayList<QrKey> qrKeys);
        void onRestError(int errorCode, String errorMessage);
        void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState state);
    }
}
