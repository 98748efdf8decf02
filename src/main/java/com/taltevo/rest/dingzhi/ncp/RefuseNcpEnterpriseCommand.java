/*
 * Carries an organization id, a flow case id and a remark, like the agree command but without the
 * employee count; all start null.
 */
package com.taltevo.rest.dingzhi.ncp;

public class RefuseNcpEnterpriseCommand {
    private Long organizationId;
    private Long flowCaseId;
    private String remark;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
