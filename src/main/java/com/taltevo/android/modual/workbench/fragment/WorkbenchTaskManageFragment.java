package com.taltevo.android.modual.workbench.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.vendor.modual.task.fragment.BaseTaskManageFragment;
import com.taltevo.rest.flow.FlowCaseLocationType;

public class WorkbenchTaskManageFragment extends BaseTaskManageFragment implements WorkbenchHelper.OnOrganizationChangedListener {

    public boolean mFirstRun = true;
    public int mListType = 0;
    public boolean mNeedRefresh = false;

    public Callback mCallback;
    public Handler mHandler = new Handler();

    public static WorkbenchTaskManageFragment newInstance(int listType, long ownerId,
                                                          byte ownerType, FlowCaseLocationType clientAppName) {
        WorkbenchTaskManageFragment fragment = new WorkbenchTaskManageFragment();
        Bundle args = new Bundle();
        args.putInt(StringFog.decrypt(""), listType);
        args.putLong(StringFog.decrypt(""), ownerId);
        args.putByte(StringFog.decrypt(""), ownerType);

        if (clientAppName != null) {
            args.putString(StringFog.decrypt(""), clientAppName.getCode());
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            mListType = getArguments().getInt(StringFog.decrypt(""));
        }

        mFirstRun = true;

        WorkbenchHelper.addOrganizationListener(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableNestedScroll(false);
        mProgress.setDescMarginBottom(0);
    }

    @Override
    public void dispatchTaskCount(final long counter) {
        if (mCallback != null) {
            mCallback.updateTaskCount(counter);
        }
    }

    @Override
    public void dispatchListRequestRunning() {

        if (mCallback != null) {
            mCallback.onListRequestRunning();
        }

    }

    @Override
    public void dispatchListRequestQuit() {
        if (mCallback != null) {
            mCallback.onListRequestQuit();
        }
    }

    @Override
    public void dispatchListRequestDone() {
        if (mCallback != null) {
            mCallback.onListRequestDone();
        }
    }

    @Override
    public void onTaskCountRefreshed(long counter) {

    }

    @Override
    public void onResume() {
        super.onResume();

        if (getContext() == null || fragmentPoped() || !isAdded())
            return;

        if (mFirstRun) {
            mFirstRun = false;
            if (mListType != 0) {
                loadData();
            }
        } else {
            if (mNeedRefresh) {
                refresh();
            }
        }

        if (mCallback != null) {
            mCallback.updateTaskCount(mTaskCount);
        }

        mNeedRefresh = true;
    }

    @Override
    public void onItemClick() {
        super.onItemClick();
        mNeedRefresh = false;
    }

    @Override
    public void onDestroyView() {
        WorkbenchHelper.removeOrganizationListener(this);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (mFirstRun && mListType == 0) {
            loadData();
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public int getOrderFilterCount() {
        if (mTaskFilter != null && mTaskFilter.getOrderFilters() != null) {
            return mTaskFilter.getOrderFilters().size();
        }
        return 0;
    }

    public int getOrderFilterIndex() {
        if (mTaskFilter != null) {
            return mTaskFilter.getSelectedOrderFilterIndex();
        }
        return 0;
    }

    public void setOrderFilterIndex(int index) {
        if (mTaskFilter != null) {
            if (index != mTaskFilter.getSelectedOrderFilterIndex()) {
                mTaskFilter.setSelectedOrderFilterIndex(index);
                if (!mFirstRun) {
                    loadData();
                }
            }
        }

    }

    public void updateData() {
        loadData();
    }

    public interface Callback {
        boolean getPanelVisible();

        void updateTaskCount(long counter);

        void onListRequestRunning();

        void onListRequestDone();

        void onListRequestQuit();
    }

    @Override
    public void onOrganizationChanged() {
        mHandler.post(new TaskListReloader(this));
    }
}
