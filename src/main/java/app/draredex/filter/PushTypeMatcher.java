package app.draredex.filter;

import com.taltevo.vendordocking.rest.ns.draredex.PushDataTypeEnum;

import java.util.function.Predicate;

/**
 * 信息推送业务模块：判断是哪个模块消息通知类型
 */
public final class PushTypeMatcher implements Predicate<PushDataTypeEnum> {
    public final String pushType;

    public PushTypeMatcher(String pushType) {
        this.pushType = pushType;
    }

    @Override
    public final boolean test(PushDataTypeEnum pushDataTypeEnum) {
        return pushDataTypeEnum.getPushType().equals(this.pushType);
    }
}
