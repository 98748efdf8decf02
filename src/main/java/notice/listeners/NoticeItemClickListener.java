package notice.listeners;

import android.os.Bundle;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.notice.activity.EnterpriseNoticeDetailActivity;
import com.taltevo.android.vendor.module.notice.activity.EnterpriseNoticeMainActivity;
import com.taltevo.android.vendor.module.notice.adapter.EnterpriseNoticeListAdapter;
import com.taltevo.officeauto.rest.notice.MyEnterpriseNoticeDTO;

public final class NoticeItemClickListener implements EnterpriseNoticeListAdapter.OnEnterpriseNoticeListItemClickListener {
    public final EnterpriseNoticeMainActivity activity;

    public NoticeItemClickListener(EnterpriseNoticeMainActivity activity) {
        this.activity = activity;
    }

    @Override // com.taltevo.android.vendor.module.notice.adapter.EnterpriseNoticeListAdapter.OnEnterpriseNoticeListItemClickListener
    public final void onItemClick(MyEnterpriseNoticeDTO myEnterpriseNoticeDTO) {
        Bundle bundle = new Bundle();
        boolean unread = myEnterpriseNoticeDTO.getReadFlag() != null && myEnterpriseNoticeDTO.getReadFlag().byteValue() == 0;
        bundle.putLong(StringFog.decrypt(""), myEnterpriseNoticeDTO.getId());
        bundle.putString(StringFog.decrypt(""), myEnterpriseNoticeDTO.getTitle());
        bundle.putBoolean(StringFog.decrypt(""), unread);
        EnterpriseNoticeDetailActivity.actionActivity(activity, bundle);
    }
}
