/*
 * Empty class with no fields or methods of its own.
 */
package com.taltevo.officeauto.rest.general_approval;

public class GeneralFormDTO {

}
