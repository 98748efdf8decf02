package com.baidu.location.e;

import com.taltevo.android.app.StringFog;

import java.util.Iterator;

import org.json.JSONObject;

/*********** 落地数据 **************/
public class e_2 extends Thread {
	public final c.c_2 a;

	public e_2(c.c_2 uploadTask) {
		a = uploadTask;
	}

	public void run() {
		super.run();
		if (c.b(a.this$0) == null
				|| c.c(a.this$0) == null
				|| !c.b(a.this$0).isOpen()
				|| !c.c(a.this$0).isOpen()) {
			c.c_2.a(a, false);
			return;
		}
		StringBuffer removeBuf = null;
		StringBuffer insertBuf = null;
		StringBuffer insertResultBuf = null;
		int offLinCount = 0;
		int removeCount = 0;
		JSONObject json = null;
		JSONObject updateJson = null;
		JSONObject settingjson = null;
		try {
			if (a.j != null) {
				json = new JSONObject(a.j);
				updateJson = json.has(StringFog.decrypt(""))
						?
						json.getJSONObject(StringFog.decrypt(""))
						: null;
				if (json.has(StringFog.decrypt(""))) {
					settingjson = json.getJSONObject(StringFog.decrypt(""));
				}
			}
		} catch (Exception ee) {
			ee.printStackTrace();
		}

		try {
			c.b(a.this$0).beginTransaction();
			c.c(a.this$0).beginTransaction();
		} catch (Exception e) {
		}
		try {
			if (settingjson != null)
			{
				c.a(a.this$0).k().a(settingjson);
			}
			if (json != null && json.has(StringFog.decrypt("")) &&
					json.getString(StringFog.decrypt("")).equals(StringFog.decrypt(""))) {
				c.c_2.a(a, System.currentTimeMillis());
			}
			if (json != null && json.has(StringFog.decrypt(""))) {
				String[] ids = json.getString(StringFog.decrypt("")).split(StringFog.decrypt(""));
				c.a(c.c_2.a(a), ids);
			}
			if (json != null && json.has(StringFog.decrypt(""))) {
				c.a(c.c_2.a(a),
						json.getJSONObject(StringFog.decrypt("")).getString(StringFog.decrypt("")),
						json.getJSONObject(StringFog.decrypt("")).getString(StringFog.decrypt("")),
						json.getJSONObject(StringFog.decrypt("")).getString(StringFog.decrypt(""))
				);
			}
			if ((updateJson != null) && (updateJson.has(StringFog.decrypt("")))) {
				JSONObject resultJson = updateJson.getJSONObject(StringFog.decrypt(""));

				Iterator<String> insertResultIt = resultJson.keys();
				int countSet = 0;
				insertBuf = new StringBuffer();
				insertResultBuf = new StringBuffer();
				offLinCount = 0;
				removeCount = 0;
				removeBuf = new StringBuffer();
				boolean isOnlineFirst = true;
				boolean isOfflineFirst = true;
				boolean isRemoveFirst = true;

				while (insertResultIt.hasNext()) {
					String key = insertResultIt.next();
					String jo = resultJson.getString(key);
					String[] strs = jo.split(StringFog.decrypt(""));
					Double isLoc = Double.valueOf(strs[3]);
					if (isOnlineFirst) {
						isOnlineFirst = false;
					} else {
						insertBuf.append(',');
					}
					insertBuf.append(key);
					countSet++;

					if (isLoc > 0) {
						if (isOfflineFirst) {
							isOfflineFirst = false;
						} else {
							insertResultBuf.append(',');
						}
						insertResultBuf.append('(').append(key)
								.append(',').append(jo).append(StringFog.decrypt("") + System.currentTimeMillis() / 1000L + ")");
						offLinCount++;
					} else {
						if (isRemoveFirst) {
							isRemoveFirst = false;
						} else {
							removeBuf.append(',');
						}
						removeBuf.append(key);
						removeCount++;
					}

					// statements are flushed in batches of 100 keys
					if (countSet >= 100) {
						c.c(a.this$0).execSQL(
								String.format(StringFog.decrypt(""),
										new Object[]{insertBuf.toString()}));
						insertBuf.setLength(0);
						countSet -= 100;
						isOnlineFirst = true;
					}

					if (offLinCount >= 100) {
						c.b(a.this$0).execSQL(
								String.format(StringFog.decrypt(""),
										new Object[]{insertResultBuf.toString()}));
						insertResultBuf.setLength(0);
						offLinCount -= 100;
						isOfflineFirst = true;
					}

					if (removeCount >= 100) {
						c.b(a.this$0).execSQL(
								String.format(StringFog.decrypt(""),
										new Object[]{removeBuf.toString()}));
						removeBuf.setLength(0);
						removeCount -= 100;
						isRemoveFirst = true;
					}

				}

				if (countSet > 0) {
					c.c(a.this$0).execSQL(
							String.format(StringFog.decrypt(""),
									new Object[]{insertBuf.toString()}));
				}

				if (offLinCount > 0) {
					c.b(a.this$0).execSQL(
							String.format(StringFog.decrypt(""),
									new Object[]{insertResultBuf.toString()}));
				}

				if (removeCount > 0) {
					c.b(a.this$0).execSQL(
							String.format(StringFog.decrypt(""),
									new Object[]{removeBuf.toString()}));

				}
			}

			if ((updateJson != null) && (updateJson.has(StringFog.decrypt("")))) {
				JSONObject ajo = updateJson.getJSONObject(StringFog.decrypt(""));
				Iterator<String> keys = ajo.keys();
				boolean isOnlineFirst = true;
				boolean isOfflineFirst = true;
				boolean isRemoveFirst = true;
				int countSet = 0;
				insertBuf = new StringBuffer();
				insertResultBuf = new StringBuffer();
				offLinCount = 0;
				removeCount = 0;
				removeBuf = new StringBuffer();
				while (keys.hasNext()) {
					String key = keys.next();
					String jo = ajo.getString(key);
					String[] strs = jo.split(StringFog.decrypt(""));
					Double isLoc = Double.valueOf(strs[3]);

					if (isOnlineFirst) {
						isOnlineFirst = false;
					} else {
						insertBuf.append(',');
					}
					insertBuf.append(key);
					countSet++;

					if (isLoc > 0) {
						if (isOfflineFirst) {
							isOfflineFirst = false;
						} else {
							insertResultBuf.append(',');
						}
						insertResultBuf.append('(').append(key).append(',').append(jo)
								.append(StringFog.decrypt("") + System.currentTimeMillis() / 1000L)
								.append(')');
						offLinCount++;
					} else {
						if (isRemoveFirst) {
							isRemoveFirst = false;
						} else {
							removeBuf.append(',');
						}
						removeBuf.append(key);
						removeCount++;
					}

					if (countSet >= 100) {
						c.c(a.this$0).execSQL(String
								.format(StringFog.decrypt(""),
										new Object[]{insertBuf.toString()}));

						insertBuf.setLength(0);
						countSet -= 100;
						isOnlineFirst = true;
					}

					if (offLinCount >= 100) {
						c.b(a.this$0)
								.execSQL(String.format(StringFog.decrypt(""),
										new Object[]{insertResultBuf.toString()}));

						insertResultBuf.setLength(0);
						offLinCount -= 100;
						isOfflineFirst = true;
					}

					if (removeCount >= 100) {
						c.b(a.this$0)
								.execSQL(String.format(StringFog.decrypt(""),
										new Object[]{removeBuf.toString()}));

						removeBuf.setLength(0);
						removeCount -= 100;
						isRemoveFirst = true;
					}

				}

				if (countSet > 0) {
					c.c(a.this$0).execSQL(String
							.format(StringFog.decrypt(""),
									new Object[]{insertBuf.toString()}));
				}

				if (offLinCount > 0) {
					c.b(a.this$0).execSQL(
							String.format(StringFog.decrypt(""),
									new Object[]{insertResultBuf.toString()}));
				}

				if (removeCount > 0) {
					c.b(a.this$0).execSQL(
							String.format(StringFog.decrypt(""),
									new Object[]{removeBuf.toString()}));

				}
			}
			c.b(a.this$0).execSQL(String.format(StringFog.decrypt(""), new Object[]{
					StringFog.decrypt(""), StringFog.decrypt(""), Integer.valueOf(
					200000)
			}));
			c.b(a.this$0).execSQL(String.format(StringFog.decrypt(""), new Object[]{
					StringFog.decrypt(""), StringFog.decrypt(""), Integer.valueOf(
					200000)
			}));
			c.c(a.this$0).execSQL(String.format(StringFog.decrypt(""), new Object[]{
					StringFog.decrypt(""), StringFog.decrypt(""), Integer.valueOf(
					10000)
			}));
			c.c(a.this$0).execSQL(String.format(StringFog.decrypt(""), new Object[]{
					StringFog.decrypt(""), StringFog.decrypt(""), Integer.valueOf(
					10000)
			}));
			if ((updateJson != null) && (!updateJson.has(StringFog.decrypt(""))) && (!updateJson.has(StringFog.decrypt("")))) {
				c.c_2.b(a);
			}

			c.b(a.this$0).setTransactionSuccessful();
			c.c(a.this$0).setTransactionSuccessful();
		} catch (Exception e) {
			c.c_2.b(a);
		} finally {
			try {
				if (c.b(a.this$0) != null && c.b(a.this$0).isOpen()) {
					c.b(a.this$0).endTransaction();
				}
				if (c.c(a.this$0) != null && c.c(a.this$0).isOpen()) {
					c.c(a.this$0).endTransaction();
				}
			} catch (Exception e2) {

			}

			a.j = null;
			c.c_2.a(a, false);
		}
	}
}
