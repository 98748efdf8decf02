package com.taltevo.android.sdk.share;

/** What is shared to QQ or WeChat: title, summary, link, picture and the sharing app's name. */
public class ShareContent {
    public String title;
    public String summary;
    public String url;
    public String imageUrl;
    public String appName;
}
