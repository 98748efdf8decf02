package com.taltevo.android.group.common;

/** The club and guild settings of the community, kept while the app runs. */
public class ClubConstant {
    public static boolean clubCreateFlag;
    public static boolean guildCreateFlag;
    public static boolean clubCreateVerifyFlag;
    public static boolean guildCreateVerifyFlag;
    public static boolean clubMemberPostFlag;
    public static boolean guildMemberPostFlag;
    public static boolean clubAdminBroadcastFlag;
    public static boolean guildAdminBroadcastFlag;
    public static String clubTitle;
    public static String guildTitle;
    public static int joinedClubCount;
    public static int joinedGuildCount;
}
