package com.taltevo.android.message;

import android.content.Context;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.message.R;
import com.taltevo.android.utils.Utils;
import com.taltevo.message.rest.messaging.ChannelType;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.taltevo.message.rest.messaging.MessageDTO;

import java.util.Calendar;
import java.util.List;

public class MessageUtils {

    public static long getGroupIdFromMessage(MessageDTO msg) {
        List<MessageChannel> channels = msg.getChannels();
        if (null != channels && channels.size() > 0) {
            for (MessageChannel channel : channels) {
                if (null != channel && !Utils.isNullString(channel.getChannelType())
                        && channel.getChannelType().equals(ChannelType.GROUP.getCode())
                        && !Utils.isNullString(channel.getChannelToken())) {
                    try {
                       return Long.parseLong(channel.getChannelToken());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * 会话页面聊天时间：当天显示"今天 时间"，昨天显示"昨天 时间"，其它显示"月份 日期 时间"
     */
    public static String getConversationTime(Context context, long time) {
        long currTime = System.currentTimeMillis();
        Calendar calendarCurr = Calendar.getInstance();
        calendarCurr.setTimeInMillis(currTime);

        Calendar calendarGiven = Calendar.getInstance();
        calendarGiven.setTimeInMillis(time);

        StringBuilder builder = new StringBuilder();
        String minute = "";

        //处理小时
        builder.append(calendarGiven.get(Calendar.HOUR_OF_DAY)<10 ? StringFog.decrypt("ag=="):"").append(calendarGiven.get(Calendar.HOUR_OF_DAY));
        //处理分钟
        builder.append(StringFog.decrypt("YA==")).append(calendarGiven.get(Calendar.MINUTE) < 10 ? StringFog.decrypt("ag==") : "").append(calendarGiven.get(Calendar.MINUTE));
        minute = builder.toString();

        builder = new StringBuilder();

        //判断是否是当天
        boolean isToday = calendarCurr.get(Calendar.YEAR) == calendarGiven.get(Calendar.YEAR)
                && calendarCurr.get(Calendar.DAY_OF_YEAR) == calendarGiven.get(Calendar.DAY_OF_YEAR);
        if (isToday) {//当天, 显示当天时间
            return new StringBuilder().append(context.getResources().getString(R.string.date_utils_today)).append(" ").append(minute).toString();
        }
        //判断是不是昨天
        calendarGiven.add(Calendar.DAY_OF_MONTH, 1);

        boolean isYesterday = calendarCurr.get(Calendar.YEAR) == calendarGiven.get(Calendar.YEAR)
                && calendarCurr.get(Calendar.DAY_OF_YEAR) == calendarGiven.get(Calendar.DAY_OF_YEAR);
        if(isYesterday){
            return new StringBuilder().append(context.getResources().getString(R.string.date_utils_yesterday)).append(" ").append(minute).toString();
        }
        calendarGiven.add(Calendar.DAY_OF_MONTH, -1);
        //处理月份和日期
        builder.append(calendarGiven.get(Calendar.MONTH)+1<10 ? StringFog.decrypt("ag=="):"").append(calendarGiven.get(Calendar.MONTH)+1);
        builder.append(StringFog.decrypt("dw==")).append(calendarGiven.get(Calendar.DAY_OF_MONTH)<10 ? StringFog.decrypt("ag=="):"").append(calendarGiven.get(Calendar.DAY_OF_MONTH));
        builder.append(" ").append(minute);
        return builder.toString();
    }

    /**
     * 会话列表聊天时间，不显示昨天及更早消息的具体时间
     */
    public static String getTime(Context context, long time){
        return getTime(context, time, false);
    }

    public static boolean isSessionPageMenuEnable(){
        int namespace=TaltevoApp.getBaseConfig().getNamespace();
        // 这两个namespace不显示会话页菜单
        if(namespace==999929||namespace==1000008){
            return false;
        }else{
            return true;
        }
    }

    public static String getTime(Context context, long time,boolean needShortTime){
        long currTime = System.currentTimeMillis();
        Calendar calendarCurr = Calendar.getInstance();
        calendarCurr.setTimeInMillis(currTime);

        Calendar calendarGiven = Calendar.getInstance();
        calendarGiven.setTimeInMillis(time);
        //判断是否是当天
        boolean isSameDay = calendarCurr.get(Calendar.YEAR) == calendarGiven.get(Calendar.YEAR)
                && calendarCurr.get(Calendar.DAY_OF_YEAR) == calendarGiven.get(Calendar.DAY_OF_YEAR);
        if(isSameDay){
            //判断是否超过一小时
            long targetTime = currTime - time;
            if(targetTime < 1000*60){
                return context.getResources().getString(R.string.date_utils_just);
            }else if(targetTime < 1000*60*60){
                return (targetTime/(1000*60)) + context.getResources().getString(R.string.date_utils_one_minute);
            }else{
                return (targetTime/(1000*60*60)) + context.getResources().getString(R.string.date_utils_one_hour);
            }
        }
        //判断是否是昨天
        calendarGiven.add(Calendar.DAY_OF_MONTH, 1);
        boolean isYesterday = calendarCurr.get(Calendar.YEAR) == calendarGiven.get(Calendar.YEAR)
                && calendarCurr.get(Calendar.DAY_OF_YEAR) == calendarGiven.get(Calendar.DAY_OF_YEAR);

        if(isYesterday){
            if (needShortTime) {
                StringBuilder builder=new StringBuilder();
                //处理小时
                builder.append(calendarGiven.get(Calendar.HOUR_OF_DAY)<10 ? StringFog.decrypt("ag=="):"").append(calendarGiven.get(Calendar.HOUR_OF_DAY));
                //处理分钟
                builder.append(StringFog.decrypt("YA==")).append(calendarGiven.get(Calendar.MINUTE) < 10 ? StringFog.decrypt("ag==") : "").append(calendarGiven.get(Calendar.MINUTE));
                return new StringBuilder().append(context.getResources().getString(R.string.date_utils_yesterday)).append(" ").append(builder.toString()).toString();
            }
            return context.getResources().getString(R.string.date_utils_yesterday);
        }
        calendarGiven.add(Calendar.DAY_OF_MONTH, -1);
        //处理月份和日期
        StringBuilder builder=new StringBuilder();
        builder.append(calendarGiven.get(Calendar.MONTH)+1<10 ? StringFog.decrypt("ag=="):"");
        builder.append(calendarGiven.get(Calendar.MONTH)+1);
        builder.append(StringFog.decrypt("dw==")).append(calendarGiven.get(Calendar.DAY_OF_MONTH)<10 ? StringFog.decrypt("ag=="):"");
        builder.append(calendarGiven.get(Calendar.DAY_OF_MONTH));

        if (needShortTime) {
            builder.append(" ");
            //处理小时
            builder.append(calendarGiven.get(Calendar.HOUR_OF_DAY)<10 ? StringFog.decrypt("ag=="):"").append(calendarGiven.get(Calendar.HOUR_OF_DAY));
            //处理分钟
            builder.append(StringFog.decrypt("YA==")).append(calendarGiven.get(Calendar.MINUTE) < 10 ? StringFog.decrypt("ag==") : "").append(calendarGiven.get(Calendar.MINUTE));
        }
        return builder.toString();
    }
}
