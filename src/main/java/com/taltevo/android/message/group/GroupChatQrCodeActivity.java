package com.taltevo.android.message.group;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.QrCodeCache;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.rest.qrcode.NewQRCodeRequest;
import com.taltevo.android.router.Route;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.support.qrcode.ZlEncoder;
import com.taltevo.android.utils.ImageUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.GroupDetailActionData;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupNameEmptyFlag;
import com.taltevo.rest.launchpad.ActionType;
import com.taltevo.rest.qrcode.NewQRCodeCommand;
import com.taltevo.rest.qrcode.NewQRCodeRestResponse;
import com.taltevo.rest.qrcode.QRCodeDTO;

import app.util.CommonHelper;

public class GroupChatQrCodeActivity extends BaseFragmentActivity implements RestCallback{

	public static final int TYPE_CHAT = 0;
	public static final int TYPE_JOIN_FAMILY = 1;

	public static final String typeExtraKey = StringFog.decrypt("");


	public ZlNavigationBar navigationBar;
	public CircleImageView avatarView;
	public TextView nameView;
	public TextView memberCountView;
	public ImageView qrCodeView;
	public TextView hintView;

	public Bitmap qrBitmap;


	public GroupDTO group;
	public GroupDetailActionData actionData;
	public QRCodeDTO qrCodeDto;

	public String dataJson;
	public int type;

	public static void actionActivity(Context context, String dto) {
		Bundle b = new Bundle();
		b.putString(StringFog.decrypt(""), dto);
		Intent intent = new Intent();
		intent.setClass(context, GroupChatQrCodeActivity.class);
		intent.putExtras(b);
		context.startActivity(intent);
	}

	public static void actionActivity(Context context, String dto, int type) {
		Bundle b = new Bundle();
		b.putString(StringFog.decrypt(""), dto);
		b.putInt(typeExtraKey, type);
		Intent intent = new Intent();
		intent.setClass(context, GroupChatQrCodeActivity.class);
		intent.putExtras(b);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_groupchat_qrcode);

		dataJson = getIntent().getStringExtra(StringFog.decrypt(""));
		type = getIntent().getIntExtra(typeExtraKey, TYPE_CHAT);

		navigationBar = (ZlNavigationBar) findViewById(R.id.zl_navigation_bar);
		setNavigationBar(navigationBar);

		avatarView = (CircleImageView) this.findViewById(R.id.iv_groupchat_avatar);

		CommonHelper.setCircleConfig(1, avatarView);

		nameView = (TextView) findViewById(R.id.tv_groupchat_name);
		memberCountView = (TextView) findViewById(R.id.tv_member_count);
		qrCodeView = (ImageView) findViewById(R.id.iv_qrcode);

		hintView = (TextView) this.findViewById(R.id.txt_hint);

