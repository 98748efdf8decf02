package com.taltevo.officeauto.rest.general_approval;

import java.util.List;

/** The options of a form's multi-select field: their values and, in the same order, their pinyin (for sorting and the index). */
public class GeneralFormMultiSelectDTO {
    private List<String> selectValue;
    private List<String> pinYin;

    public List<String> getSelectValue() {
        return selectValue;
    }

    public void setSelectValue(List<String> selectValue) {
        this.selectValue = selectValue;
    }

    public List<String> getPinYin() {
        return pinYin;
    }

    public void setPinYin(List<String> pinYin) {
        this.pinYin = pinYin;
    }
}
