/*
 * Reply whose payload is a plain list of MyEnterpriseNoticeDTO, one per notice.
 */
package com.taltevo.officeauto.rest.notice;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListMyEnterpriseNoticesRestResponse extends RestResponseBase {
    private List<MyEnterpriseNoticeDTO> response;

    public List<MyEnterpriseNoticeDTO> getResponse() {
        return response;
    }
}
