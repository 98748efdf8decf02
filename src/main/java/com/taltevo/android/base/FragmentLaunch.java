/*
 * Opens a screen that builds a fragment from a class name carried in its intent and places it
 * under a toolbar. Each launch method goes through buildIntent, which copies the arguments into
 * the extras and adds the class name. onCreate reads the name back, instantiates the fragment and
 * hands it every extra as its arguments. Back presses go to the hosted page when it is a
 * BaseFragment.
 */
package com.taltevo.android.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.taltevo.android.app.StringFog;

/** A screen that hosts the fragment whose class name its extras carry; the extras are the fragment's arguments. */
public class FragmentLaunch extends BaseFragmentActivity {
    public static final String EXTRA_FRAGMENT_NAME = StringFog.decrypt("");
    private static final int CONTAINER_ID = android.R.id.primary;

    public static void launch(Context context, String className) {
        launch(context, className, null);
    }

    public static void launch(Context context, Class<?> fragmentClass) {
        launch(context, fragmentClass.getName(), null);
    }

    public static void launch(Context context, String className, Bundle args) {
        Intent intent = buildIntent(context, className, args);
        if (!(context instanceof Activity)) {
            // Android requires a new task when an activity is started from a context that is not
            // an activity, such as the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launchForResult(Activity activity, String className, Bundle args, int requestCode) {
        activity.startActivityForResult(buildIntent(activity, className, args), requestCode);
    }

    public static Intent buildIntent(Context context, String className, Bundle args) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        if (args != null) {
            intent.putExtras(args);
        }
        // Put after the arguments, so the class name wins if args hold the same key.
        intent.putExtra(EXTRA_FRAGMENT_NAME, className);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        // the title bar of the hosted page, which may hide it (the theme has none)
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        root.addView(toolbar);
        // Height 0 with weight 1 makes the container fill whatever space the toolbar leaves.
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        setSupportActionBar(toolbar);
        // After recreation the fragment manager restores the fragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        String className = getIntent().getStringExtra(EXTRA_FRAGMENT_NAME);
        // Without a class name there is nothing to show, so the screen closes at once.
        if (className == null) {
            finish();
            return;
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), className);
        // The fragment also receives the class-name extra among its arguments.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(CONTAINER_ID, fragment).commitNow();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(CONTAINER_ID);
        // BaseFragment.onBack closes the screen by default, so a page overrides it to handle back
        // itself.
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onBack();
        } else {
            super.onBackPressed();
        }
    }
}
