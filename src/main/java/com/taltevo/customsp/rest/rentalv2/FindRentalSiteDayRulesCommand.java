/*
 * Asks for one site's rules on one date. Only ruleDate can be read back after construction.
 */
package com.taltevo.customsp.rest.rentalv2;

public class FindRentalSiteDayRulesCommand {
    private Long rentalSiteId;
    private Long ruleDate;

    public FindRentalSiteDayRulesCommand(Long rentalSiteId, Long ruleDate) {
        this.rentalSiteId = rentalSiteId;
        this.ruleDate = ruleDate;
    }

    public Long getRuleDate() {
        return ruleDate;
    }
}
