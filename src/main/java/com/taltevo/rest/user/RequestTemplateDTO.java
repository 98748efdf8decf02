package com.taltevo.rest.user;

import java.util.List;

/** A request form template: the apply screen's title and its fields. */
public class RequestTemplateDTO {
    private String buttonTitle;
    private List<FieldDTO> dtos;

    public String getButtonTitle() {
        return buttonTitle;
    }

    public List<FieldDTO> getDtos() {
        return dtos;
    }
}
