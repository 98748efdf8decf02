package com.taltevo.android.base;

import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/** Base of the app's fragments: the host screen's title, progress and keyboard. */
public class BaseFragment extends Fragment {
    protected String title;

    public <T extends View> T findViewById(int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }

    /** Short form of {@link #findViewById(int)}. */
    public <T extends View> T a(int id) {
        return findViewById(id);
    }

    public boolean isFinishing() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || isRemoving() || isDetached();
    }

    public boolean isForeground() {
        return isResumed() && isVisible();
    }

    public boolean isActivityInvalid() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void setTitle(String title) {
        this.title = title;
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    public void setTitle(int resId) {
        setTitle(getString(resId));
    }

    public ActionBar getSupportActionBar() {
        Activity activity = getActivity();
        return activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
    }

    public void showProgress() {
        showProgress((String) null);
    }

    public void showProgress(int resId) {
        showProgress(getString(resId));
    }

    public void showProgress(String message) {
        if (getActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getActivity()).showProgress(message);
        }
    }

    /** Shows the progress dialog with its default text; the argument is the caller's request flag. */
    public void f(int flag) {
        showProgress();
    }

    public void hideProgress() {
        if (getActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getActivity()).hideProgress();
        }
    }

    public void hideSoftInputFromWindow() {
        if (getActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getActivity()).hideSoftInputFromWindow();
        }
    }

    /** Back pressed while this fragment is shown; its host calls it. By default the host screen closes. */
    public void onBack() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /** Sends a request built by {@code RestRequestBase.call()}; it is tagged with this screen. */
    public void executeRequest(Request<?> request) {
        RestRequestManager.addRequest(request, this);
    }
}
