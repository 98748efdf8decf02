package com.taltevo.android.browser.jssdk;

import android.media.AudioManager;
import android.media.SoundPool;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;

public class MediaApi extends ApiWrapper{

    public MediaApi(FeatureProxy proxy) {
        super(proxy);
    }

    public final void playSound(int soundId){
        SoundPool soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        final int id = soundPool.load(getContext(), soundId, 1);
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> pool.play(id, 1, 1, 0, 0, 1));
    }

    /**
     * 播放声音
     */
    @JsInterface(RunOnType.UI_THREAD)
    public void playRingTone(final JsContext context) {
        if(getContext() == null){
            return;
        }
        try {
            JSONObject args = context.getArg();
            String what = args.getString(StringFog.decrypt(""));
            if(what != null){
                if(StringFog.decrypt("").equals(what)){
                    playSound(R.raw.zl_notification);
                }else if(StringFog.decrypt("").equals(what)){
                    playSound(R.raw.zl_opendoor);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
