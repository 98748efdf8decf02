package com.taltevo.customsp.rest.yellowPage;

public class ServiceAllianceDTO {

}
