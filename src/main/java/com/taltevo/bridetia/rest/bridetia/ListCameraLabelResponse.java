/*
 * One page of BridetiaCameraLabelDTO labels, exposed through getters only; nextPageAnchor feeds
 * ListCameraLabelCommand.setPageAnchor for the next page.
 */
package com.taltevo.bridetia.rest.bridetia;

import java.util.List;

/** One page of camera labels. */
public class ListCameraLabelResponse {
    private List<BridetiaCameraLabelDTO> dtos;
    private Long nextPageAnchor;

    public List<BridetiaCameraLabelDTO> getDtos() {
        return dtos;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }
}
