/*
 * Request body naming one notice by id; the id can be set but not read back.
 */
package com.taltevo.officeauto.rest.notice;

public class GetEnterpriseNoticeCommand {
    private Long id;

    public void setId(Long id) {
        this.id = id;
    }
}
