package com.taltevo.android.app.actions;

import com.taltevo.android.app.TaltevoApp;

import app.util.CommonHelper;

public interface EHAction {

    /** 本地action的前缀 **/
    String PREFIX = TaltevoApp.getBaseConfig().getApplicationId();

    /** 数据同步 **/
    String EH_LOCAL_ACTION_DATA_SYNC = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    /** 扫码加入群组 **/
    String EH_LOCAL_ACTION_JOIN_GROUP_BY_QRCODE = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    /** 签到 */
    String EH_LOCAL_ACTION_CHECK_IN_ACTIVITY = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    /** 取消报名 **/
    String EH_LOCAL_ACTION_CANCEL_SIGN_UP_ACTIVITY = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    /** 微信分享 **/
    String EH_LOCAL_ACTION_WX_SHARE = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    /** 微信回调 **/
    String EH_LOCAL_ACTION_WX_CALLBACK = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    /** 二维码服务 **/
    String EH_LOCAL_ACTION_QRCODE_SERVICE = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    /** 二维码检测服务 **/
    String EH_LOCAL_ACTION_CHECK_BARCODE_SERVICE = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    /** webview 返回onBackPressed **/
    String EH_LOCAL_ACTION_WEBVIEW_BACK_PRESSED = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    /** 回到前台 **/
    String EH_LOCAL_ACTION_WEBVIEW_BACKGROUND_TO_FOREGROUND = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    /** webview 菜单点击事件 **/
    String EH_LOCAL_ACTION_WEBVIEW_MENU_CLICK = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    /** 离线包升级 **/
    String EH_LOCAL_ACTION_OFFLINE_APPS_UPGRADE = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    /** 业务预处理 **/
    String EH_LOCAL_ACTION_BIZ_PRE_PROCESS = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    /** 同步群组成员 **/
    String EH_LOCAL_ACTION_SYNC_GROUP_MEMBERS = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    /** 统计 **/
    String EH_LOCAL_ACTION_STATISTICS = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    /** 获取用户信息 **/
    String EH_LOCAL_ACTION_GET_USER_INFO = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    /** 获取用户配置 **/
    String EH_LOCAL_ACTION_GET_USER_CONFIG = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    /** 同步活动 **/
    String EH_LOCAL_ACTION_SYNC_ACTIVITY = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    /** 版本检查 */
    String EH_LOCAL_ACTION_VERSION_CHECKER = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    /* 分享通知 */
    String EH_LOCAL_ACTION_SHARE_NOTIFY = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    String EH_BEACON_ACTION = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    /* 自动打卡 */
    String EH_LOCAL_ACTION_AUTOMATIC_PUNCH = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    String EH_LOCAL_ACTION_FIND_NEARBY_COMMUNITY = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    String EH_LOCAL_BRIDETIA_MAIN = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));

    String EH_LOCAL_ACTION_CONTACT_WATERMARK = CommonHelper.appendDecryptedReturn("", CommonHelper
            .newBuilderFrom(PREFIX));
}
