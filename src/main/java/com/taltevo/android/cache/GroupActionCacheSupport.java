package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.group.GroupMemberDTO;

import java.sql.Timestamp;
import java.util.List;

public class GroupActionCacheSupport {
	
	public static final String TABLE_GROUP_MEMBER_APPLY = StringFog.decrypt("");
	
	public static final String KEY_MAIN_ID = StringFog.decrypt("");
	public static final String KEY_ID = StringFog.decrypt("");
	public static final String KEY_GROUP_ID = StringFog.decrypt("");
	public static final String KEY_GROUP_NAME = StringFog.decrypt("");
	public static final String KEY_MEMBER_TYPE = StringFog.decrypt("");
	public static final String KEY_MEMBER_ID = StringFog.decrypt("");
	public static final String KEY_MEMBER_ROLE = StringFog.decrypt("");
	public static final String KEY_MEMBER_NICKNAME = StringFog.decrypt("");
	public static final String KEY_MEMBER_AVATAR = StringFog.decrypt("");
	public static final String KEY_MEMBER_AVATAR_URL = StringFog.decrypt("");
	public static final String KEY_MEMBER_STATUS = StringFog.decrypt("");
	public static final String KEY_INVITER_UID = StringFog.decrypt("");
	public static final String KEY_INVITER_NICKNAME = StringFog.decrypt("");
	public static final String KEY_INVITER_AVATAR  = StringFog.decrypt("");
	public static final String KEY_INVITER_AVATAR_URL = StringFog.decrypt("");
	public static final String KEY_INVITE_TIME = StringFog.decrypt("");
	public static final String KEY_CREATE_TIME = StringFog.decrypt("");
	public static final String KEY_APPROVE_TIME = StringFog.decrypt("");
	public static final String KEY_PHONE_RIVATE_FLAG = StringFog.decrypt("");
	public static final String KEY_CELL_PHONE = StringFog.decrypt("");
	public static final String KEY_MUTE_NOTIFICATION_FLAG = StringFog.decrypt("");
	
	public static final String CREATE_TABLE_GROUP_MEMBER_APPLY = StringFog.decrypt("");
	
	public static final String[] PROJECTION = new String[]{KEY_MAIN_ID, KEY_ID, KEY_GROUP_ID, KEY_GROUP_NAME, KEY_MEMBER_TYPE, 
		KEY_MEMBER_ID, KEY_MEMBER_ROLE, KEY_MEMBER_NICKNAME,KEY_MEMBER_AVATAR, KEY_MEMBER_AVATAR_URL,
		KEY_MEMBER_STATUS, KEY_INVITER_UID, KEY_INVITER_NICKNAME, KEY_INVITER_AVATAR, KEY_INVITER_AVATAR_URL,
		KEY_INVITE_TIME, KEY_CREATE_TIME, KEY_APPROVE_TIME, KEY_PHONE_RIVATE_FLAG, KEY_CELL_PHONE, KEY_MUTE_NOTIFICATION_FLAG};
	
	public static GroupMemberDTO build(Cursor cursor) {
		GroupMemberDTO dto = new GroupMemberDTO();
		int i = 0;
		dto.setId(cursor.getLong(++i));
		dto.setGroupId(cursor.getLong(++i));
		dto.setGroupName(cursor.getString(++i));
		dto.setMemberType(cursor.getString(++i));
		dto.setMemberId(cursor.getLong(++i));
		dto.setMemberRole(cursor.getLong(++i));
		dto.setMemberNickName(cursor.getString(++i));
		dto.setMemberAvatar(cursor.getString(++i));
		dto.setMemberAvatarUrl(cursor.getString(++i));
		dto.setMemberStatus(Byte.valueOf(cursor.getString(++i)));
		dto.setInviterUid(cursor.getLong(++i));
		dto.setInviterNickName(cursor.getString(++i));
		dto.setInviterAvatar(cursor.getString(++i));
		dto.setInviterAvatarUrl(cursor.getString(++i));
		dto.setInviteTime(new Timestamp(cursor.getLong(++i)));
		dto.setCreateTime(new Timestamp(cursor.getLong(++i)));
		dto.setApproveTime(new Timestamp(cursor.getLong(++i)));
		int temp = cursor.getInt(++i);
		dto.setPhonePrivateFlag((byte) temp);
		dto.setCellPhone(cursor.getString(++i));
		temp = cursor.getInt(++i);
		dto.setMuteNotificationFlag((byte) temp);
		return dto;
	}
	
