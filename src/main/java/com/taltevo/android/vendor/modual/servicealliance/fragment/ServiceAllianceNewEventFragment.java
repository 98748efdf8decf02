package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.editor.fragment.DefaultMultiLineInputFragment;
import com.taltevo.android.scan.upload.BusinessUploadInfo;
import com.taltevo.android.scan.upload.FileUploadActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.servicealliance.ServiceAllianceHandler;
import com.taltevo.android.vendor.modual.servicealliance.adapter.FileListAdapter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageListServiceAllianceProvidersRestResponse;
import com.taltevo.customsp.rest.yellowPage.ListServiceAllianceProvidersResponse;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceProviderDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.google.gson.reflect.TypeToken;

import app.util.CommonHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Deprecated
public class ServiceAllianceNewEventFragment extends BaseFragment {
    public static final String ARG_OWNER_ID = StringFog.decrypt("");

    public ServiceAllianceHandler handler;
    public long ownerId;
    public SubmitTextView confirmView;
    public TextView titleView;
    public TextView timeView;
    public EditText participantEdit;
    public RelativeLayout emailTipLayout;
    public EditText emailEdit;
    public EditText addressEdit;
    public TextView providerView;
    public TextView contentView;
    public View dividerView;
    public SwitchCompat applySwitch;
    public SwitchCompat emailSwitch;
    public TextView uploadView;

    public ListView accessoryListView;
    public FileListAdapter fileAdapter;

    public String title, content;
    public long timeMillis;
    public List<ServiceAllianceProviderDTO> providers;
    public long providerId;

