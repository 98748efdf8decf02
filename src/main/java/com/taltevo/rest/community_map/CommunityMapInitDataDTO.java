/*
 * Empty data holder: the class declares no fields or methods.
 */
package com.taltevo.rest.community_map;

public class CommunityMapInitDataDTO {

}
