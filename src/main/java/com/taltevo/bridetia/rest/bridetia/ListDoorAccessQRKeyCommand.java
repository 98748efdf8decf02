/*
 * Request body for the QR-key list, created empty by ListDoorAccessQRKeyRequest; its only field is
 * a page anchor.
 */
package com.taltevo.bridetia.rest.bridetia;

public class ListDoorAccessQRKeyCommand {
    private Long pageAnchor;

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }
}