    public List<UploadFileInfo> uploadFiles;

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.new_event_title_et) {
                Intent intent = DefaultMultiLineInputFragment.buildIntent(getActivity(),
                        StringFog.decrypt(""), Integer.MAX_VALUE,
                        StringFog.decrypt(""),
                        title, true);
                startActivityForResult(intent, 0);
            } else if (v.getId() == R.id.new_event_time_tv) {
                if (timeMillis == 0) {
                    timeMillis = Calendar.getInstance().getTimeInMillis();
                }
                TimePickerDialog dialog = new TimePickerDialog(getActivity(), TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
                dialog.setTimePickerDialogCallback(new TimePickerDialogCallback() {

                    @Override
                    public void onClear() {

                    }

                    @Override
                    public boolean onConfirm(String result, long timestampMillis) {
                        timeMillis = timestampMillis;
                        timeView.setText(DateUtils.changeDate2String3(new Date(timeMillis)));
                        return true;
                    }
                });
                dialog.setInitialPickerTime(timeMillis);
                dialog.show(getActivity());
                dialog.showClear(false);
            } else if (v.getId() == R.id.new_event_provider_et) {
                if (providers != null) {
                    showProviderChooser();
                } else {
                    // Providers are loaded lazily; the chooser opens once the request completes
                    if (progressDialog == null) {
                        progressDialog = new ProgressDialog(getActivity());
                        progressDialog.setMessage(StringFog.decrypt(""));
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setOnKeyListener(KeyBlockListener.INSTANCE);
                    }
                    progressDialog.show();
                    handler.getServiceAllianceProviders(ownerId);
                }
            } else if (v.getId() == R.id.new_event_content_et) {
                Intent intent = DefaultMultiLineInputFragment.buildIntent(getActivity(),
                        StringFog.decrypt(""), Integer.MAX_VALUE,
                        StringFog.decrypt(""),
                        content, true);
                startActivityForResult(intent, 1);
            } else if (v.getId() == R.id.new_event_upload_tv) {
                BusinessUploadInfo uploadInfo = new BusinessUploadInfo();
                uploadInfo.setTitle(StringFog.decrypt(""));

                uploadInfo.setInfos(uploadFiles != null ? uploadFiles : new ArrayList<UploadFileInfo>());

                Intent intent = new Intent(getActivity(), FileUploadActivity.class);
                intent.putExtra(StringFog.decrypt(""), GsonHelper.toJson(uploadInfo));
                startActivityForResult(intent, 3);
            } else if (v.getId() == R.id.new_event_confirm_tv) {
                if (Utils.isNullString(title)) {
                    ToastManager.showToastShort(getActivity(), StringFog.decrypt(""));
                } else {
                    final String participant = CommonHelper.getTrimmedText(participantEdit);
                    if (Utils.isNullString(participant)) {
                        ToastManager.showToastShort(getActivity(), StringFog.decrypt(""));
                    } else if (Utils.isNullString(content)) {
                        ToastManager.showToastShort(getActivity(), StringFog.decrypt(""));
                    } else {
                        if (emailSwitch.isChecked()) {
                            String email = CommonHelper.getTrimmedText(emailEdit);
                            if (!Utils.isNullString(email) && !ValidatorUtil.isEmail(email)) {
                                ToastManager.showToastShort(getActivity(), R.string.info_editor_email_error);
                                return;
                            }
                        }
                        new AlertDialog.Builder(getActivity())
                                .setMessage(StringFog.decrypt(""))
                                .setNegativeButton(R.string.cancel, null)
                                .setPositiveButton(R.string.confirm, new ConfirmClickListener(ServiceAllianceNewEventFragment.this, participant)).create().show();
                    }
                }
            }
        }
    };

    public static void actionActivityForResult(Activity activity, long ownerId) {
        Bundle args = new Bundle();
        args.putString(StringFog.decrypt(""), StringFog.decrypt(""));
        args.putLong(ARG_OWNER_ID, ownerId);
        FragmentLaunch.launchForResult(activity, ServiceAllianceNewEventFragment.class.getName(), args, 0);
    }

    public final void showProviderChooser() {
        ArrayList<SimpleStringChooseFragment.Item> items = new ArrayList<>();
        if (providers != null) {
            SimpleStringChooseFragment.Item item;
            for (ServiceAllianceProviderDTO dto : providers) {
                item = new SimpleStringChooseFragment.Item();
                item.string = dto.getName();
                item.id = dto.getId();
                item.mail = dto.getMail();
                item.customerId = dto.getCustomerId();
                items.add(item);
            }
        }
        SimpleStringChooseFragment.actionActivity(this, StringFog.decrypt(""), StringFog.decrypt(""), items, 2);
    }

    public final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public final void handleRequestResult(RestRequestBase request) {
        switch (request.getId()) {
            case 1003:
                confirmView.updateState(1);
                dismissProgress();
                ToastManager.show(getActivity(), StringFog.decrypt(""));
                break;
            case 1002:
                dismissProgress();
                ToastManager.show(getActivity(), StringFog.decrypt(""));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (data != null) {
                        String text = data.getStringExtra(StringFog.decrypt(""));
                        titleView.setText(text);
                        title = text;
                    }
                    break;
                case 1:
                    if (data != null) {
                        String text = data.getStringExtra(StringFog.decrypt(""));
                        if (!Utils.isNullString(text)) {
                            contentView.setText(StringFog.decrypt(""));
                            content = text;
                        } else {
                            contentView.setText(null);
                            content = "";
                        }
                    }
                    break;
                case 2:
                    if (data != null) {
                        long organizationId = data.getLongExtra(StringFog.decrypt(""), 0);
                        long providerId = data.getLongExtra(StringFog.decrypt(""), 0);
                        this.providerId = providerId;
                        providerView.setText(data.getStringExtra(StringFog.decrypt("")));
                        emailEdit.setText(data.getStringExtra(StringFog.decrypt("")));
                    }
                    break;
                case 3:
                    if (data != null) {
                        String accessories = data.getStringExtra(StringFog.decrypt(""));
                        if (!Utils.isNullString(accessories)) {
                            uploadFiles = GsonHelper.newGson().fromJson(accessories, new TypeToken<ArrayList<UploadFileInfo>>() {
                            }.getType());
                            fileAdapter.updateUploadFiles(uploadFiles);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ownerId = getArguments().getLong(ARG_OWNER_ID);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_service_alliance_new_event, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        handler = new ServiceAllianceHandler(getActivity()) {
            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent data, int requestCode) {

            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase base) {
                switch (request.getId()) {
                    case 1003:
                        confirmView.updateState(1);
                        dismissProgress();
                        ToastManager.show(ServiceAllianceNewEventFragment.this.getActivity(), StringFog.decrypt(""));
                        ServiceAllianceNewEventFragment.this.getActivity().setResult(Activity.RESULT_OK);
                        ServiceAllianceNewEventFragment.this.getActivity().finish();
                        break;
                    case 1002:
                        dismissProgress();
                        ListServiceAllianceProvidersResponse response =
                                ((YellowPageListServiceAllianceProvidersRestResponse) base).getResponse();
                        if (response != null) {
                            providers = response.getProviders();
                            showProviderChooser();
                        }
                        break;
                }
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                handleRequestResult(request);
                return false;
            }

            @Override
            public void call(Request request) {
                executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                request.cancel();
            }

            @Override
            public void progressShow() {

            }

            @Override
            public void progressHide() {

            }

            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

            }
        };

        confirmView = (SubmitTextView) findViewById(R.id.new_event_confirm_tv);

        accessoryListView = (ListView) findViewById(R.id.new_event_accessory_item_list_view);
        fileAdapter = new FileListAdapter(getActivity(), new ArrayList<UploadFileInfo>(), true);
        accessoryListView.setAdapter(fileAdapter);

        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_header_service_alliance_new_event, null);
        accessoryListView.addHeaderView(headerView);

        titleView = (TextView) headerView.findViewById(R.id.new_event_title_et);
        timeView = (TextView) headerView.findViewById(R.id.new_event_time_tv);
        participantEdit = (EditText) headerView.findViewById(R.id.new_event_participant_et);
        emailTipLayout = (RelativeLayout) headerView.findViewById(R.id.new_event_email_tip_rlt);
        emailEdit = (EditText) headerView.findViewById(R.id.new_event_email_et);
        addressEdit = (EditText) headerView.findViewById(R.id.new_event_address_et);
        providerView = (TextView) headerView.findViewById(R.id.new_event_provider_et);
        contentView = (TextView) headerView.findViewById(R.id.new_event_content_et);
        dividerView = headerView.findViewById(R.id.new_event_divider_1);
        applySwitch = (SwitchCompat) headerView.findViewById(R.id.new_event_apply_switch);
        emailSwitch = (SwitchCompat) headerView.findViewById(R.id.new_event_email_switch);
        uploadView = (TextView) headerView.findViewById(R.id.new_event_upload_tv);

        setTitle(actionBarTitle);

        titleView.setOnClickListener(clickListener);
        timeView.setOnClickListener(clickListener);
        providerView.setOnClickListener(clickListener);
        contentView.setOnClickListener(clickListener);
        uploadView.setOnClickListener(clickListener);
        confirmView.setOnClickListener(clickListener);

        timeMillis = System.currentTimeMillis();
        timeView.setText(DateUtils.changeDate2String3(new Date(timeMillis)));
        emailSwitch.setOnCheckedChangeListener(new EmailSwitchListener(this));
    }
}