		if (type != TYPE_JOIN_FAMILY) {
			setTitle(R.string.ng_qrcode);

			avatarView.setImageResource(R.drawable.message_group_avatar_icon);

			hintView.setText(R.string.activity_groupchat_qrcode_text_0);

			if (dataJson != null) {
				group = GsonHelper.fromJson(dataJson, GroupDTO.class);
				RequestManager.applyPortrait(avatarView, GroupChatUtils.getGroupChatDefaultAvatarResId(group), group.getAvatarUrl());

				GroupNameEmptyFlag emptyFlag = GroupNameEmptyFlag.fromCode(group.getIsNameEmptyBefore());
				emptyFlag = emptyFlag == null ? GroupNameEmptyFlag.NO_EMPTY : emptyFlag;
				switch (emptyFlag) {
					case EMPTY:
						nameView.setText(group.getAlias());

						break;
					case NO_EMPTY:
					default:
						nameView.setText(group.getName());
						break;
				}

				memberCountView.setText((group.getMemberCount() == null ? 0 : group.getMemberCount()) + StringFog.decrypt(""));

					//创建一份groupDetailActionData
					actionData = new GroupDetailActionData();
					actionData.setGroupId(group.getId());
					actionData.setPrivateFlag(group.getPrivateFlag());
					actionData.setInviterId(UserInfoCache.getUid());
					actionData.setScanJoinUrl(group.getScanJoinUrl());

					qrCodeDto = QrCodeCache.getQrcodeDto(this, ActionType.ROUTER, GsonHelper.toJson(actionData));
					if (qrCodeDto == null) {
						qrCodeView.setImageBitmap(null);

						String logoUri = group.getAvatarUrl();
						String description = group.getName();

						NewQRCodeCommand cmd = new NewQRCodeCommand();
						if (!TextUtils.isEmpty(logoUri)) {
							cmd.setLogoUri(logoUri);
						}

						if (!TextUtils.isEmpty(description)) {
							cmd.setDescription(description);
						}

						cmd.setActionType(ActionType.GROUP_DETAILS.getCode());
						cmd.setActionData(actionData == null ? "" : GsonHelper.toJson(actionData));

						NewQRCodeRequest request = new NewQRCodeRequest(this, cmd);
						request.setId(1);
						request.setRestCallback(this);
						executeRequest(request.call());

					} else {
						if (group.getScanDownloadUrl() != null){
							StringBuilder url = new StringBuilder(group.getScanDownloadUrl());
							url.append(group.getScanDownloadUrl().contains(StringFog.decrypt("")) ? StringFog.decrypt("") : StringFog.decrypt(""));
							url.append(StringFog.decrypt(""));
							url.append(TaltevoApp.getBaseConfig().getNamespace());
							url.append(StringFog.decrypt(""));
							url.append(qrCodeDto.getQrid());
							showQrCode(url.toString());
						}
					}
			}
		} else {
			setTitle(R.string.message_apartment_qrcode);

			avatarView.setImageResource(R.drawable.address_list_apartment_icon);

			hintView.setText(R.string.message_scan_to_join_apartment);

			if (dataJson != null) {
				AddressModel addressModel = GsonHelper.fromJson(dataJson, AddressModel.class);

				nameView.setText(addressModel.getName());
				memberCountView.setText(addressModel.getMemberCount() + StringFog.decrypt(""));

				Route route = new Route.Builder(this)
						.path(StringFog.decrypt(""))
						.withParam(StringFog.decrypt(""), addressModel.getId())
						.withParam(StringFog.decrypt(""), UserInfoCache.getUid())
						.build();
				showQrCode(route.url);
			}
		}
	}

	@Override
	public void addSaveMenu(ZlNavigationBar navigationBar) {
		navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_save_btn_normal);
	}

	@Override
	public boolean onMenuClick(int id) {
		switch (id) {
			case 0:
				//保存二维码
				if (PermissionUtils.hasPermissionForStorage(GroupChatQrCodeActivity.this)) {
					saveQrCodeImage();
				} else {
					PermissionUtils.requestPermissions(GroupChatQrCodeActivity.this, PermissionUtils.PERMISSION_STORAGE, 2);
				}
				return true;
			default:
				return super.onMenuClick(id);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, new PermissionUtils.PermissionListener() {
			@Override
			public void onPermissionGranted(int requestCode) {
				saveQrCodeImage();
			}

			@Override
			public void onPermissionDenied(int requestCode) {
				PermissionUtils.showPermissionDialog(R.string.flavor_app_name, GroupChatQrCodeActivity.this, requestCode);
			}
		}))
			return;

		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	public final void saveQrCodeImage() {
		String title = (isValidFileName(null) ? null : String.valueOf(System.currentTimeMillis())) + StringFog.decrypt("");
		if (null != ImageUtils.insertImage(getContentResolver(), qrBitmap, title, null)) {
			ToastManager.showToastShort(this, R.string.message_saved);
		} else {
			ToastManager.showToastShort(this, R.string.qrcode_save_error);
		}
	}


	public static boolean isValidFileName(String fileName) {
		if (null == fileName || fileName.length() > 255)
			return false;
		else
			return fileName.matches(StringFog.decrypt(""));
	}

	public final void showQrCode(String data) {
		if (isFinishing())
			return;
		if (data == null)
			return;
		qrBitmap = ZlEncoder.createQRCodeBitmap(this, data, false, false);
		qrCodeView.setImageBitmap(qrBitmap);
	}

	@Override
	public boolean onRestError(RestRequestBase request, int errorCode, String message) {
		return false;
	}

	@Override
	public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
		switch (request.getId()) {
			case 1:
				QRCodeDTO dto = ((NewQRCodeRestResponse)response).getResponse();
				if(dto!=null){
					if (type == TYPE_JOIN_FAMILY) {
						showQrCode(dto.getUrl());
					} else {
						try {
							StringBuilder url = new StringBuilder(group.getScanDownloadUrl());
							url.append(group.getScanDownloadUrl().contains(StringFog.decrypt("") ) ? StringFog.decrypt("") : StringFog.decrypt(""));
							url.append(StringFog.decrypt(""));
							url.append(TaltevoApp.getBaseConfig().getNamespace());             // 域空间ID
							url.append(StringFog.decrypt(""));
							url.append(dto.getQrid());
							showQrCode(url.toString());
						} catch (NullPointerException e){
							e.printStackTrace();
						}
					}
				}
				break;
			default:
				break;
		}
		return false;
	}

	@Override
	public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
		switch (state) {
			case DONE:
				break;
			default:
				break;
		}
	}

}
