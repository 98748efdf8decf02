/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.taltevo.customsp.rest.yellowPage.faq;

public class GetLatestServiceStateResponse {

}
