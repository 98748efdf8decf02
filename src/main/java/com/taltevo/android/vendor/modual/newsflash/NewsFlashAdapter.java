package com.taltevo.android.vendor.modual.newsflash;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.NewsCache;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.newsfeed.News;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.customsp.rest.news.NewsTopFlag;

import app.util.CommonHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 资讯adapter
 *
 */

public class NewsFlashAdapter extends CursorAdapter {
    public ListView listView;
    public LayoutInflater inflater;

    public Map<String, Integer> positionMap = new HashMap<String, Integer>();

    public NewsFlashAdapter(Activity activity, ListView listView) {
        super(activity, null, false);
        this.listView = listView;
        inflater = LayoutInflater.from(activity);
    }
    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        //checked items are shown disabled
        view.setEnabled(!listView.isItemChecked(listView.getHeaderViewsCount() + cursor.getPosition()));

        Holder holder = (Holder) view.getTag();
        if (holder == null) {
            holder = new Holder(view);
            view.setTag(holder);
        }
        News news = getItem(cursor.getPosition());
        if (news == null) {
            //需要加载
            holder.title.setText("");
            holder.viewCount.setText(StringFog.decrypt("ag=="));
            holder.dateTime.setText("");
            RequestManager.applyPortrait(holder.cover, R.drawable.item_news_default_bg, null);
            return;
        } else {
            if (cursor.getPosition() == 0) {
                positionMap.clear();
            }
        }

        if (news.topFlag != null && news.topFlag == NewsTopFlag.TOP.getCode()) {
            holder.topLabel.setVisibility(View.VISIBLE);
        } else {
            holder.topLabel.setVisibility(View.GONE);
        }
        holder.title.setText(news.title);
        holder.viewCount.setText((news.viewCount == null ? StringFog.decrypt("ag==") : "" + news.viewCount));
        holder.dateTime.setText(DateUtils.changeDate2String3(new Date(news.publishTime.getTime())));
        RequestManager.applyPortrait(holder.cover, R.drawable.item_news_default_bg, news.coverUri);
    }
    @Override
    public long getItemId(int position) {
        News news = getItem(position);
        return news == null ? 0 : news.hashCode();
    }
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return inflater.inflate(R.layout.news_flash_item, viewGroup, false);
    }
    @Override
    public News getItem(int position) {
        mCursor = getCursor();
        if (mCursor != null) {
            if (position >= 0 && position < mCursor.getCount()) {
                mCursor.moveToPosition(position);
                return NewsCache.build(mCursor);
            }
        }
        return null;
    }
    /**
     * 新闻快报item：图标、标题、thumbs的图标、数量
     */
    public static class Holder {
        public TextView title;
        public NetworkImageView cover;
        public TextView viewCount;
        public TextView topLabel;
        public TextView dateTime;

        public Holder(View view) {
            cover = (NetworkImageView) view.findViewById(R.id.img_cover);
            CommonHelper.setNetworkConfig(1, cover);
            title = (TextView) view.findViewById(R.id.tv_title);
            ImageView thumbs_up = (ImageView) view.findViewById(R.id.img_like);//点赞
            viewCount = (TextView) view.findViewById(R.id.tv_like);
            topLabel = (TextView) view.findViewById(R.id.tv_top);
            dateTime = (TextView) view.findViewById(R.id.tv_datetime);
        }
    }
}
