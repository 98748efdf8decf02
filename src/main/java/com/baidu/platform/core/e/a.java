package com.baidu.platform.core.e;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.SearchResult.ERRORNO;
import com.baidu.mapapi.search.route.BikingRouteLine;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.SuggestAddrInfo;
import com.baidu.mapsdkplatform.comapi.util.CoordTrans;
import com.taltevo.android.app.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 骑行路线规划的结果解析类，
 * 具体解析返回的json数据
 */
public class a extends com.baidu.platform.base.d_2 {

    /**
     * 解析坐标点
     */
    private LatLng a(JSONObject json) {
        if (null == json)
            return null;
        LatLng point = new LatLng(json.optDouble(StringFog.decrypt("")), json.optDouble(StringFog.decrypt("")));
        if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
            point = CoordTrans.baiduToGcj(point);
        }
        return point;
    }

    /**
     * 解析路线节点信息
     */
    private RouteNode a(JSONObject routes, String key, String key1) {
        if (routes == null || key == null || "".equals(key)) {
            return null;
        }

        JSONObject routeNode = routes.optJSONObject(key);
        if (null == routeNode)
            return null;
        RouteNode node = new RouteNode();
        node.setTitle(routeNode.optString(StringFog.decrypt("")));
        node.setUid(routeNode.optString(StringFog.decrypt("")));

        JSONObject locationJson = routeNode.optJSONObject(key1);
        if (null != locationJson) {
            LatLng location = new LatLng(
                    locationJson.optDouble(StringFog.decrypt("")),
                    locationJson.optDouble(StringFog.decrypt("")));

            if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
                location = CoordTrans.baiduToGcj(location);
            }

            node.setLocation(location);
        }
        return node;
    }

    /**
     * 解析骑行路段信息
     */
    private List<BikingRouteLine.BikingStep> a(JSONArray stepsJA) {
        if ((stepsJA == null) || (stepsJA.length() <= 0)) {
            return null;
        }

        List<BikingRouteLine.BikingStep> steps = new ArrayList<BikingRouteLine.BikingStep>();

        for (int i = 0; i < stepsJA.length(); i++) {
            JSONObject stepJson = stepsJA.optJSONObject(i);
            if (null == stepJson) {
                continue;
            }
            BikingRouteLine.BikingStep step = new BikingRouteLine.BikingStep();
            step.setDirection(stepJson.optInt(StringFog.decrypt("")) * 30);
            step.setDistance(stepJson.optInt(StringFog.decrypt("")));
            step.setDuration(stepJson.optInt(StringFog.decrypt("")));
            step.setName(stepJson.optString(StringFog.decrypt("")));
            step.setTurnType(stepJson.optString(StringFog.decrypt("")));

            step.setEntrance(RouteNode.location(a(stepJson.optJSONObject(StringFog.decrypt("")))));
            step.setExit(RouteNode.location(a(stepJson.optJSONObject(StringFog.decrypt("")))));

            String instruction = stepJson.optString(StringFog.decrypt(""));
            if (null != instruction && instruction.length() >= 4) {
                instruction = instruction.replaceAll(StringFog.decrypt(""), "");
            }
            step.setInstructions(instruction);
            step.setEntranceInstructions(stepJson.optString(StringFog.decrypt("")));
            step.setExitInstructions(stepJson.optString(StringFog.decrypt("")));
            step.setPathString(stepJson.optString(StringFog.decrypt("")));
            steps.add(step);

        }
        if (steps.size() > 0)
            return steps;

        return null;
    }

    /**
     * 解析骑行路线规划结果
     */
    private boolean a(String res, BikingRouteResult retBiking) {
        if (res == null || res.length() <= 0)
            return false;

        JSONObject bikingJson;
        try {
            bikingJson = new JSONObject(res);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        int error = bikingJson.optInt(StringFog.decrypt(""));

        switch (error) {
            case 0:
                break;
            case 1:
                retBiking.error = ERRORNO.SEARCH_SERVER_INTERNAL_ERROR;
                return true;
            case 2:
                retBiking.error = ERRORNO.SEARCH_OPTION_ERROR;
                return false;
            default:
                return false;
        }

        JSONObject result = bikingJson.optJSONObject(StringFog.decrypt(""));
        if (null == result) {
            return false;
        }
        int resultType = bikingJson.optInt(StringFog.decrypt(""));
        switch (resultType) {
            // 有建议地址
            case 1:
                SuggestAddrInfo sa = b(result);
                retBiking.setSuggestAddrInfo(sa);
                retBiking.error = ERRORNO.AMBIGUOUS_ROURE_ADDR;
                return true;

            // 检索成功
            case 2:
                JSONArray routes = result.optJSONArray(StringFog.decrypt(""));
                if (null == routes || routes.length() <= 0) {
                    return false;
                }
                // 解析起终点信息
                RouteNode startNode = a(result, StringFog
                        .decrypt(""), StringFog.decrypt(""));
                RouteNode endNode = a(result, StringFog
                        .decrypt(""), StringFog.decrypt(""));

                ArrayList routeLines = new ArrayList<>();

                for (int i = 0; i < routes.length(); i++) {
                    RouteLine<BikingRouteLine.BikingStep> routeLine = new BikingRouteLine();
                    try {
                        JSONObject routeJson = routes.optJSONObject(i);
                        if (null == routeJson) {
                            return false;
                        }

                        routeLine.setStarting(startNode);
                        routeLine.setTerminal(endNode);

                        routeLine.setDistance(routeJson.optInt(StringFog
                                .decrypt("")));
                        routeLine.setDuration(routeJson.optInt(StringFog
                                .decrypt("")));
                        List<BikingRouteLine.BikingStep> steps = a(routeJson
                                .optJSONArray(StringFog.decrypt("")));
                        routeLine.setSteps(steps);
                    } catch (Exception e) {
                        continue;
                    }
                    routeLines.add(routeLine);
                }
                retBiking.setRouteLines(routeLines);
                return true;
        }
        return false;
    }

    /**
     * 解析建议地址
     */
    private SuggestAddrInfo b(JSONObject suggestAddrJson) {
        if (suggestAddrJson == null) {
            return null;
        }

        SuggestAddrInfo suggestAddrResult = new SuggestAddrInfo();

        JSONObject startSuggest = suggestAddrJson.optJSONObject(StringFog
                .decrypt(""));
        JSONObject endSuggest = suggestAddrJson.optJSONObject(StringFog
                .decrypt(""));

        int type;
        String info;

        if (startSuggest != null) {
            type = startSuggest.optInt(StringFog.decrypt(""));
            info = startSuggest.optString(StringFog.decrypt(""));
            if (1 == type) { // 表示输入的是城市名
                suggestAddrResult
                        .setSuggestStartCity(a(startSuggest,
                                StringFog.decrypt("")));
            } else if (0 == type) {
                suggestAddrResult.setSuggestStartNode(b(
                        startSuggest, StringFog.decrypt(""), info));
            }
        }

        if (endSuggest != null) {
            type = endSuggest.optInt(StringFog.decrypt(""));
            info = endSuggest.optString(StringFog.decrypt(""));
            if (1 == type) { // 表示输入的是城市名
                suggestAddrResult.setSuggestEndCity(a(endSuggest,
                        StringFog.decrypt("")));
            } else if (0 == type) {
                suggestAddrResult.setSuggestEndNode(b(endSuggest,
                        StringFog.decrypt(""), info));
            }
        }

        return suggestAddrResult;
    }

    private List<PoiInfo> b(JSONObject poiListJson, String key,
                            String city) {
        if (poiListJson == null || key == null || "".equals(key)) {
            return null;
        }
        JSONArray poiListJA = poiListJson.optJSONArray(key);
        if (poiListJA == null) {
            return null;
        }
        List<PoiInfo> pois = new ArrayList<PoiInfo>();
        for (int i = 0; i < poiListJA.length(); i++) {
            JSONObject poi = (JSONObject) poiListJA.opt(i);
            if (poi != null) {
                PoiInfo info = new PoiInfo();
                if (poi.has(StringFog.decrypt(""))) {
                    info.address = poi.optString(StringFog.decrypt(""));
                }
                info.uid = poi.optString(StringFog.decrypt(""));
                info.name = poi.optString(StringFog.decrypt(""));
                JSONObject locationJo = poi.optJSONObject(StringFog
                        .decrypt(""));
                if (null != locationJo) {
                    info.location = new LatLng(locationJo.optDouble(StringFog.decrypt("")),
                            locationJo.optDouble(StringFog.decrypt("")));

                    if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
                        info.location = CoordTrans.baiduToGcj(info.location);
                    }
                }
                info.city = city;
                pois.add(info);
            }
        }

        if (pois.size() > 0) {
            return pois;
        } else {
            return null;
        }
    }

    @Override
    public SearchResult a(String res) {
        BikingRouteResult result = new BikingRouteResult();
        if (res == null || res.equals("")) {
            result.error = ERRORNO.RESULT_NOT_FOUND;
            return result;
        }

        // 先尝试解析为普通json，
        JSONObject baseObject;
        try {
            baseObject = new JSONObject(res);

            if (baseObject.has(StringFog.decrypt(""))) {
                JSONObject error = baseObject.optJSONObject(StringFog
                        .decrypt(""));
                if (error.has(StringFog.decrypt(""))) {
                    result.error = ERRORNO.PERMISSION_UNFINISHED;
                    return result;
                }

                if (error.has(StringFog.decrypt(""))) {
                    String statusInfo = error.optString(StringFog
                            .decrypt(""));
                    result.error = statusInfo.equals(StringFog
                            .decrypt("")) ? ERRORNO.NETWORK_ERROR : statusInfo
                            .equals(StringFog.decrypt("")) ? ERRORNO.REQUEST_ERROR
                            : ERRORNO.SEARCH_SERVER_INTERNAL_ERROR;
                    return result;
                }
            }
        } catch (Exception ex) {
            result.error = ERRORNO.RESULT_NOT_FOUND;
            return result;
        }

        if (!a(res, result, false)) {
            // 本模块自定义结果解析
            if (!a(res, result)) {
                result.error = ERRORNO.RESULT_NOT_FOUND;
                return result;
            }
        }

        return result;
    }

    /**
     * 解析城市信息
     */
    public List<CityInfo> a(JSONObject cityListJson, String key) {
        if (cityListJson == null || key == null || key.equals("")) {
            return null;
        }

        JSONArray cityListJA = cityListJson.optJSONArray(key);
        if (cityListJA == null || cityListJA.length() <= 0) {
            return null;
        }

        ArrayList<CityInfo> cities = new ArrayList<CityInfo>();

        for (int i = 0; i < cityListJA.length(); i++) {
            JSONObject cityJson = (JSONObject) cityListJA.opt(i);

            if (null != cityJson) {
                CityInfo cityInfo = new CityInfo();
                cityInfo.num = cityJson.optInt(StringFog.decrypt(""));
                cityInfo.city = cityJson.optString(StringFog.decrypt(""));

                cities.add(cityInfo);
            }
        }
        cities.trimToSize();
        return cities;
    }

    @Override
    public void a(SearchResult sr, Object listener) {
        if (listener == null) {
            return;
        }
        if (!(listener instanceof OnGetRoutePlanResultListener)) {
            return;
        }
        ((OnGetRoutePlanResultListener) listener)
                .onGetBikingRouteResult((BikingRouteResult) sr);
    }

}
