package com.taltevo.rest.promotion.banner;

public class BannerDTO {

}
