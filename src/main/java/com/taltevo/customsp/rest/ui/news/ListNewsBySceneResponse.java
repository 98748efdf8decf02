package com.taltevo.customsp.rest.ui.news;

import com.taltevo.android.vendor.modual.newsfeed.News;

import java.util.List;

/** A page of news and the anchor of the next page (null at the end). */
public class ListNewsBySceneResponse {
    private List<News> newsList;
    private Long nextPageAnchor;

    public List<News> getNewsList() {
        return newsList;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }
}
