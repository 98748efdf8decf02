package com.taltevo.android.vendor.modual.newsfeed;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;

import com.taltevo.android.vendor.modual.newsflash.NewsFlashAdapter;
import com.taltevo.rest.widget.TimeWidgetStyle;

/** The news list's adapter: the news items of the cache, with the publish time shown as the list's time style says. */
public class NewsAdapter extends NewsFlashAdapter {

    public TimeWidgetStyle mTimeWidgetStyle;

    public NewsAdapter(Activity activity, ListView listView) {
        super(activity, listView);
    }

    public void setmTimeWidgetStyle(TimeWidgetStyle timeWidgetStyle) {
        mTimeWidgetStyle = timeWidgetStyle;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        super.bindView(view, context, cursor);
        Holder holder = (Holder) view.getTag();
        holder.dateTime.setVisibility(mTimeWidgetStyle == TimeWidgetStyle.HIDE ? View.GONE : View.VISIBLE);
    }
}
