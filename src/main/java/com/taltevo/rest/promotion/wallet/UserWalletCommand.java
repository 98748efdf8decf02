package com.taltevo.rest.promotion.wallet;

import com.taltevo.android.app.StringFog;

                                            public class UserWalletCommand {
                                                private String userId;/*用户Id*/
                                            private Integer namespaceId;/*域空间id*/
                                              	  private Byte vendorCode;
                                    
                                                    private  String vendorName;/*供应商名称*/
                                                  public Byte getVendorCode() {
                                                	  return vendorCode;
                                                  }
                                                  public void setVendorCode(Byte vendorCode) {
                                                	  this.vendorCode = vendorCode;
                                                  }
                                                  
                                                  public String getVendorName() {
                                                    	return vendorName;
                                                   }
                                                   public void setVendorName(String vendorName) {
                                                    	this.vendorName = vendorName;
                                                  }
                                                  
                                                  /**
                                                 	 * 'status'状态',
                                                     * */
                                                private Byte status;
                                                
                                                /**
                                               	 * 'is_primary'是否首选钱包',
                                               	 */
                                               private Byte isPrimary;
                                                 
                                                 
                                                 /**
                                               	 * 'wallet_id'钱包ID',
                                               	 */
                                                 private Long walletId;
                                                  
                                                   
                                                   /**
                                                	 * 'payment_account_id' 账户id',
                                                	 */
                                                private Long paymentAccountId;


												public String getUserId() {
												    return userId;
												}

												public void setUserId(String userId) {
												    this.userId = userId;
												}

												public Integer getNamespaceId() {
												    return namespaceId;
												}

												public void setNamespaceId(Integer namespaceId) {
												    this.namespaceId = namespaceId;
												}

												public Byte getStatus() {
												    return status;
												}

												public void setStatus(Byte status) {
												    this.status = status;
												}

												public Byte getIsPrimary() {
												    return isPrimary;
												}

												public void setIsPrimary(Byte isPrimary) {
												    this.isPrimary = isPrimary;
												}

												public Long getWalletId() {
												    return walletId;
												}

												public void setWalletId(Long walletId) {
												    this.walletId = walletId;
												}

												public Long getPaymentAccountId() {
												    return paymentAccountId;
												}

												public void setPaymentAccountId(Long paymentAccountId) {
												    this.paymentAccountId = paymentAccountId;
												}
												@Override
												public String toString() {
												    StringBuilder sb = new StringBuilder();
												    sb.append(StringFog.decrypt(""));
												    sb.append(userId).append('\'').append("");
												    sb.append(namespaceId);
												    sb.append(StringFog.decrypt(""));
												    sb.append(vendorCode);
												    sb.append(StringFog.decrypt(""));
												    sb.append(vendorName).append('\'').append("");
												    sb.append(walletId).append("");
												    sb.append(paymentAccountId).append("");
												    sb.append(status).append(StringFog.decrypt("")).append(isPrimary).append('}');
												    return sb.toString();
												}
												}
