/*
 * Carries a score and a text comment for one rental order, all set once by the constructor, with
 * no getters.
 */
package com.taltevo.customsp.rest.rentalv2;

public class AddEvaluationCommand {
    private Long orderId;
    private Integer score;
    private String content;

    public AddEvaluationCommand(Long orderId, Integer score, String content) {
        this.orderId = orderId;
        this.score = score;
        this.content = content;
    }
}
