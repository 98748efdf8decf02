package com.taltevo.android.base;

import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.manager.ToastManager;

/** Base of the app's fragments: the host screen's title, progress and keyboard. */
public class BaseFragment extends Fragment {
    protected String title;
    /** The title the screen shows in its action bar, when the page sets one. */
    protected String actionBarTitle;
    /** A progress dialog the page shows itself (besides the host's, through showProgress). */
    public ProgressDialog progressDialog;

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

    /** A resource's text; callers also pass a small request flag (e.g. 7), not a resource id: the default text. */
    public void showProgress(int resId) {
        showProgress(resId >>> 24 == 0 ? null : getString(resId));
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

    /** Shows the progress dialog with its default text; the argument is the caller's request flag. */
    public void setProgressState(int flag) {
        f(flag);
    }

    /** The progress dialog the requests of this screen show; the argument is the caller's request flag. */
    public void showProgressDialog(int flag) {
        f(flag);
    }

    /** Shows a short note to the user. */
    public void showTopTip(String text) {
        ToastManager.show(getContext(), text);
    }

    /** Shows a warning (such as the server's error) to the user. */
    public void showWarningTopTip(String text) {
        ToastManager.show(getContext(), text);
    }

    /** A string of the app's resources, also when this fragment is no longer attached. */
    public String getStaticString(int resId) {
        return ModuleApplication.getContext().getString(resId);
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

    /** Cancels the requests this screen sent whose RestRequestBase has the given id. */
    public void cancelRequest(final int id) {
        if (RestRequestManager.mRequestQueue == null) {
            return;
        }
        RestRequestManager.mRequestQueue.cancelAll(new com.android.volley.RequestQueue.RequestFilter() {
            @Override
            public boolean apply(com.android.volley.Request<?> request) {
                RestRequestBase restRequest = RestRequestBase.of(request);
                return request.getTag() == BaseFragment.this && restRequest != null && restRequest.getId() == id;
            }
        });
    }
}
