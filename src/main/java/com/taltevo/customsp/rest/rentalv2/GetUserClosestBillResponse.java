/*
 * Declares no fields or methods, so it carries nothing beyond what Object provides.
 */
package com.taltevo.customsp.rest.rentalv2;

public class GetUserClosestBillResponse {

}
