package com.taltevo.android.volley.vendor.thread;

import android.os.AsyncTask;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.Logger;

import java.lang.ref.WeakReference;

public abstract class WeakAsyncTask<T0, T1, T2, V>
		extends AsyncTask<T0, T1, T2> {

	public WeakReference<V> mTarget;

	public WeakAsyncTask(V target) {
		mTarget = new WeakReference<>(target);
		String message = this + StringFog.decrypt("");
		Logger.logToFile(WeakAsyncTask.class.getSimpleName(), message);
	}

	@SuppressWarnings("WeakerAccess")
	public abstract T2 doInBackground(V target, T0... params);

	@Override
	public final T2 doInBackground(T0... params) {
		V target = mTarget.get();
		String message = this + StringFog.decrypt("");
		Logger.logToFile(WeakAsyncTask.class.getSimpleName(), message);
		if (target != null) {
			return doInBackground(target, params);
		}
		return null;
	}

	@Override
	public final void onPreExecute() {
		V target = mTarget.get();
		String message = this + StringFog.decrypt("");
		Logger.logToFile(WeakAsyncTask.class.getSimpleName(), message);
		if (target != null) {
			onPreExecute(target);
		}
	}

	@SuppressWarnings("WeakerAccess")
	public void onPreExecute(V target) {}

	@Override
	public final void onPostExecute(T2 result) {
		String message = this + StringFog.decrypt("");
		Logger.logToFile(WeakAsyncTask.class.getSimpleName(), message);
		V target = mTarget.get();
		if (target != null) {
			onPostExecute(target, result);
		}
	}

	@SuppressWarnings("WeakerAccess")
	public void onPostExecute(V target, T2 result) {}

}
