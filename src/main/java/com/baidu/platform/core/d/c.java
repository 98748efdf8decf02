package com.baidu.platform.core.d;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RecommendStopInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.SearchResult.ERRORNO;
import com.baidu.mapapi.search.recommendstop.OnGetRecommendStopResultListener;
import com.baidu.mapapi.search.recommendstop.RecommendStopResult;
import com.taltevo.android.app.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class c extends com.baidu.platform.base.d_2 {

    private static final String b = "";

    /**
     * 解析经纬度
     */
    private LatLng a(JSONObject json) {

        if (null == json) {
            return null;
        }

        double mcx = json.optDouble(StringFog.decrypt(""));
        double mcy = json.optDouble(StringFog.decrypt(""));
        double llx = json.optDouble(StringFog.decrypt(""));
        double lly = json.optDouble(StringFog.decrypt(""));
        LatLng location = null;
        if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
            if (Double.compare(llx, 0d) != 0 || Double.compare(lly, 0d) != 0) {
                location = new LatLng(lly, llx);
            }
        } else {
            if (Double.compare(mcx, 0d) != 0 || Double.compare(mcy, 0d) != 0) {
                location = new LatLng(mcy, mcx);
            }
        }

        return location;
    }

    /**
     * 解析返回的错误码，无错误时解析推荐停车点
     */
    private boolean a(String res, RecommendStopResult result) {
        JSONObject res_json = null;
        try {
            res_json = new JSONObject(res);
        } catch (JSONException e1) {
            StringFog.decrypt("");
            result.error = ERRORNO.RESULT_NOT_FOUND;
            return false;
        }
        if (res_json.length() == 0) {
            result.error = ERRORNO.RESULT_NOT_FOUND;
            return false;
        }
        int error = res_json.optInt(StringFog.decrypt(""));
        switch (error) {
            case 0:
                return a(res_json, result);
            case 1:
                result.error = ERRORNO.SEARCH_SERVER_INTERNAL_ERROR;
                break;
            case 2:
                result.error = ERRORNO.SEARCH_OPTION_ERROR;
                break;
            default:
                result.error = ERRORNO.RESULT_NOT_FOUND;
                break;
        }
        return false;
    }

    /**
     * 解析推荐停车点
     */
    private boolean a(JSONObject res_json, RecommendStopResult result) {
        if (res_json == null || res_json.length() == 0) {
            return false;
        }
        result.error = ERRORNO.NO_ERROR;
        JSONArray stops = res_json.optJSONArray(StringFog.decrypt(""));
        if (stops == null || stops.length() == 0) {
            result.error = ERRORNO.RESULT_NOT_FOUND;
            return false;
        }
        ArrayList<RecommendStopInfo> recommendStopInfos = new ArrayList<RecommendStopInfo>();
        for (int i = 0; i < stops.length(); i++) {
            JSONObject stop = (JSONObject) stops.opt(i);
            if (stop == null || stop.length() == 0) {
                continue;
            }
            RecommendStopInfo recommendStopInfo = new RecommendStopInfo();
            recommendStopInfo.setName(stop.optString(StringFog.decrypt("")));
            recommendStopInfo.setDistance((float) stop.optDouble(StringFog.decrypt("")));
            recommendStopInfo.setAddress(stop.optString(StringFog.decrypt("")));
            recommendStopInfo.setId(stop.optString(StringFog.decrypt("")));
            recommendStopInfo.setLocation(a(stop));
            recommendStopInfos.add(recommendStopInfo);
        }
        result.setRecommendStopInfoList(recommendStopInfos);
        return true;
    }

    /**
     * 解析返回结果
     *
     * @param res 返回的json字符串
     */
    @Override
    public SearchResult a(String res) {
        RecommendStopResult result = new RecommendStopResult();
        if (res == null || res.isEmpty()) {
            result.error = ERRORNO.RESULT_NOT_FOUND;
            return result;
        }

        JSONObject res_json = null;
        try {
            res_json = new JSONObject(res);
        } catch (JSONException e1) {
            StringFog.decrypt("");
            result.error = ERRORNO.RESULT_NOT_FOUND;
            return result;
        }
        if (res_json.length() == 0) {
            result.error = ERRORNO.RESULT_NOT_FOUND;
            return result;
        }
        if (!res_json.has(StringFog.decrypt(""))) {
            if (!a(res, result, true)) {
                a(res, result);
            }
            return result;
        }

        JSONObject res_jo = res_json.optJSONObject(StringFog.decrypt(""));
        if (res_jo != null && res_jo.has(StringFog.decrypt(""))) {
            result.error = ERRORNO.PERMISSION_UNFINISHED;
            return result;
        }

        if (res_jo != null && res_jo.has(StringFog.decrypt(""))) {
            String statusInfo = res_jo.optString(StringFog.decrypt(""));
            if (statusInfo.equals(StringFog.decrypt(""))) {
                result.error = ERRORNO.NETWORK_ERROR;
            } else if (statusInfo.equals(StringFog.decrypt(""))) {
                result.error = ERRORNO.REQUEST_ERROR;
            } else {
                result.error = ERRORNO.SEARCH_SERVER_INTERNAL_ERROR;
            }
            return result;
        }

        if (!a(res, result, true)) {
            a(res, result);
        }

        return result;
    }

    /**
     * 将结果回调给监听者
     */
    @Override
    public void a(SearchResult object, Object listener) {
        if (!(listener instanceof OnGetRecommendStopResultListener)) {
            return;
        }
        ((OnGetRecommendStopResultListener) listener)
                .onGetRecommendStopResult((RecommendStopResult) object);
    }

}
