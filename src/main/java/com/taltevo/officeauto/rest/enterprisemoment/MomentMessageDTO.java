/*
 * A notice of activity on a moment: the moment's id, the name of whoever acted and the text. The
 * notice's own id has no getter.
 */
package com.taltevo.officeauto.rest.enterprisemoment;

public class MomentMessageDTO {

    private Long id;
    private Long enterpriseMomentId;
    private String operatorName;
    private String content;

    public Long getEnterpriseMomentId() {
        return enterpriseMomentId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getContent() {
        return content;
    }
}
