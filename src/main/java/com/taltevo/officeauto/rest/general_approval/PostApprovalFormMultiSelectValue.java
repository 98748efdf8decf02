package com.taltevo.officeauto.rest.general_approval;

import java.util.List;

/** The value posted for a form's multi-select field: the values picked. */
public class PostApprovalFormMultiSelectValue {
    private List<String> selected;

    public List<String> getSelected() {
        return selected;
    }

    public void setSelected(List<String> selected) {
        this.selected = selected;
    }
}
