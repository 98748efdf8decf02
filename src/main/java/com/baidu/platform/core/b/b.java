package com.baidu.platform.core.b;

import android.text.TextUtils;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapsdkplatform.comapi.util.CoordTrans;
import com.taltevo.android.app.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public class b extends com.baidu.platform.base.d_2 {

    private static final String b = "";
    private String c;

    private LatLng a(JSONObject jso) {
        if (jso == null) {
            return null;
        }

        double lat = jso.optDouble(StringFog.decrypt(""));
        double lng = jso.optDouble(StringFog.decrypt(""));
        LatLng ptLatLng = new LatLng(lat, lng);

        if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
            ptLatLng = CoordTrans.baiduToGcj(ptLatLng);
        }

        return ptLatLng;
    }

    private boolean a(String jString, GeoCodeResult geoCodeResult) {
        if (TextUtils.isEmpty(jString) || geoCodeResult == null) {
            return false;
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jString);
        } catch (JSONException e) {
            geoCodeResult.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            StringFog.decrypt("");
            return true;
        }

        int errorCode = jsonObject.optInt(StringFog.decrypt(""));

        if (errorCode != 0) {
            if (errorCode == 2) {
                geoCodeResult.error = SearchResult.ERRORNO.SEARCH_OPTION_ERROR;
            } else if (errorCode == 1) {
                geoCodeResult.error = SearchResult.ERRORNO.SEARCH_SERVER_INTERNAL_ERROR;
            } else {
                geoCodeResult.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            }
            return false;
        }

        JSONObject resultObj = jsonObject.optJSONObject(StringFog.decrypt(""));
        if (resultObj == null) {
            geoCodeResult.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return false;
        }

        JSONObject locObj = resultObj.optJSONObject(StringFog.decrypt(""));
        geoCodeResult.setLocation(a(locObj));

        geoCodeResult.setAddress(this.c);
        geoCodeResult.setPrecise(resultObj.optInt(StringFog.decrypt("")));
        geoCodeResult.setConfidence(resultObj.optInt(StringFog.decrypt("")));
        geoCodeResult.setLevel(resultObj.optString(StringFog.decrypt("")));

        geoCodeResult.error = SearchResult.ERRORNO.NO_ERROR;

        return true;
    }


    @Override
    public SearchResult a(String response) {
        GeoCodeResult geoCodeResult = new GeoCodeResult();
        if (response == null || response.equals("")) {
            geoCodeResult.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return geoCodeResult;
        }
        boolean ret;
        JSONObject dataJson = null;
        try {
            dataJson = new JSONObject(response);
            if (dataJson.has(StringFog.decrypt(""))) {
                JSONObject error = dataJson.optJSONObject(StringFog.decrypt(""));
                if (error.has(StringFog.decrypt(""))) {
                    geoCodeResult.error = SearchResult.ERRORNO.PERMISSION_UNFINISHED;
                    return geoCodeResult;
                } else if (error.has(StringFog.decrypt(""))) {
                    String errorCode = error.optString(StringFog.decrypt(""));
                    if (errorCode.equals(StringFog.decrypt(""))) {
                        geoCodeResult.error = SearchResult.ERRORNO.NETWORK_ERROR;
                    } else if (errorCode.equals(StringFog.decrypt(""))) {
                        geoCodeResult.error = SearchResult.ERRORNO.REQUEST_ERROR;
                    } else{
                        geoCodeResult.error = SearchResult.ERRORNO.SEARCH_SERVER_INTERNAL_ERROR;
                    }
                    return geoCodeResult;
                }
                // an error object without a known key counts as not found
                geoCodeResult.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                return geoCodeResult;
            }
        } catch (JSONException e) {
            StringFog.decrypt("");
            geoCodeResult.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return geoCodeResult;
        }
        if (a(response, geoCodeResult, false) == false) {
            ret = a(response, geoCodeResult);
            if (ret == false) {
                geoCodeResult.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            }
        }
        return geoCodeResult;
    }

    @Override
    public void a(SearchResult searchResult, Object listener) {
        if (listener != null && listener instanceof OnGetGeoCoderResultListener) {
            OnGetGeoCoderResultListener geoCoderListener = (OnGetGeoCoderResultListener) listener;
            GeoCodeResult geoCodeResult = (GeoCodeResult) searchResult;
            geoCoderListener.onGetGeoCodeResult(geoCodeResult);
        }
    }

    public void b(String address) {
        this.c = address;
    }

}
