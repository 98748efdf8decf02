package com.taltevo.android.tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.sdk.widget.dialog.PhoneDialog;

import app.util.CommonHelper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    public static final Pattern PATTERNS_EMAIL_ADDRESS  = Pattern.compile(
            StringFog.decrypt(""));                                        // name@email.com

    public static final Pattern PATTERNS_PHONE = Pattern.compile(
            StringFog.decrypt(""));


    public static final Pattern PATTERNS_WEB = Pattern.compile(
            StringFog.decrypt("")
        );

    /**
     * 把验证后的多个 规则组装 {@link URLSpan}
     *
     * @param context    {@link Context}
     * @param content    内容.
     * @param colorResid URL 的字体颜色
     * @return ArrayList<URLSpanModel> 多个规则
     */
    public static ArrayList<URLSpanModel> findUrlSpans(Context context, String content, int colorResid) {
        ArrayList<URLSpanModel> arrayList = new ArrayList<URLSpanModel>();
        // 首先验证邮箱
        addSpanModels(context, 3, arrayList, content, PATTERNS_EMAIL_ADDRESS, colorResid);
        // 验证网址
        addSpanModels(context, 2, arrayList, content, PATTERNS_WEB, colorResid);
        // 验证手机号
        addSpanModels(context, 1, arrayList, content, PATTERNS_PHONE, colorResid);
        return arrayList;
    }

    public static void addSpanModels(final Context context,int testType, ArrayList<URLSpanModel> arrayList, String content, final Pattern pattern, final int colorResid) {
        Matcher tMatcher = pattern.matcher(content);
        while (tMatcher.find()) {
            int startPoint = tMatcher.start();
            int endPont = tMatcher.end();
            if(startPoint != -1 && endPont != -1) {
                String link = content.substring(startPoint, endPont);
                URLSpan urlSpan = new LinkActionSpan(link, context, testType, link, colorResid);
                arrayList.add(new URLSpanModel(urlSpan, startPoint, endPont));
            }
        }
    }

    public static boolean checkStringContainsNumber(long number, String str) {
        boolean flag = false;
        if (str == null || "".equals(str)) {
            return flag;
        }
        ArrayList<Long> arrayList = getIntsFromString(str);
        for (int i = 0; i < arrayList.size(); i++) {
            if (number == arrayList.get(i)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    public static SpannableStringBuilder getContent(Context context, String str, int colorResid) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        ArrayList<URLSpanModel> models = findUrlSpans(context, str, colorResid);
        for (int i = 0; i < models.size(); i++) {
            URLSpanModel model = models.get(i);
            builder.setSpan(model.getUrlSpan(), model.getStartPoint(), model.getEndPoint(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return builder;
    }

    public static ArrayList<Long> getIntsFromString(String str) {
        if (str == null) {
            return null;
        }
        String[] strArray = str.split(StringFog.decrypt(""));
        ArrayList<Long> list = new ArrayList<Long>();
        for (int i = 0; i < strArray.length; i++) {
            list.add(Long.parseLong(strArray[i]));
        }
        return list;
    }

    public static String getLastContent(String str) {
        int index = str.lastIndexOf(StringFog.decrypt(""));
        return str.substring(index + 1, str.length());
    }

    public static SpannableString getSpannableContent(Context context, SpannableString builder, int colorResid) {
        if (builder == null) {
            return null;
        }
        String str = builder.toString();
        if ("".equals(str)) {
            return null;
        }
        ArrayList<URLSpanModel> models = findUrlSpans(context, str, colorResid);

        for (int i = 0; i < models.size(); i++) {
            URLSpanModel model = models.get(i);
            URLSpan spans[] = builder.getSpans(model.getStartPoint(), model.getEndPoint(), URLSpan.class);
            if (null == spans || spans.length <= 0) {
                builder.setSpan(model.getUrlSpan(), model.getStartPoint(), model.getEndPoint(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        return builder;
    }

    public static String getStringFromInts(ArrayList<Long> vuids) {
        String string = "";
        if (vuids == null || vuids.size() == 0) {
            return string;
        }

        for (int i = 0; i < vuids.size(); i++) {
            string = CommonHelper.newBuilderFrom(string).append(vuids.get(i)).append(StringFog.decrypt("")).toString();
        }
        return string;
    }

    public static String stripTags(String source) {
        if (source == null)
            return "";
        return source.replaceAll(StringFog.decrypt(""), "")
				.replaceAll(StringFog.decrypt(""), "");
	}

    public static SpannableString transferred(Context context, String string, int colorResid) {
        return getSpannableContent(context, new SpannableString(string), colorResid);
    }


    /**
     * {@link URLSpan}承载起始点位置的类
     */
    public static class URLSpanModel {
        public URLSpan urlSpan;
        public int startPoint;
        public int endPoint;

        public URLSpanModel(URLSpan urlSpan, int startPoint, int endPoint) {
            super();
            this.urlSpan = urlSpan;
            this.startPoint = startPoint;
            this.endPoint = endPoint;
        }

        public int getEndPoint() {
            return endPoint;
        }

        public int getStartPoint() {
            return startPoint;
        }

        public URLSpan getUrlSpan() {
            return urlSpan;
        }
    }

    public static final class LinkActionSpan extends URLSpan {

        /**
         * The Context.
         */
        public final Context context;
        /**
         * The Link type.
         */
        public final int linkType;
        /**
         * The Content.
         */
        public final String content;
        /**
         * The Color resid.
         */
        public final int colorResId;

        public LinkActionSpan(String url, Context context, int linkType, String content, int colorResId) {
            super(url);
            this.context = context;
            this.linkType = linkType;
            this.content = content;
            this.colorResId = colorResId;
        }

        @Override
        public void onClick(View widget) {
            int linkType = this.linkType;
            Pattern pattern = StringUtils.PATTERNS_EMAIL_ADDRESS;
            //type 1 :phone
            //type 2 :weburl
            //type 3:email
            boolean flag = true;
            switch (linkType) {
                case 1: {
                    if (context instanceof Activity && !((Activity) context).isFinishing()) {
                        new PhoneDialog(context, content).show();
                    }
                }
                break;
                case 2:
                    UrlHandler.redirect(context, content);
                    break;
                case 3:
                    Intent intent = new Intent(StringFog.decrypt(""));
                    intent.setData(Uri.parse(StringFog.decrypt("") + content));
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    flag = false;
                    break;
            }
            if (!flag) {
                super.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(this.context, this.colorResId));
            ds.setUnderlineText(true);
        }
    }
}
