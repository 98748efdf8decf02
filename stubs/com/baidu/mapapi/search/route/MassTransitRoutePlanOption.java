/*
 * Stand-in: Baidu map SDK's options of a transit route search (com.baidu.mapapi.search.route, not served): the
 * ends and the preferences within a city, between cities and of the means between cities, each sent as its number.
 */
package com.baidu.mapapi.search.route;

public class MassTransitRoutePlanOption {

    public PlanNode mFrom;
    public PlanNode mTo;
    public TacticsIncity mTacticsIncity = TacticsIncity.ETRANS_SUGGEST;
    public TacticsIntercity mTacticsIntercity = TacticsIntercity.ETRANS_LEAST_TIME;
    public TransTypeIntercity mTransTypeIntercity = TransTypeIntercity.ETRANS_TRAIN_FIRST;
    public int mPageIndex;
    public int mPageSize = 10;
    public String mCoordType = "bd09ll";

    public enum TacticsIncity {
        ETRANS_SUGGEST(0), ETRANS_LEAST_TRANSFER(1), ETRANS_LEAST_WALK(2), ETRANS_NO_SUBWAY(3), ETRANS_LEAST_TIME(4),
        ETRANS_SUBWAY_FIRST(5);

        private final int value;

        TacticsIncity(int value) {
            this.value = value;
        }

        public int getInt() {
            return value;
        }
    }

    public enum TacticsIntercity {
        ETRANS_LEAST_TIME(0), ETRANS_START_EARLY(1), ETRANS_LEAST_PRICE(2);

        private final int value;

        TacticsIntercity(int value) {
            this.value = value;
        }

        public int getInt() {
            return value;
        }
    }

    public enum TransTypeIntercity {
        ETRANS_TRAIN_FIRST(0), ETRANS_PLANE_FIRST(1), ETRANS_COACH_FIRST(2);

        private final int value;

        TransTypeIntercity(int value) {
            this.value = value;
        }

        public int getInt() {
            return value;
        }
    }
}
