package app.valmenix.asset.filter;

import com.taltevo.vendordocking.rest.ns.valmenix.asset.ValmenixAssetOperationStatusEnum;

import java.util.function.Predicate;

/**
 * 筛选：按资产操作状态
 */
public final class AssetTypeMatcher implements Predicate<ValmenixAssetOperationStatusEnum> {

    public final Byte type;

    public AssetTypeMatcher(Byte type) {
        this.type = type;
    }

    @Override
    public final boolean test(ValmenixAssetOperationStatusEnum valmenixAssetOperationStatusEnum) {
        return valmenixAssetOperationStatusEnum.getType().equals(this.type);
    }
}
