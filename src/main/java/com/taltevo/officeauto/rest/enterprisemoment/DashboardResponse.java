/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.taltevo.officeauto.rest.enterprisemoment;

public class DashboardResponse {

}
