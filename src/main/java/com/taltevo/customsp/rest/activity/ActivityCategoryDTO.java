package com.taltevo.customsp.rest.activity;

public class ActivityCategoryDTO {

}
