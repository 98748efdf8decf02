/*
 * A plain bean filled from JSON by ZlPayInputPasswordActivity, which shows payTitle as the screen
 * title and joins paySubTitle, payAccount and payTip into the text under it. orderCommitToken
 * becomes the order number of the PaymentNotifyEvent that screen posts. Type gives the numeric
 * codes of the two purposes.
 */
package com.taltevo.android.pay;

/** What the pay-password screen shows and where it commits the order once the password is given. */
public class PayByPwdParams {

    /** What the password is for. */
    public enum Type {
        PAY(1),
        PASSWORD_CONFIRM(2);

        /**
         * The number of the purpose: 1 for PAY, 2 for PASSWORD_CONFIRM.
         */
        private final int code;

        Type(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Listeners of the password screen's PaymentNotifyEvent receive this as its order number, so
     * they match the outcome to their order by it.
     */
    private String orderCommitToken;
    private String orderCommitUrl;
    private String userCommitToken;
    private String payAccount;
    private String payTitle;
    private String paySubTitle;
    private String payTip;
    /**
     * A plain int rather than Type; Type.getCode gives 1 or 2.
     */
    private int payType;

    public String getOrderCommitToken() {
        return orderCommitToken;
    }

    public void setOrderCommitToken(String orderCommitToken) {
        this.orderCommitToken = orderCommitToken;
    }

    public String getOrderCommitUrl() {
        return orderCommitUrl;
    }

    public void setOrderCommitUrl(String orderCommitUrl) {
        this.orderCommitUrl = orderCommitUrl;
    }

    public String getUserCommitToken() {
        return userCommitToken;
    }

    public void setUserCommitToken(String userCommitToken) {
        this.userCommitToken = userCommitToken;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getPayTitle() {
        return payTitle;
    }

    public void setPayTitle(String payTitle) {
        this.payTitle = payTitle;
    }

    public String getPaySubTitle() {
        return paySubTitle;
    }

    public void setPaySubTitle(String paySubTitle) {
        this.paySubTitle = paySubTitle;
    }

    public String getPayTip() {
        return payTip;
    }

    public void setPayTip(String payTip) {
        this.payTip = payTip;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
