package com.taltevo.rest.promotion.wallet;

import com.taltevo.android.app.StringFog;

public class UserWalletQrcodeDTO {
	 
	    private Byte vendorCode;
		private String userId;/*用户Id*/
		/**
		 * 'payment_account_id' 账户id',
		 */
		private Long paymentAccountId;
		private String qrcode;
	    private String oneCode;
		
		public String getOneCode() {
			return oneCode;
		}

		public void setOneCode(String oneCode) {
			this.oneCode = oneCode;
		}

		 public String getQrcode() {
			return qrcode;
		}

		public void setQrcode(String qrcode) {
			this.qrcode = qrcode;
		}

		public Long getPaymentAccountId() {
		    return paymentAccountId;
		}

		public void setPaymentAccountId(Long paymentAccountId) {
		    this.paymentAccountId = paymentAccountId;
		}

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public Byte getVendorCode() {
			return vendorCode;
		}

		public void setVendorCode(Byte vendorCode) {
			this.vendorCode = vendorCode;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append(StringFog.decrypt(""));
			sb.append(userId).append('\'').append("");
			sb.append(vendorCode);
			sb.append(StringFog.decrypt(""));
			sb.append(paymentAccountId).append("");
			sb.append(qrcode).append("");
			sb.append(oneCode).append('}');
			return sb.toString();
		}
}
