package com.taltevo.android.modual.report;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.rest.user.FeedbackRequest;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.ListInScrollSupporter;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.FeedbackCommand;
import com.taltevo.rest.user.FeedbackContentCategoryTypeEnum;
import com.taltevo.rest.user.user.UserInfo;
import com.gyf.immersionbar.ImmersionBar;

public class ReportActivity extends BaseFragmentActivity{
	public final static String EXTRA_FEEDBACK_TYPE = StringFog.decrypt("");
	public final static String EXTRA_TARGET_TYPE = StringFog.decrypt("");
	public final static String EXTRA_TARGET_SECOND_TYPE = StringFog.decrypt("");
	public final static String EXTRA_TARGET_ID = StringFog.decrypt("");
	public final static String EXTRA_TARGET_PARAM = StringFog.decrypt("");
	public final static String EXTRA_SUBJECT = StringFog.decrypt("");

	public ListView reportList;
	public CleanableEditText contentEdit;
	public SubmitTextView submitButton;
	public TextView noticeText;

	public String[] reportItems;
	public ReportListAdapter adapter;
	public Byte feedbackType;
	public Byte targetType;
	public Byte targetSecondType;
	public long targetId;
	public String targetParam;
	public String subject;
	public int contentCategory;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report);

		ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
			feedbackType = bundle.getByte(EXTRA_FEEDBACK_TYPE, (byte)0);
			targetType = bundle.getByte(EXTRA_TARGET_TYPE, (byte)0);
			if(bundle.containsKey(EXTRA_TARGET_SECOND_TYPE)) {
				targetSecondType = bundle.getByte(EXTRA_TARGET_SECOND_TYPE, (byte)0);
			}
			targetId = bundle.getLong(EXTRA_TARGET_ID, 0);
			targetParam = bundle.getString(EXTRA_TARGET_PARAM);
			subject = bundle.getString(EXTRA_SUBJECT);
        }

		reportList = (ListView) findViewById(R.id.report_lv);
		contentEdit = (CleanableEditText) findViewById(R.id.report_et_content);
		submitButton = (SubmitTextView) findViewById(R.id.report_button_confirm);
		noticeText = (TextView) findViewById(R.id.textView1);

		noticeText.setText(getString(R.string.report_notice,getString(R.string.flavor_vi)));
		reportItems = getResources().getStringArray(R.array.report_item);
		adapter = new ReportListAdapter(this, reportItems);
		reportList.setAdapter(adapter);
		ListInScrollSupporter.setListViewHeightBasedOnChildren(reportList);

		reportList.setOnItemClickListener(itemClickListener);
		submitButton.setOnClickListener(confirmClickListener);
	}

	@Router(value = "report/detail", longParams = {"target_id"}, byteParams = {"feedback_type", "target_type"})
	public static void actionActivity(Context context, Bundle bundle){
		if(!AccessController.verify(((Activity) context), Access.AUTH))
			return;

		Intent reportIntent = new Intent(context, ReportActivity.class);
		reportIntent.putExtras(bundle);
		context.startActivity(reportIntent);
	}
	
	public static void actionActivity(Context context, Byte feedbackType, Byte targetType,
			long targetId) {
		actionActivity(context, feedbackType, targetType, targetId, null, "", "");
	}

	public static void actionActivity(Context context, Byte feedbackType, Byte targetType,
			long targetId, String targetParam, String subject) {
		actionActivity(context, feedbackType, targetType, targetId, null, targetParam, subject);
	}

	public static void actionActivity(Context context, Byte feedbackType, Byte targetType,
			long targetId, Byte targetSecondType, String targetParam, String subject) {
		Intent reportIntent = new Intent(context, ReportActivity.class);
		reportIntent.putExtra(EXTRA_FEEDBACK_TYPE, feedbackType);
		reportIntent.putExtra(EXTRA_TARGET_TYPE, targetType);
		if(targetSecondType != null) {
			reportIntent.putExtra(EXTRA_TARGET_SECOND_TYPE, targetSecondType);
		}
		reportIntent.putExtra(EXTRA_TARGET_ID, targetId);
		reportIntent.putExtra(EXTRA_TARGET_PARAM, targetParam);
		reportIntent.putExtra(EXTRA_SUBJECT, subject);
		context.startActivity(reportIntent);
	}

	public MildClickListener confirmClickListener = new MildClickListener() {
		@Override
		public void onMildClick(View v) {
			if (v.getId() == R.id.report_button_confirm) {
				FeedbackCommand cmd = new FeedbackCommand();
				cmd.setFeedbackType(feedbackType);
				if (!Utils.isNullString(subject)) {
					cmd.setSubject(subject);
				}
				if(contentEdit.getText() !=null){
					cmd.setContent(contentEdit.getText().toString());
				}

				cmd.setTargetType(targetType);
				cmd.setTargetSecondType(targetSecondType);
				if (targetId != 0)
					cmd.setTargetId(targetId);
				if (!Utils.isNullString(targetParam))
					cmd.setTargetParam(targetParam);
				UserInfo userInfo = null;
				userInfo = UserInfoCache.getUserInfo();
				if (null != userInfo && null != userInfo.getPhones()
						&& userInfo.getPhones().size() > 0) {
					cmd.setContact(userInfo.getPhones().get(0));
				}
				cmd.setContentCategory((long)contentCategory);
				FeedbackRequest request = new FeedbackRequest(ReportActivity.this, cmd);
				request.setRestCallback(restCallback);
				executeRequest(request.call());
			}
		}
	};
	
	public OnMildItemClickListener itemClickListener = new OnMildItemClickListener() {

		@Override
		public void onMildItemClick(AdapterView<?> adpterView, View arg1, int arg2, long arg3) {
			for (int i = 0; i < reportItems.length; i++) {
				ImageView logo = (ImageView) reportList.getChildAt(i).findViewById(R.id.select_item_iv);
				if (i == arg2) {

					logo.setVisibility(View.VISIBLE);
				} else {
					logo.setVisibility(View.INVISIBLE);
				}
			}
			switch (arg2) {
				case 0:
					contentCategory = FeedbackContentCategoryTypeEnum.SENSITIVE_INFO.getCode();
					break;
				case 1:
					contentCategory = FeedbackContentCategoryTypeEnum.COPYRIGHT.getCode();
					break;
				case 2:
					contentCategory = FeedbackContentCategoryTypeEnum.VIO_POR.getCode();
					break;
				case 3:
					contentCategory = FeedbackContentCategoryTypeEnum.DEFRAUD.getCode();
					break;
				case 4:
					contentCategory = FeedbackContentCategoryTypeEnum.HARASS.getCode();
					break;
				default:
					contentCategory = FeedbackContentCategoryTypeEnum.OTHERS.getCode();
					break;
			}
		}
	};

	public RestCallback restCallback = new RestCallback() {

		@Override
		public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
			switch (state) {
				case RUNNING:
					submitButton.updateState(2);
					break;
				case DONE:
				case QUIT:
					submitButton.updateState(1);
					break;
				default:
					break;
			}
		}

		@Override
		public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
			submitButton.updateState(1);
			if (request != null) {
				int errorCode = response.getErrorCode();

				if (errorCode == 200) {
					AlertDialog.Builder builder = new AlertDialog.Builder(ReportActivity.this);
					builder.setMessage(getString(R.string.report_dialog_content,getString(R.string.flavor_vi))).
							setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									finish();
								}
							}).show();
				}
			}
			return true;
		}

		@Override
		public boolean onRestError(RestRequestBase request, int errorCode,String message) {
			submitButton.updateState(1);
			return false;
		}

	};
}
