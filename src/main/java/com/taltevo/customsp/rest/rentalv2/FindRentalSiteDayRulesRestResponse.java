/*
 * Wraps a SiteDayRules body in a REST result. SiteDayRules is public and static so that
 * FindRentalSitesRestResponse.Site can extend it and reuse every field for each site in a list.
 */
package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

/** A site on one day: its description, charging and discount, and the time slots of that day. */
public class FindRentalSiteDayRulesRestResponse extends RestResponseBase {
    private SiteDayRules response;

    public SiteDayRules getResponse() {
        return response;
    }

    public static class SiteDayRules {
        private String siteName;
        private String introduction;
        /**
         * Boxed Byte flags, so each can be null as well as carry a code.
         */
        private Byte chargeable;
        private Byte payOrderFlag;
        /**
         * The discount is described by discountType plus two Double amounts, fullMoney and
         * cutMoney. A Double cannot hold most decimal cent values exactly; 0.1, for example, is
         * stored as a nearby binary fraction.
         */
        private Byte discountType;
        private Double fullMoney;
        private Double cutMoney;
        /**
         * The day's time slots, one RentalSiteRulesDTO each.
         */
        private List<RentalSiteRulesDTO> rules;

        public String getSiteName() {
            return siteName;
        }

        public String getIntroduction() {
            return introduction;
        }

        public Byte getChargeable() {
            return chargeable;
        }

        public Byte getPayOrderFlag() {
            return payOrderFlag;
        }

        public Byte getDiscountType() {
            return discountType;
        }

        public Double getFullMoney() {
            return fullMoney;
        }

        public Double getCutMoney() {
            return cutMoney;
        }

        public List<RentalSiteRulesDTO> getRules() {
            return rules;
        }
    }
}
