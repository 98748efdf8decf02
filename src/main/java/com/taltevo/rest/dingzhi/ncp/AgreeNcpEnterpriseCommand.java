/*
 * Carries an organization id, a flow case id, a remark and an employee count, each set through its
 * own setter and left null until set.
 */
package com.taltevo.rest.dingzhi.ncp;

public class AgreeNcpEnterpriseCommand {
    private Long organizationId;
    private Long flowCaseId;
    private String remark;
    private Integer workEmployeeNum;

    public void setWorkEmployeeNum(Integer workEmployeeNum) {
        this.workEmployeeNum = workEmployeeNum;
    }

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
