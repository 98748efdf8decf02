package com.baidu.location.d;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.BDNotifyListener;
import com.baidu.location.Jni;
import com.baidu.location.LocationClient;
import com.taltevo.android.app.StringFog;

import app.util.CommonHelper;

import java.util.ArrayList;
import java.util.Iterator;

/*********** 围栏提醒位置监听 **************/
public class a {
	private AlarmManager k = null;
	private Context f_4 = null;
	private b m = new b();
	private ArrayList<BDNotifyListener> a_4 = null;
	private BDLocation c = null;
	private long d = 0;
	private PendingIntent j = null;
	private a_2 l = null;
	private boolean n = false;
	private int g = 0;
	private long h = 0;
	private LocationClient e = null;
	private float b = Float.MAX_VALUE;
	private boolean i = false;

	public a(Context paramContext, LocationClient paramLocationClient) {
		this.f_4 = paramContext;
		this.e = paramLocationClient;
		this.e.registerNotifyLocationListener(this.m);
		this.k = ((AlarmManager) this.f_4.getSystemService(StringFog.decrypt("")));
		this.l = new a_2();
		this.n = false;
	}

	private void a(long paramLong) {
		try {
			if (this.j != null)
				this.k.cancel(this.j);
			this.j = PendingIntent.getBroadcast(this.f_4, 0, new Intent(StringFog.decrypt("")), PendingIntent.FLAG_UPDATE_CURRENT);

			if (this.j == null)
				return;
			this.k.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + paramLong, this.j);
		} catch (Exception localException) {
		}
	}

	public int a(BDNotifyListener paramBDNotifyListener) {
		if (this.a_4 == null)
			this.a_4 = new ArrayList();
		this.a_4.add(paramBDNotifyListener);
		paramBDNotifyListener.isAdded = true;
		paramBDNotifyListener.mNotifyCache = this;

		if (!this.n) {
			this.f_4.registerReceiver(this.l, new IntentFilter(StringFog.decrypt("")),
					StringFog.decrypt(""), null);

			this.n = true;
		}
		if (paramBDNotifyListener.mCoorType == null)
			return 1;
		StringBuilder stringBuilder = new StringBuilder();

		if (!paramBDNotifyListener.mCoorType.equals(StringFog.decrypt(""))) {
			double[] localObject = com.baidu.location.Jni
					.coorEncrypt(paramBDNotifyListener.mLongitude, paramBDNotifyListener.mLatitude,
							CommonHelper.appendPlainDecrypted(stringBuilder, paramBDNotifyListener.mCoorType, ""));

			paramBDNotifyListener.mLongitudeC = localObject[0];
			paramBDNotifyListener.mLatitudeC = localObject[1];
		}
		if ((this.c == null)
				|| (System.currentTimeMillis() - this.d > 30000L)) {
			this.e.requestNotifyLocation();
		} else {
			float[] localObject = new float[1];
			Location.distanceBetween(this.c.getLatitude(), this.c.getLongitude(),
					paramBDNotifyListener.mLatitudeC, paramBDNotifyListener.mLongitudeC, localObject);

			float f1 = localObject[0] - paramBDNotifyListener.mRadius - this.c.getRadius();
			if (f1 > 0.0F) {
				if (f1 < this.b) {
					this.b = f1;
				}
			} else if (paramBDNotifyListener.Notified < 3) {
				paramBDNotifyListener.Notified = (paramBDNotifyListener.Notified + 1);
				paramBDNotifyListener.onNotify(this.c, localObject[0]);
				if (paramBDNotifyListener.Notified < 3) {
					this.i = true;
				}
			}
		}
		c();
		return 1;
	}

	private boolean b() {
		if ((this.a_4 == null) || (this.a_4.isEmpty()))
			return false;
		Iterator localIterator = this.a_4.iterator();
		while (localIterator.hasNext()) {
			BDNotifyListener localBDNotifyListener = (BDNotifyListener) localIterator.next();
			if (localBDNotifyListener.Notified < 3)
				return true;
		}
		return false;
	}

	private void c() {
		if (!b())
			return;
		int interval;
		if (this.b > 5000.0F)
			interval = 600000;
		else if (this.b > 1000.0F)
			interval = 120000;
		else if (this.b > 500.0F)
			interval = 60000;
		else {
			interval = 10000;
		}
		int delay = interval;

		if (this.i) {
			delay = 10000;
			this.i = false;
		}

		// reschedule when nothing is scheduled or the new delay ends no later than the current alarm
		if ((this.g == 0)
				|| (delay <= this.h + this.g - System.currentTimeMillis())) {
			this.g = delay;
			this.h = System.currentTimeMillis();
			a(this.g);
		}
	}

	public void b(BDNotifyListener paramBDNotifyListener) {
		StringBuilder localStringBuilder = new StringBuilder();
		if (paramBDNotifyListener.mCoorType == null)
			return;
		if (!paramBDNotifyListener.mCoorType.equals(StringFog.decrypt(""))) {
			double[] localObject = Jni.coorEncrypt(paramBDNotifyListener.mLongitude, paramBDNotifyListener.mLatitude,
					CommonHelper.appendPlainDecrypted(localStringBuilder, paramBDNotifyListener.mCoorType, ""));

			paramBDNotifyListener.mLongitudeC = localObject[0];
			paramBDNotifyListener.mLatitudeC = localObject[1];
		}
		if ((this.c == null)
				|| (System.currentTimeMillis() - this.d > 300000L)) {
			this.e.requestNotifyLocation();
		} else {
			float[] localObject = new float[1];
			Location.distanceBetween(this.c.getLatitude(), this.c.getLongitude(),
					paramBDNotifyListener.mLatitudeC, paramBDNotifyListener.mLongitudeC, localObject);

			float f = localObject[0] - paramBDNotifyListener.mRadius - this.c.getRadius();
			if (f > 0.0F) {
				if (f < this.b) {
					this.b = f;
				}
			} else if (paramBDNotifyListener.Notified < 3) {
				paramBDNotifyListener.Notified = (paramBDNotifyListener.Notified + 1);
				paramBDNotifyListener.onNotify(this.c, localObject[0]);
				if (paramBDNotifyListener.Notified < 3) {
					this.i = true;
				}
			}
		}
		c();
	}

	public int c(BDNotifyListener paramBDNotifyListener) {
		if (this.a_4 == null)
			return 0;
		if (this.a_4.contains(paramBDNotifyListener))
			this.a_4.remove(paramBDNotifyListener);
		if (this.a_4.size() == 0) {
			if (this.j != null)
				this.k.cancel(this.j);
		}
		return 1;
	}

	public void a() {
		if (this.j != null)
			this.k.cancel(this.j);
		this.c = null;
		this.d = 0L;
		if (this.n) {
			this.f_4.unregisterReceiver(this.l);
		}
		this.n = false;
	}

	public class b implements BDLocationListener {
		public b() {
		}

		public void onReceiveLocation(BDLocation location) {
			if ((a.this.a_4 == null)
					|| (a.this.a_4.size() <= 0))
				return;
			a.a(a.this, location);
		}
	}

	private void a(BDLocation location) {
		if ((location.getLocType() != 61) && (location.getLocType() != 161)
				&& (location.getLocType() != 65)) {
			a(120000L);
			return;
		}
		if (System.currentTimeMillis() - this.d < 5000L) {
			return;
		}
		if (this.a_4 == null) {
			return;
		}
		this.c = location;
		this.d = System.currentTimeMillis();
		float[] dis = new float[1];
		float minRemainDis = 3.4028235E+38F;
		float remain;
		for (BDNotifyListener lsn : this.a_4) {
			Location.distanceBetween(location.getLatitude(), location.getLongitude(), lsn.mLatitudeC, lsn.mLongitudeC, dis);
			remain = dis[0] - lsn.mRadius - location.getRadius();
			if (remain > 0.0F) {
				if (remain < minRemainDis) {
					minRemainDis = remain;
				}
			} else if (lsn.Notified < 3) {
				lsn.Notified = (lsn.Notified + 1);
				lsn.onNotify(location, dis[0]);
				if (lsn.Notified < 3) {
					this.i = true;
				}
			}
		}
		if (minRemainDis < this.b) {
			this.b = minRemainDis;
		}
		this.g = 0;
		c();
	}

	public class a_2 extends BroadcastReceiver {
		public a_2() {
		}

		public void onReceive(Context paramContext, Intent paramIntent) {
			if ((a.this.a_4 == null)
					|| (a.this.a_4.isEmpty()))
				return;
			a.b(a.this).requestNotifyLocation();
		}
	}

	public static LocationClient b(a instance) {
	    return instance.e;
	  }

	public static void a(a instance, BDLocation paramBDLocation) {
		instance.a(paramBDLocation);
	}

	public static ArrayList a(a instance) {
	    return instance.a_4;
	  }
}
