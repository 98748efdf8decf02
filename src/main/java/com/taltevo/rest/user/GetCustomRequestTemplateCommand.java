/*
 * Request naming the template type; it has a setter only.
 */
package com.taltevo.rest.user;

public class GetCustomRequestTemplateCommand {
    private String templateType;

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }
}
