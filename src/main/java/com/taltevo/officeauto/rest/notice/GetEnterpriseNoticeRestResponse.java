/*
 * Reply whose payload is one full notice, an EnterpriseNoticeDTO with its attachments.
 */
package com.taltevo.officeauto.rest.notice;

import com.taltevo.rest.RestResponseBase;

public class GetEnterpriseNoticeRestResponse extends RestResponseBase {
    private EnterpriseNoticeDTO response;

    public EnterpriseNoticeDTO getResponse() {
        return response;
    }
}
