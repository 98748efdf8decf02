package bridetia.face.entry.listeners;

import android.content.Context;

import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneResponse;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryShotActivity;
import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryUserInfoBottomFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

public final class FaceShotActivityLauncher implements Runnable {
    public final FaceEntryUserInfoBottomFragment fragment;

    @Override public final void run() {
        Context context = fragment.getContext();
        FindUserByPhoneResponse response = fragment.response;
        if(response == null) {
            // lateinit property was never initialized
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        FaceEntryShotActivity.actionActivity(context, GsonHelper.toJson(response));
    }

    public FaceShotActivityLauncher(FaceEntryUserInfoBottomFragment faceEntryUserInfoBottomFragment) {
        this.fragment = faceEntryUserInfoBottomFragment;
    }
}
