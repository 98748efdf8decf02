package com.taltevo.android.group.utils;

import android.content.Context;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.group.JoinGuildClubRequestActivity;
import com.taltevo.android.group.JoinNormaClubRequestActivity;
import com.taltevo.android.group.common.ClubConstant;
import com.taltevo.android.group.event.ClubLaunchpadShowEvent;
import com.taltevo.android.group.event.UpdateClubParamsEvent;
import com.taltevo.customsp.rest.forum.ForumModuleType;
import com.taltevo.rest.group.ApprovalStatus;
import com.taltevo.rest.group.ClubType;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupJoinPolicy;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.group.TouristPostPolicyFlag;

import org.greenrobot.eventbus.EventBus;

/**
 * 圈组相关的辅助类
 */
public class ClubHelper {

    /***************************集合相关******************************************/

    public static boolean getCreateFlag(ClubType clubType) {
        switch (clubType) {
            case NORMAL:
                return ClubConstant.clubCreateFlag;
            case GUILD:
                return ClubConstant.guildCreateFlag;
        }
        return ClubConstant.clubCreateFlag;
    }

    public static void setCreateFlag(ClubType clubType, boolean newCreateFlag) {
        switch (clubType) {
            case NORMAL:
                ClubConstant.clubCreateFlag = newCreateFlag;
                break;
            case GUILD:
                ClubConstant.guildCreateFlag = newCreateFlag;
                break;
        }
        EventBus.getDefault().post(new UpdateClubParamsEvent());
    }

    public static void setJoinedCount(ClubType clubType, int newJoinedCount) {
        if (newJoinedCount <= 0) {
            newJoinedCount = 0;
        }
        switch (clubType) {
            case NORMAL:
                ClubConstant.joinedClubCount = newJoinedCount;
                break;
            case GUILD:
                ClubConstant.joinedGuildCount = newJoinedCount;
                break;
        }

        if (newJoinedCount <= 0) {
            EventBus.getDefault().post(new ClubLaunchpadShowEvent(clubType, true));
        } else {
            EventBus.getDefault().post(new ClubLaunchpadShowEvent(clubType, false));
        }


    }

    public static void setCreateVerifyFlag(ClubType clubType, boolean newCreateFlag) {
        switch (clubType) {
            case NORMAL:
                ClubConstant.clubCreateVerifyFlag = newCreateFlag;
                break;
            case GUILD:
                ClubConstant.guildCreateVerifyFlag = newCreateFlag;
                break;
        }
    }

    public static boolean getCreateVerifyFlag(ClubType clubType) {
        switch (clubType) {
            case NORMAL:
                return ClubConstant.clubCreateVerifyFlag;
            case GUILD:
                return ClubConstant.guildCreateVerifyFlag;
        }
        return ClubConstant.clubCreateVerifyFlag;
    }


    public static String getPostListTitle(ClubType clubType) {
        switch (clubType) {
            case NORMAL:
                return ModuleApplication.getContext().getString(R.string.menu_post);
            case GUILD:
                return ModuleApplication.getContext().getString(R.string.club_industry_information);
        }
        return ModuleApplication.getContext().getString(R.string.menu_post);
    }

    public static String getMemberUnit(ClubType clubType) {
        switch (clubType) {
            case NORMAL:
                return ModuleApplication.getContext().getString(R.string.club_unit_person);
            case GUILD:
                return ModuleApplication.getContext().getString(R.string.club_unit_compony);
        }
        return ModuleApplication.getContext().getString(R.string.club_unit_person);
    }


    public static String getTitle(ClubType clubType) {
        switch (clubType) {
            case NORMAL:
                return ClubConstant.clubTitle;
            case GUILD:
                return ClubConstant.guildTitle;
        }

        return ClubConstant.clubTitle;
    }

    public static void setTilt(ClubType clubType, String title) {
        switch (clubType) {
            case NORMAL:
                ClubConstant.clubTitle = title;
                break;
            case GUILD:
                ClubConstant.guildTitle = title;
                break;
        }
    }


    public static void setMemberPostFlag(ClubType clubType, boolean newMemberPostFlag) {
        switch (clubType) {
            case NORMAL:
                ClubConstant.clubMemberPostFlag = newMemberPostFlag;
                break;
            case GUILD:
                ClubConstant.guildMemberPostFlag = newMemberPostFlag;
                break;
        }
    }


    public static boolean getMemberPostFlag(ClubType clubType) {
        switch (clubType) {
            case NORMAL:
                return ClubConstant.clubMemberPostFlag;
            case GUILD:
                return ClubConstant.guildMemberPostFlag;
        }
        return ClubConstant.clubMemberPostFlag;
    }


