package com.taltevo.android.message.group;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupDiscriminator;
import com.taltevo.rest.group.discussion_group.DiscussionGroupType;

public class GroupChatUtils {

	/**
	 * 获取群组的分类标签文字
	 */
	public static String getGroupCategory(final GroupDTO group){
		String category = "";
		if (group != null) {
			final GroupDiscriminator discriminator = GroupDiscriminator.fromCode(group.getDiscriminator());
			if (discriminator != null) {
				switch (discriminator) {
					case ENTERPRISE:
						category = ModuleApplication.getContext().getString(R.string.groupchat_tag_company);
						break;

					case GROUP:
						if (group.getDiscussionGroupType() != null){
							DiscussionGroupType discussionGroupType = DiscussionGroupType.fromCode(group.getDiscussionGroupType());
							if (discussionGroupType!=null) {
								switch (discussionGroupType) {
									case ORGANIZATION_DISCUSSION_GROUP:
										category = ModuleApplication.getContext().getString(R.string.groupchat_tag_company_discussion);
										break;
									case FAMILY_DISCUSSION_GROUP:
										category = ModuleApplication.getContext().getString(R.string.groupchat_tag_family_discussion);
										break;
								}
							}
						}
						break;
					case FAMILY:
						category = ModuleApplication.getContext().getString(R.string.groupchat_tag_family);
						break;
				}
			}
		}
		return category;
	}

	/**
	 * 获取群组的默认头像资源
	 */
	public static int getGroupChatDefaultAvatarResId(final GroupDTO group){
		int defaultAvatar = R.drawable.message_group_avatar_icon;
		if (group != null) {
			GroupDiscriminator type = GroupDiscriminator.fromCode(group.getDiscriminator());
			if (type != null) {
				switch (type) {
					case FAMILY:
						defaultAvatar = R.drawable.message_group_home_avatar_default_img;
						break;
					case ENTERPRISE:
						defaultAvatar = R.drawable.message_group_company_avatar_default_img;
						break;
					case GROUP:
						break;
				}
			}
		}
		return defaultAvatar;
	}
}
