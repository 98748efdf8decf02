/*
 * Names the rental order whose comment is looked up; orderId can only be written.
 */
package com.taltevo.customsp.rest.rentalv2;

public class FindEvaluationByOrderIdCommand {
    private Long orderId;

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
