/*
 * Nests Sites in a REST result: a page of Site entries plus the next-page anchor. Site extends
 * SiteDayRules, so each entry carries the name, introduction, charging, discount and slot list of
 * its site, and adds its own id, items and people type.
 */
package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

/** A page of sites, each with its time slots of the day asked. */
public class FindRentalSitesRestResponse extends RestResponseBase {
    private Sites response;

    public Sites getResponse() {
        return response;
    }

    public static class Sites {
        private List<Site> sites;
        private Long nextPageAnchor;

        public List<Site> getSites() {
            return sites;
        }

        public Long getNextPageAnchor() {
            return nextPageAnchor;
        }
    }

    /**
     * Has only getters, its own and inherited ones, so a Site is read exactly as delivered.
     */
    public static class Site extends FindRentalSiteDayRulesRestResponse.SiteDayRules {
        private Long rentalSiteId;
        private List<String> siteItems;
        private String peopleType;

        public Long getRentalSiteId() {
            return rentalSiteId;
        }

        public List<String> getSiteItems() {
            return siteItems;
        }

        public String getPeopleType() {
            return peopleType;
        }
    }
}
