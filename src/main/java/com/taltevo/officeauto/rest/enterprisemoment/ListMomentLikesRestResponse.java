/*
 * Reply listing the users who liked a moment, as FavouriteDTO entries in a plain list payload.
 */
package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListMomentLikesRestResponse extends RestResponseBase {
    private List<FavouriteDTO> response;

    public List<FavouriteDTO> getResponse() {
        return response;
    }
}
