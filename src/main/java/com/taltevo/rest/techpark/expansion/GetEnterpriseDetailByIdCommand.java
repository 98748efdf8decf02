/*
 * Request naming one enterprise by id; it offers a setter only.
 */
package com.taltevo.rest.techpark.expansion;

public class GetEnterpriseDetailByIdCommand {
    private Long id;

    public void setId(Long id) {
        this.id = id;
    }
}
