package com.taltevo.android.forum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.forum.PostCategory;

/** Host of the new-topic editor: an empty screen with its title, opened with the forum, category and module. */
public class NewTopicActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, PostCategory postCategory, Long forumId, Long categoryId,
                                      Byte moduleType) {
        Intent intent = new Intent(context, NewTopicActivity.class);
        intent.putExtra(StringFog.decrypt(""), postCategory);
        intent.putExtra(StringFog.decrypt(""), forumId);
        intent.putExtra(StringFog.decrypt(""), categoryId);
        intent.putExtra(StringFog.decrypt(""), moduleType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.menu_new_topic);
        setContentView(new FrameLayout(this));
    }
}
