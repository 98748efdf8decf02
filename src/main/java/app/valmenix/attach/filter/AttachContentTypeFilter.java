package app.valmenix.attach.filter;

import com.taltevo.vendordocking.rest.ns.valmenix.ValmenixAttachContentTypeEnum;

import java.util.function.Predicate;

/**
 * 筛选附件内容类型：代码大于 INNER_PIC 的类型
 */
public final class AttachContentTypeFilter implements Predicate<ValmenixAttachContentTypeEnum> {
    public static final AttachContentTypeFilter INSTANCE = new AttachContentTypeFilter();
    @Override
    public final boolean test(ValmenixAttachContentTypeEnum valmenixAttachContentTypeEnum) {
        return valmenixAttachContentTypeEnum.getCode() > ValmenixAttachContentTypeEnum.INNER_PIC.getCode();
    }
}
