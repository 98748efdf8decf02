/*
 * Declares a type with no fields or methods, carrying no data.
 */
package com.taltevo.rest.launchpadbase;

public class BulletinsCard {

}
