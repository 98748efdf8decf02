/*
 * Nested in DoorAccessQRKeyDTO as doorAccess. authLevel and status are boxed Integers, so either
 * reads null when absent.
 */
package com.taltevo.bridetia.rest.bridetia;

public class DoorAccessQRKeyDoorDTO {
    private Integer authLevel;
    private Integer status;

    public Integer getAuthLevel() {
        return authLevel;
    }

    public void setAuthLevel(Integer authLevel) {
        this.authLevel = authLevel;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
