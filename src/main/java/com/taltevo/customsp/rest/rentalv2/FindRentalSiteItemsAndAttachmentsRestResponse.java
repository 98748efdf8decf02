package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.rest.RestResponseBase;

import java.math.BigDecimal;
import java.util.List;

/** A rental site's name, its price per hour, the items booked with it and the notes (agreement) the booker accepts. */
public class FindRentalSiteItemsAndAttachmentsRestResponse extends RestResponseBase {
    private SiteItemsAndAttachments response;

    public SiteItemsAndAttachments getResponse() {
        return response;
    }

    public static class SiteItemsAndAttachments {
        private String siteName;
        private BigDecimal price;
        private List<String> siteItems;
        private List<String> attachments;

        public String getSiteName() {
            return siteName;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public List<String> getSiteItems() {
            return siteItems;
        }

        public List<String> getAttachments() {
            return attachments;
        }
    }
}
