package com.taltevo.android.volley.vendor.thread;

import android.os.AsyncTask;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.Logger;

public class ThreadUtil {

	@SuppressWarnings("unchecked")
	public static <T0, T1, T2, V> void executeAsyncTask(WeakAsyncTask<T0, T1, T2, V> task, T0... params) {
		String tag = ThreadUtil.class.getSimpleName();
		String message = StringFog.decrypt("") + task.toString();
		Logger.logToFile(tag, message);
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
	}
}
