package bridetia.face.entry.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneResponse;
import com.taltevo.bridetia.rest.bridetia.SetPhotoStatus;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryShotActivity;
import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryShotResultActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

public final class FacePhotoStatusObserver implements Observer {
    public final FaceEntryShotActivity activity;
    public final FindUserByPhoneResponse response;
    public final String phone;

    @Override public final void onChanged(Object o) {
        switch(SetPhotoStatus.fromCode(((Byte)o)).ordinal()) {
            case 0: {
                if(!activity.isFinishing()) {
                    TopTip.Param param0 = new TopTip.Param();
                    param0.message = StringFog.decrypt("");
                    param0.style = 1;
                    TopTip.show(activity, param0);
                }
                break;
            }
            case 1: 
            case 2: {
                if(!activity.isFinishing()) {
                    f.b.a.p.f_2.d0(StringFog.decrypt("")).a("");
                    FaceEntryShotResultActivity.actionActivity(activity, phone, GsonHelper.toJson(response), ((Byte)o));
                    activity.finish();
                }
                break;
            }
        }
    }

    public FacePhotoStatusObserver(FaceEntryShotActivity faceEntryShotActivity, String phone, FindUserByPhoneResponse response) {
        this.activity = faceEntryShotActivity;
        this.phone = phone;
        this.response = response;
    }
}
