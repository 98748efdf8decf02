package com.baidu.platform.core.b;

import android.text.TextUtils;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapsdkplatform.comapi.util.CoordTrans;
import com.taltevo.android.app.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class e_2 extends com.baidu.platform.base.d_2 {

    private PoiInfo.ParentPoiInfo a(JSONObject parentPoiInfo) {
        if ((parentPoiInfo != null) && (parentPoiInfo.length() != 0)) {
            PoiInfo.ParentPoiInfo parentPoi = new PoiInfo.ParentPoiInfo();
            parentPoi.setParentPoiAddress(parentPoiInfo.optString(StringFog.decrypt("")));
            parentPoi.setParentPoiDirection(parentPoiInfo.optString(StringFog.decrypt("")));
            parentPoi.setParentPoiDistance(parentPoiInfo.optInt(StringFog.decrypt("")));
            parentPoi.setParentPoiName(parentPoiInfo.optString(StringFog.decrypt("")));
            parentPoi.setParentPoiTag(parentPoiInfo.optString(StringFog.decrypt("")));
            parentPoi.setParentPoiUid(parentPoiInfo.optString(StringFog.decrypt("")));
            parentPoi.setParentPoiLocation(c(parentPoiInfo, StringFog.decrypt("")));
            return parentPoi;
        }
        return null;
    }

    private ReverseGeoCodeResult.AddressComponent a(JSONObject result, String addressName) {
        if (result != null && !TextUtils.isEmpty(addressName)) {
            JSONObject addressComp = result.optJSONObject(addressName);
            if (addressComp != null) {
                ReverseGeoCodeResult.AddressComponent addrCompont = new ReverseGeoCodeResult.AddressComponent();
                addrCompont.city = addressComp.optString(StringFog.decrypt(""));
                addrCompont.setTown(addressComp.optString(StringFog.decrypt("")));
                addrCompont.district = addressComp.optString(StringFog.decrypt(""));
                addrCompont.province = addressComp.optString(StringFog.decrypt(""));
                addrCompont.adcode = addressComp.optInt(StringFog.decrypt(""));
                addrCompont.street = addressComp.optString(StringFog.decrypt(""));
                addrCompont.streetNumber = addressComp.optString(StringFog.decrypt(""));
                addrCompont.countryName = addressComp.optString(StringFog.decrypt(""));
                addrCompont.countryCode = addressComp.optInt(StringFog.decrypt(""));
                addrCompont.setDirection(addressComp.optString(StringFog.decrypt("")));
                addrCompont.setDistance(addressComp.optString(StringFog.decrypt("")));
                return addrCompont;
            }
        }
        return null;
    }

    private List<PoiInfo> a(JSONObject result, String poiItemsName, String city) {
        if (result != null && poiItemsName != null && !"".equals(poiItemsName)) {
            JSONArray poiArray = result.optJSONArray(poiItemsName);
            if (poiArray != null && poiArray.length() != 0) {
                List<PoiInfo> poiInfoList = new ArrayList<>();
                for (int i = 0; i < poiArray.length(); ++i) {
                    JSONObject poiItem = poiArray.optJSONObject(i);
                    if (poiItem != null) {
                        PoiInfo poiInfo = new PoiInfo();
                        poiInfo.setAddress(poiItem.optString(StringFog.decrypt("")));
                        poiInfo.setPhoneNum(poiItem.optString(StringFog.decrypt("")));
                        poiInfo.setUid(poiItem.optString(StringFog.decrypt("")));
                        poiInfo.setPostCode(poiItem.optString(StringFog.decrypt("")));
                        poiInfo.setName(poiItem.optString(StringFog.decrypt("")));
                        poiInfo.setLocation(c(poiItem, StringFog.decrypt("")));
                        poiInfo.setCity(city);
                        poiInfo.setDirection(poiItem.optString(StringFog.decrypt("")));
                        poiInfo.setDistance(poiItem.optInt(StringFog.decrypt("")));
                        poiInfo.setTag(poiItem.optString(StringFog.decrypt("")));
                        poiInfo.setParentPoi(a(poiItem.optJSONObject(StringFog.decrypt(""))));
                        poiInfoList.add(poiInfo);
                    }
                }
                return poiInfoList;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    private boolean a(String json, ReverseGeoCodeResult result) {
        try {
            if (json != null && json.length() > 0) {
                JSONObject dataJson = new JSONObject(json);
                int errorNo = dataJson.optInt(StringFog.decrypt(""));
                if (errorNo != 0) {
                    switch (errorNo) {
                        case 1:
                            result.error = SearchResult.ERRORNO.SEARCH_SERVER_INTERNAL_ERROR;
                            break;
                        case 2:
                            result.error = SearchResult.ERRORNO.SEARCH_OPTION_ERROR;
                            break;
                        default:
                            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                            break;
                    }
                    return false;
                } else if (a(dataJson, result)) {
                    return true;
                } else {
                    result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                    return false;
                }
            } else {
                result.error = SearchResult.ERRORNO.SEARCH_SERVER_INTERNAL_ERROR;
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return false;
        }
    }

    private boolean a(JSONObject geocodeJson, ReverseGeoCodeResult result) {
        if (geocodeJson == null) {
            return false;
        }
        JSONObject geocodeOpt = geocodeJson.optJSONObject(StringFog.decrypt(""));
        if (geocodeOpt == null) {
            return false;
        }
        result.setCityCode(geocodeOpt.optInt(StringFog.decrypt("")));
        result.setAddress(geocodeOpt.optString(StringFog.decrypt("")));
        result.setBusinessCircle(geocodeOpt.optString(StringFog.decrypt("")));
        ReverseGeoCodeResult.AddressComponent addrCompont = a(geocodeOpt, StringFog.decrypt(""));
        result.setAddressDetail(addrCompont);
        result.setLocation(d(geocodeOpt, StringFog.decrypt("")));
        String city = "";
        if (addrCompont != null) {
            city = addrCompont.city;
            result.setAdcode(addrCompont.adcode);
        }
        //解析poi数据列表
        result.setPoiList(a(geocodeOpt, StringFog.decrypt(""), city));
        result.setSematicDescription(geocodeOpt.optString(StringFog.decrypt("")));
        result.setPoiRegionsInfoList(b(geocodeOpt, StringFog.decrypt("")));
        result.error = SearchResult.ERRORNO.NO_ERROR;
        return true;
    }

    private List<ReverseGeoCodeResult.PoiRegionsInfo> b(JSONObject result, String poiRegionsName) {
        if (result != null && !TextUtils.isEmpty(poiRegionsName)) {
            JSONArray poiRegionsArray = result.optJSONArray(poiRegionsName);
            if (poiRegionsArray != null && poiRegionsArray.length() != 0) {
                List<ReverseGeoCodeResult.PoiRegionsInfo> poiRegionList = new ArrayList<>();
                for (int i = 0; i < poiRegionsArray.length(); ++i) {
                    JSONObject poiInfoJson = poiRegionsArray.optJSONObject(i);
                    if (poiInfoJson != null) {
                        ReverseGeoCodeResult.PoiRegionsInfo poiRegionInfo = new ReverseGeoCodeResult.PoiRegionsInfo();
                        poiRegionInfo.setDirectionDesc(poiInfoJson.optString(StringFog.decrypt("")));
                        poiRegionInfo.setRegionName(poiInfoJson.optString(StringFog.decrypt("")));
                        poiRegionInfo.setRegionTag(poiInfoJson.optString(StringFog.decrypt("")));
                        poiRegionList.add(poiRegionInfo);
                    }
                }
                return poiRegionList;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    private LatLng c(JSONObject result, String locationName) {
        if (result != null && locationName != null && !"".equals(locationName)) {
            JSONObject location = result.optJSONObject(locationName);
            if (location != null) {
                LatLng pt = new LatLng(location.optDouble(StringFog.decrypt("")), location.optDouble(StringFog.decrypt("")));
                if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
                    pt = CoordTrans.baiduToGcj(pt);
                }
                return pt;
            }
        }
        return null;
    }

    private LatLng d(JSONObject result, String locationName) {
        if (result != null && locationName != null && !"".equals(locationName)) {
            JSONObject location = result.optJSONObject(locationName);
            if (location != null) {
                LatLng point = new LatLng(location.optDouble(StringFog.decrypt("")), location.optDouble(StringFog.decrypt("")));
                if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
                    point = CoordTrans.baiduToGcj(point);
                }
                return point;
            }
        }
        return null;
    }

    @Override
    public SearchResult a(String json) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        if (json == null || json.equals("")) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return result;
        }

        try {
            JSONObject dataJson = new JSONObject(json);
            if (dataJson.has(StringFog.decrypt(""))) {
                JSONObject resultOpt = dataJson.optJSONObject(StringFog.decrypt(""));
                if (resultOpt.has(StringFog.decrypt(""))) {
                    result.error = SearchResult.ERRORNO.PERMISSION_UNFINISHED;
                    return result;
                }
                if (resultOpt.has(StringFog.decrypt(""))) {
                    String errCode = resultOpt.optString(StringFog.decrypt(""));
                    if (errCode.equals(StringFog.decrypt(""))) {
                        result.error = SearchResult.ERRORNO.NETWORK_ERROR;
                    } else if (errCode.equals(StringFog.decrypt(""))) {
                        result.error = SearchResult.ERRORNO.REQUEST_ERROR;
                    } else {
                        result.error = SearchResult.ERRORNO.SEARCH_SERVER_INTERNAL_ERROR;
                    }
                    return result;
                }
            }
        } catch (Exception e) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return result;
        }

        if (a(json, result, false)) {
            return result;
        }

        a(json, result);
        return result;
    }

    @Override
    public void a(SearchResult result, Object listener) {
        if (listener != null && listener instanceof OnGetGeoCoderResultListener) {
            ((OnGetGeoCoderResultListener) listener).onGetReverseGeoCodeResult((ReverseGeoCodeResult) result);
        }
    }
}
