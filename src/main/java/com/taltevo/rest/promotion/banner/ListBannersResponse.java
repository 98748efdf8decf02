/*
 * Wraps the list of BannerDTO entries returned for a banner listing.
 */
package com.taltevo.rest.promotion.banner;

import java.util.List;

public class ListBannersResponse {
    private List<BannerDTO> dtos;

    public List<BannerDTO> getDtos() {
        return dtos;
    }
}
