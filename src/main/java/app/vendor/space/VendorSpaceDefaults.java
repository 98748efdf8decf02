package app.vendor.space;

import com.taltevo.vendordocking.rest.vendor.VendorSpace;

/**
 * 供应商空间的默认值。
 */
public final class VendorSpaceDefaults {

    public static Integer $default$getNamespaceId(VendorSpace space) {
        return null;
    }

    public static Long $default$getProjectId(VendorSpace space) {
        return null;
    }

    public static String $default$getTag1(VendorSpace space) {
        return null;
    }

    public static String $default$getTag2(VendorSpace space) {
        return null;
    }

    public static void $default$setNamespaceId(VendorSpace space, Integer value) {
    }

    public static void $default$setProjectId(VendorSpace space, Long value) {
    }

    public static void $default$setTag1(VendorSpace space, String value) {
    }

    public static void $default$setTag2(VendorSpace space, String value) {
    }
}
