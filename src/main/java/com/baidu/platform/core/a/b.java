package com.baidu.platform.core.a;

import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.taltevo.android.app.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class b extends com.baidu.platform.base.d_2 {

    public boolean b = false;
    public String c = null;

    private boolean a(String json, DistrictResult districtResult) {
        if (json == null || "".equals(json) || districtResult == null) {
            return false;
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        JSONObject statusObj = jsonObject.optJSONObject(StringFog.decrypt(""));
        JSONObject resultObj = jsonObject.optJSONObject(StringFog.decrypt(""));
        if (statusObj == null || resultObj == null) {
            return false;
        }
        int status = statusObj.optInt(StringFog.decrypt(""));
        if (status != 0) {
            return false;
        }
        JSONObject city = resultObj.optJSONObject(StringFog.decrypt(""));
        if (city == null) {
            return false;
        }
        JSONObject geo = city.optJSONObject(StringFog.decrypt(""));

        if (geo != null) {
            JSONArray paths = geo.optJSONArray(StringFog.decrypt(""));
            if (paths != null && paths.length() > 0) {
                int pathsLength = paths.length();
                List<List<LatLng>> polylines = new ArrayList<List<LatLng>>();
                for (int i = 0; i < pathsLength; i++) {
                    JSONObject path = paths.optJSONObject(i);
                    if (path != null) {
                        JSONArray geoArray = path.optJSONArray(StringFog.decrypt(""));
                        if (geoArray != null) {
                            int geoArrayLength = geoArray.length();
                            if (geoArrayLength > 0) {
                                List<LatLng> pLatLng = new ArrayList<LatLng>();
                                int mx = 0;
                                int mc_x = 0;
                                int my = 0;
                                int mc_y = 0;
                                // coordinates come as delta-encoded pairs of values
                                for (int j = 0; j < geoArrayLength; j++) {
                                    if (j % 2 == 0) {
                                        mx = geoArray.optInt(j);
                                        mc_x += mx;
                                    } else {
                                        my = geoArray.optInt(j);
                                        mc_y += my;
                                        GeoPoint geoPoint = new GeoPoint(mc_y, mc_x);
                                        pLatLng.add(CoordUtil.mc2ll(geoPoint));
                                    }
                                }
                                polylines.add(pLatLng);
                            }
                        }
                    }
                }
                if (polylines.size() > 0) {
                    districtResult.setPolylines(polylines);
                    districtResult.setCenterPt(CoordUtil.decodeLocation(city.optString(StringFog.decrypt(""))));
                    districtResult.setCityCode(city.optInt(StringFog.decrypt("")));
                    districtResult.setCityName(city.optString(StringFog.decrypt("")));
                    districtResult.error = SearchResult.ERRORNO.NO_ERROR;
                    return true;
                }
            }
        }
        districtResult.setCityName(city.optString(StringFog.decrypt("")));
        this.c = city.optString(StringFog.decrypt(""));
        districtResult.setCenterPt(CoordUtil.decodeLocation(city.optString(StringFog.decrypt(""))));
        districtResult.setCityCode(city.optInt(StringFog.decrypt("")));
        return false;
    }

    private boolean b(String json, DistrictResult districtResult) {
        if (json == null || json.equals("") || districtResult == null) {
            return false;
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        JSONObject statusObj = jsonObject.optJSONObject(StringFog.decrypt(""));
        JSONObject resultObj = jsonObject.optJSONObject(StringFog.decrypt(""));
        if (statusObj == null || resultObj == null) {
            return false;
        }

        int status = statusObj.optInt(StringFog.decrypt(""));
        if (status != 0) {
            return false;
        }

        List<List<LatLng>> polylines = new ArrayList<List<LatLng>>();
        List<List<LatLng>> llList = null;
        if (this.c != null) {
            try {
                llList = CoordUtil.decodeLocationList2D(resultObj.optString(StringFog.decrypt("")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (llList != null) {
            for (List<LatLng> latLngs : llList) {
                List<LatLng> pLatLng = new ArrayList<LatLng>();
                for (LatLng latLng : latLngs) {
                    pLatLng.add(latLng);
                }
                polylines.add(pLatLng);
            }
        }
        if (polylines.size() > 0) {
            districtResult.setPolylines(polylines);
        }
        districtResult.setCityName(this.c);
        districtResult.error = SearchResult.ERRORNO.NO_ERROR;
        this.c = null;
        return true;
    }

    @Override
    public SearchResult a(String response) {
        DistrictResult districtResult = new DistrictResult();
        if (response == null || response.equals("")) {
            districtResult.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return districtResult;
        }
        boolean ret;
        JSONObject dataJson = null;
        try {
            dataJson = new JSONObject(response);
            if (dataJson.has(StringFog.decrypt(""))) {
                JSONObject error = dataJson.optJSONObject(StringFog.decrypt(""));
                if (error.has(StringFog.decrypt(""))) {
                    districtResult.error = SearchResult.ERRORNO.PERMISSION_UNFINISHED;
                    return districtResult;
                } else if (error.has(StringFog.decrypt(""))) {
                    String errorCode = error.optString(StringFog.decrypt(""));
                    if (errorCode.equals(StringFog.decrypt(""))) {
                        districtResult.error = SearchResult.ERRORNO.NETWORK_ERROR;
                    } else if (errorCode.equals(StringFog.decrypt(""))) {
                        districtResult.error = SearchResult.ERRORNO.REQUEST_ERROR;
                    } else{
                        districtResult.error = SearchResult.ERRORNO.SEARCH_SERVER_INTERNAL_ERROR;
                    }
                    return districtResult;
                }
            }
        } catch (Exception e) {
            districtResult.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return districtResult;
        }
        if (a(response, districtResult, false) == false) {
            if (b == false) {
                ret = a(response, districtResult);
                if (ret == false) {
                    districtResult.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                }
            } else {
                b(response, districtResult);
            }
        }
        return districtResult;
    }


    @Override
    public void a(SearchResult searchResult, Object listener) {
        if (listener != null && listener instanceof OnGetDistricSearchResultListener) {
            OnGetDistricSearchResultListener districtListener = (OnGetDistricSearchResultListener) listener;
            DistrictResult districtResult = (DistrictResult) searchResult;
            districtListener.onGetDistrictResult(districtResult);
        }
    }

    public void a(boolean mode) {
        this.b = mode;
    }
}
