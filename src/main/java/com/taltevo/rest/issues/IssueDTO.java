/*
 * Declares an empty type with no fields, so instances carry no data.
 */
package com.taltevo.rest.issues;

public class IssueDTO {

}
