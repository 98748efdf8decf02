/*
 * Exists only to host the share bottom sheet. It closes itself when the sheet's fragment is
 * destroyed for good. It opens the sheet from the post in the intent extras only on a fresh start,
 * because after a recreation the FragmentManager restores the sheet itself.
 */
package com.taltevo.android.sdk.widget.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.taltevo.android.forum.Post;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.PostDTO;

/** Host of the share sheet for a post (route share/default): shows ShareBottomDialog and closes with it. */
public class ShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the early return, because lifecycle callbacks are not restored with
        // saved state and must be added again on every create. With false, only this manager's own
        // fragments are watched, not their children.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // A rotation also destroys the fragment, so the isChangingConfigurations check
                // keeps the activity alive while the sheet is rebuilt.
                if (f instanceof ShareBottomDialog && !isChangingConfigurations()) {
                    finish();
                }
            }
        }, false);
        // The sheet fragment is restored from saved state, so showing a new one here would put a
        // second sheet on screen.
        if (savedInstanceState != null) {
            return;
        }
        // A missing id extra reads as 0. A missing post or PostDTO leads to a null subject and
        // null content being passed to the sheet.
        int postId = getIntent().getIntExtra(ShareUtils.EXTRA_POST_ID, 0);
        Post post = GsonHelper.fromJson(getIntent().getStringExtra(ShareUtils.EXTRA_POST_JSON), Post.class);
        PostDTO postDTO = post == null ? null : post.getPostDTO();
        String subject = postDTO == null ? null : postDTO.getSubject();
        String content = postDTO == null ? null : postDTO.getContent();
        ShareBottomDialog.newInstance(postId, null, subject, content, null, null)
                .show(getSupportFragmentManager(), ShareBottomDialog.class.getName());
    }
}
