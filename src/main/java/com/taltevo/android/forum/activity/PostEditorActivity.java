package com.taltevo.android.forum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.forum.PostCategory;

/** Host of the route to this screen: an empty screen with its title, opened with the route's extras. */
public class PostEditorActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, PostCategory postCategory, Long forumId, Long categoryId,
                                      Byte moduleType) {
        Intent intent = new Intent(context, PostEditorActivity.class);
        intent.putExtra(StringFog.decrypt(""), postCategory);
        intent.putExtra(StringFog.decrypt(""), forumId);
        intent.putExtra(StringFog.decrypt(""), categoryId);
        intent.putExtra(StringFog.decrypt(""), moduleType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_post_editor_activity_title);
        setContentView(new FrameLayout(this));
    }
}
