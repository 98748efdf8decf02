package app.ralvimex.filter;

import com.taltevo.vendordocking.rest.ns.ralvimex.DemolitionPrivilegeEnum;

import java.util.function.Function;

/**
 * 提取：拆迁模块功能权限字段
 */
public final class DemolitionCodeExtractor implements Function<DemolitionPrivilegeEnum, Long> {
    public static final DemolitionCodeExtractor INSTANCE = new DemolitionCodeExtractor();
    @Override
    public final Long apply(DemolitionPrivilegeEnum demolitionPrivilegeEnum) {
        return demolitionPrivilegeEnum.getCode();
    }
}
