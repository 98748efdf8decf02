package app.valmenix.asset.filter;

import com.taltevo.vendordocking.rest.ns.valmenix.asset.ValmenixAssetPrivilegeEnum;

import java.util.function.Function;

/**
 * 提取：资产模块功能权限字段
 */
public final class AssetPrivilegeCodeExtractor implements Function<ValmenixAssetPrivilegeEnum, Long> {
    public static final AssetPrivilegeCodeExtractor INSTANCE = new AssetPrivilegeCodeExtractor();
    @Override
    public final Long apply(ValmenixAssetPrivilegeEnum valmenixAssetPrivilegeEnum) {
        return valmenixAssetPrivilegeEnum.getCode();
    }
}
