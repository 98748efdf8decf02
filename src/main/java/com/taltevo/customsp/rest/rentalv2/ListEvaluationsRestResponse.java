/*
 * Wraps an Evaluations page in a REST result. The page holds EvaluationDTO entries, each a written
 * comment or an order still awaiting one, plus the anchor where the next page starts.
 */
package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListEvaluationsRestResponse extends RestResponseBase {
    private Evaluations response;

    public Evaluations getResponse() {
        return response;
    }

    public static class Evaluations {
        private List<EvaluationDTO> evaluations;
        private Long nextPageAnchor;

        public List<EvaluationDTO> getEvaluations() {
            return evaluations;
        }

        public Long getNextPageAnchor() {
            return nextPageAnchor;
        }
    }
}