	public static ContentValues deConstruct(GroupMemberDTO dto) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_ID, dto.getId());
		cv.put(KEY_GROUP_ID, dto.getGroupId());
		cv.put(KEY_GROUP_NAME, dto.getGroupName());
		cv.put(KEY_MEMBER_TYPE, dto.getMemberType());
		cv.put(KEY_MEMBER_ID, dto.getMemberId());
		cv.put(KEY_MEMBER_ROLE, dto.getMemberRole());
		cv.put(KEY_MEMBER_NICKNAME, dto.getMemberNickName());
		cv.put(KEY_MEMBER_AVATAR, dto.getMemberAvatar());
		cv.put(KEY_MEMBER_AVATAR_URL, dto.getMemberAvatarUrl());
		cv.put(KEY_MEMBER_STATUS, dto.getMemberStatus());
		cv.put(KEY_INVITER_UID, dto.getInviterUid());
		cv.put(KEY_INVITER_NICKNAME, dto.getInviterNickName());
		cv.put(KEY_INVITER_AVATAR, dto.getInviterAvatar());
		cv.put(KEY_INVITER_AVATAR_URL, dto.getInviterAvatarUrl());
		if(dto.getInviteTime() != null)
			cv.put(KEY_INVITE_TIME, dto.getInviteTime().getTime());
		if(dto.getCreateTime() != null)
			cv.put(KEY_CREATE_TIME, dto.getCreateTime().getTime());
		if(dto.getApproveTime() != null)
			cv.put(KEY_APPROVE_TIME, dto.getApproveTime().getTime());
		cv.put(KEY_PHONE_RIVATE_FLAG, dto.getPhonePrivateFlag());
		cv.put(KEY_CELL_PHONE, dto.getCellPhone());
		cv.put(KEY_MUTE_NOTIFICATION_FLAG, dto.getMuteNotificationFlag());
		return cv;
	}
		
	public static final String TAG = GroupActionCacheSupport.class.getName();
	
	public static int deleteById(Context context, long id) {
		ContentResolver resolver = context.getContentResolver();
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append("");
		strBuilder.append(id);
		String where = strBuilder.toString();

		int row = resolver.delete(CacheProvider.CacheUri.CONTENT_GROUP_MEMBER_APPLY, where, null);
		ELog.d(TAG, StringFog.decrypt("") + row);
		return row;
	}

	public static GroupMemberDTO getById(Context context, long id) {
		GroupMemberDTO dto = null;
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = null;
		try{
			String where = StringFog.decrypt("") + id;
			cursor = resolver.query(CacheProvider.CacheUri.CONTENT_GROUP_MEMBER_APPLY, PROJECTION, where, null, null);
			if(cursor != null && cursor.moveToFirst()){
				dto = build(cursor);
			}
		} finally {
			Utils.close(cursor);
		}
		ELog.d(TAG, StringFog.decrypt("") + ((null == dto) ? (StringFog.decrypt("") + id + StringFog.decrypt("")) : dto.toString()));
		return dto;
	}
	
	public static synchronized void update(Context context, GroupMemberDTO dto)  {
		if(dto == null || dto.getId() == 0l)
			return;
		ELog.d(TAG, StringFog.decrypt("") + dto.toString());
		ContentResolver resolver = context.getContentResolver();
		ContentValues cv = deConstruct(dto);
		String where = StringFog.decrypt("") + dto.getId();
		Cursor cursor = null;
		try{
			cursor = resolver.query(CacheProvider.CacheUri.CONTENT_GROUP_MEMBER_APPLY, PROJECTION, where, null, null);
			if(cursor != null && cursor.getCount() > 0){
				int row = resolver.update(CacheProvider.CacheUri.CONTENT_GROUP_MEMBER_APPLY, cv, where, null);
				ELog.d(TAG, StringFog.decrypt("") + row);
			}else{
				resolver.insert(CacheProvider.CacheUri.CONTENT_GROUP_MEMBER_APPLY, cv);
				ELog.d(TAG, StringFog.decrypt(""));
			}
		} finally {
			Utils.close(cursor);
		}
	}
	
	public static void updateAll(Context context, List<GroupMemberDTO> list) {
		if(context == null || list == null || list.size() == 0){
			return ;
		}
		ContentResolver resolver = context.getContentResolver();
		resolver.delete(CacheProvider.CacheUri.CONTENT_GROUP_MEMBER_APPLY, null, null);
		ContentValues[] values = new ContentValues[list.size()];
		for(int i = 0; i < list.size(); i++){
			values[i] = deConstruct(list.get(i));
		}
		resolver.bulkInsert(CacheProvider.CacheUri.CONTENT_GROUP_MEMBER_APPLY, values);
	}
	
}
