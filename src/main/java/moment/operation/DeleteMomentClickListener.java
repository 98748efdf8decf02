package moment.operation;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.view.OperationBindView;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.officeauto.rest.enterprisemoment.DeleteMomentCommand;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.DeleteMomentRequest;

public final class DeleteMomentClickListener implements DialogInterface.OnClickListener {
    public final OperationBindView bindView;

    public DeleteMomentClickListener(OperationBindView bindView) {
        this.bindView = bindView;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        if (!TextUtils.isEmpty(bindView.cacheKey)) {
            bindView.showProgress(bindView.context.getString(R.string.is_delete_loading));
            DeleteMomentCommand command = new DeleteMomentCommand();
            command.setAppId(bindView.appId);
            command.setMomentId(bindView.momentId);
            command.setOrganizationId(bindView.organizationId);
            RestRequestBase request = new DeleteMomentRequest(bindView.context, command);
            request.setId(3);
            request.setRestCallback(bindView);
            RestRequestManager.addRequest(request.call(), bindView);
        }
    }
}
