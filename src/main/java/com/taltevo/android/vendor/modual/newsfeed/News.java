/*
 * Holds one news item's fields in public members: a token, texts, links, counters and byte flags.
 * The publish time is a SQL Timestamp.
 */
package com.taltevo.android.vendor.modual.newsfeed;

import java.sql.Timestamp;

public class News {

    public String newsToken;
    public String title;
    public Timestamp publishTime;
    public String author;
    public String sourceDesc;
    public String sourceUrl;
    public String contentUrl;
    public String content;
    public Long likeCount;
    public Long childCount;
    public Long viewCount;
    public String coverUri;
    public String contentAbstract;
    public Byte likeFlag;
    public Byte topFlag;
    public Byte commentFlag;
}
