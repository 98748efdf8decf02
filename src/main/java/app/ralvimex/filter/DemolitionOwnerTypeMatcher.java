package app.ralvimex.filter;

import com.taltevo.vendordocking.rest.ns.ralvimex.DemolitionStageTypeEnum;

import java.util.function.Predicate;

import java.util.Objects;

/**
 * 筛选：按所有者类型
 */
public final class DemolitionOwnerTypeMatcher implements Predicate<DemolitionStageTypeEnum> {
    public final Byte ownerType;

    public DemolitionOwnerTypeMatcher(Byte type) {
        this.ownerType = type;
    }

    @Override
    public final boolean test(DemolitionStageTypeEnum demolitionStageTypeEnum) {
        return Objects.equals(demolitionStageTypeEnum.getOwnerType(), this.ownerType);
    }
}