    public static void setAdminBroadcastFlag(ClubType clubType, boolean newAdminBroadcastFlag) {
        switch (clubType) {
            case NORMAL:
                ClubConstant.clubAdminBroadcastFlag = newAdminBroadcastFlag;
                break;
            case GUILD:
                ClubConstant.guildAdminBroadcastFlag = newAdminBroadcastFlag;
                break;
        }
    }


    public static boolean getAdminBroadcastFlag(ClubType clubType) {
        switch (clubType) {
            case NORMAL:
                return ClubConstant.clubAdminBroadcastFlag;
            case GUILD:
                return ClubConstant.guildAdminBroadcastFlag;
        }

        return ClubConstant.clubAdminBroadcastFlag;
    }

    public static ForumModuleType getClubForumModuleType(ClubType clubType) {
        switch (clubType) {
            case NORMAL:
                return ForumModuleType.CLUB;
            case GUILD:
                return ForumModuleType.GUILD;
        }

        return ForumModuleType.CLUB;
    }

    public static int getJoinedCount(ClubType clubType) {
        switch (clubType) {
            case NORMAL:
                return ClubConstant.joinedClubCount;
            case GUILD:
                return ClubConstant.joinedGuildCount;
        }

        return ClubConstant.joinedClubCount;
    }


    public static void recycle() {
        ClubConstant.clubMemberPostFlag     = false;
        ClubConstant.guildMemberPostFlag    = false;
        ClubConstant.clubAdminBroadcastFlag = false;
        ClubConstant.guildAdminBroadcastFlag= false;
        ClubConstant.clubCreateFlag         = false;
        ClubConstant.guildCreateFlag        = false;
        ClubConstant.joinedClubCount        = 0;
        ClubConstant.joinedGuildCount       = 0;
    }


    /***************************群组相关******************************************/

    public static boolean isAdmin(GroupDTO info) {
        if(info == null || info.getMemberRole() == null) {
            return false;
        }
        return isAdmin(info.getMemberRole());
    }

    public static boolean isAdmin(Long groupMemberRole) {
        if (groupMemberRole == null) {
            return false;
        }
        return groupMemberRole == 5L;
    }

    public static boolean isCreator(Long groupMemberRole) {
        if (groupMemberRole == null) {
            return false;
        }
        return groupMemberRole == 4L;
    }

    public static boolean isCreator(GroupDTO group) {
        if(group == null || group.getMemberRole() == null) {
            return false;
        }
        return isCreator(group.getMemberRole());
    }

    public static boolean isUser(GroupDTO group) {
        if(group == null || group.getMemberRole() == null) {
            return false;
        }
        return group.getMemberRole() == 7;
    }

    public static boolean isMySelfCreator(Context context, GroupDTO group) {
        if(group == null || group.getCreatorUid() == null) {
            return false;
        }
        return group.getCreatorUid() == UserInfoCache.getUid();
    }

    public static boolean isJoined(GroupDTO group) {
        if(group == null || group.getMemberStatus() == null) {
            return false;
        }
        return group.getMemberStatus() == GroupMemberStatus.ACTIVE.getCode();
    }

    public static boolean isNeedVerify(GroupDTO group) {
        if(group == null || group.getJoinPolicy() == null) {
            return false;
        }
        return group.getJoinPolicy() == GroupJoinPolicy.NEED_APPROVE.getCode();
    }

    public static boolean isWaitForAudit(GroupDTO group) {
        if(group == null || group.getApprovalStatus() == null) {
            return false;
        }
        return group.getApprovalStatus() == ApprovalStatus.WAITING_FOR_APPROVING.getCode();
    }

    public static boolean isPublicTourist(GroupDTO info) {
        if(info == null || info.getTouristPostPolicy()  == null) {
            return false;
        }
        return info.getTouristPostPolicy() == TouristPostPolicyFlag.INTERACT.getCode();
    }

    public static boolean isAgree(GroupDTO info) {
        if(info == null || info.getApprovalStatus() == null) {
            return false;
        }
        return info.getApprovalStatus() == ApprovalStatus.AGREEMENT.getCode();
    }

    public static void actionJoinClubRequestActivity(Context context, ClubType clubType, Long selectGroupId) {
        switch (clubType) {
            case NORMAL:
                JoinNormaClubRequestActivity.actionActivity(context, selectGroupId);
                break;
            case GUILD:
                JoinGuildClubRequestActivity.actionActivity(context, selectGroupId);
                break;
            default:
                JoinNormaClubRequestActivity.actionActivity(context, selectGroupId);
                break;
        }

    }

}
