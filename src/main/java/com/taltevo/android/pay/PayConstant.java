package com.taltevo.android.pay;

/** Constants of the app's payment. */
public class PayConstant {

    /** What an order is for; pages give its number, payment takes its code. */
    public enum OrderType {
        PURCHASE(1, "purchase"),
        RENTAL(2, "rental"),
        PARKING(3, "parking"),
        PROPERTY_FEE(4, "property_fee");

        private final int number;
        private final String code;

        OrderType(int number, String code) {
            this.number = number;
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        /** The code of the order type with that number, or null. */
        public static String getCode(int number) {
            for (OrderType type : values()) {
                if (type.number == number) {
                    return type.code;
                }
            }
            return null;
        }
    }
}
