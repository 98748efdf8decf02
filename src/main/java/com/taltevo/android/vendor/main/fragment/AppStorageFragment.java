package com.taltevo.android.vendor.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.manager.FileManager;
import com.taltevo.android.utils.manager.ToastManager;

//设置-存储与缓存
public class AppStorageFragment extends BaseFragment implements View.OnClickListener {

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_app_storage, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.settings_storage);
        findViewById(R.id.layout_clear_cache).setOnClickListener(this);
        findViewById(R.id.layout_offline_cache_manage).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_clear_cache) {
            showProgress(7);
            new ClearCacheJob();
        } else if (v.getId() == R.id.layout_offline_cache_manage) {
            FragmentLaunch.launch(getActivity(), OfflineCacheManageFragment.class.getName());
        }
    }

    public class ClearCacheJob implements ThreadPool.Job<Boolean>, FutureListener<Boolean> {
        public ClearCacheJob() {
            TaltevoApp.getThreadPool().submit(ClearCacheJob.this, ClearCacheJob.this, true);
        }

        @Override
        public Boolean run(ThreadPool.JobContext jc) {
            Boolean result = FileManager.ClearCache(getActivity());
            return result;
        }

        @Override
        public void onFutureDone(Future<Boolean> future) {
            hideProgress();
            Boolean b = future.get();
            if(b) {
                //缓存清除成功
                ToastManager.showToastShort(getActivity(), R.string.toast_clear_catch_success);
            }
        }
    }
}
