package com.taltevo.android.app;

/** Which space (namespace) this build runs for. */
public class NamespaceHelper {

    /**
     * The namespace id of the ZhenZhiHui space. Its value is not in this tree (the first commit only names
     * the check), so it is null and the check is false until a build sets it.
     */
    public static Integer zhenZhiHuiNamespaceId = null;

    public static boolean isZhenZhiHui() {
        return zhenZhiHuiNamespaceId != null && zhenZhiHuiNamespaceId == TaltevoApp.getBaseConfig().getNamespace();
    }
}
