package com.taltevo.android.scene;

import com.taltevo.android.modual.address.standard.CommunityHelper;

/** The current scene (the community the user is in), as the token scene requests carry. */
public class SceneHelper {

    public static String getToken() {
        Long communityId = CommunityHelper.getCommunityId();
        return communityId == null ? null : String.valueOf(communityId);
    }

    /** The kind of the current scene (a SceneType code): a community scene is none of the enterprise kinds. */
    public static String getSceneType() {
        return null;
    }
}
