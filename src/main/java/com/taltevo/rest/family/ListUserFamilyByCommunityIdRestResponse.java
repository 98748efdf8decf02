/*
 * Wraps the families in a nested Families object, so the list sits one level down at response.dtos
 * rather than directly in response.
 */
package com.taltevo.rest.family;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

/** The user's families in a community. */
public class ListUserFamilyByCommunityIdRestResponse extends RestResponseBase {
    private Families response;

    public Families getResponse() {
        return response;
    }

    public static class Families {
        private List<FamilyDTO> dtos;

        public List<FamilyDTO> getDtos() {
            return dtos;
        }
    }
}
