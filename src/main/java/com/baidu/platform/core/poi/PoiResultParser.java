package com.baidu.platform.core.poi;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiChildrenInfo;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.SearchResult.ERRORNO;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapsdkplatform.comapi.util.CoordTrans;
import com.baidu.platform.base.SearchType;
import com.baidu.platform.base.d_2;
import com.taltevo.android.app.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PoiResultParser extends d_2 {

    private static final String EMPTY_STRING = "";
    private int pageNum;
    private int pageCapacity;

    public PoiResultParser(int pageNum, int pageCapacity) {
        this.pageNum = pageNum;
        this.pageCapacity = pageCapacity;
    }

    private LatLng parseLocation(JSONObject result) {
        if (result == null) {
            return null;
        }

        LatLng location = new LatLng(result.optDouble(StringFog.decrypt("")),
                result.optDouble(StringFog.decrypt("")));
        if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
          return  CoordTrans.baiduToGcj(location);
        } else {
            return location;
        }

    }

    /**
     * 解析检索结果
     *
     * @param res          服务器返回的json数据
     * @param poiResult    poi检索结果对象，状态码：
     *                     0		成功，解析检索结果列表
     *                     1	    内部错误
     *                     2	    检索条件非法
     *                     其他	    没有检索结果
     * @return boolean    true    解析检索结果并成功
     * false	  检索失败
     */
    private boolean parseResponseError(String res, PoiResult poiResult) {

        if (res == null || res.equals("") || res.isEmpty()) {
            return false;
        }
        JSONObject object;
        try {
            object = new JSONObject(res);
        } catch (JSONException e1) {
            StringFog.decrypt("");
            poiResult.error = ERRORNO.RESULT_NOT_FOUND;
            return false;
        }

        int status = object.optInt(StringFog.decrypt(""));
        switch (status) {
            case 0: {
                return parsePoiList(object, poiResult);
            }
            case 1: {
                poiResult.error = ERRORNO.SEARCH_SERVER_INTERNAL_ERROR;
                return false;
            }
            case 2: {
                poiResult.error = ERRORNO.SEARCH_OPTION_ERROR;
                return false;
            }
            default:
                poiResult.error = ERRORNO.RESULT_NOT_FOUND;
        }

        return false;
    }

    /**
     * 解析Poi检索结果列表
     * @param poiList poi检索结果列表的json对象
     * @param poiResult poi检索结果对象
     * @return {@literal true    解析成功，false    解析失败}
     */
    private boolean parsePoiList(JSONObject poiList, PoiResult poiResult) {
        if (poiList == null || poiList.length() == 0) {
            return false;
        }

        poiResult.error = ERRORNO.NO_ERROR;
        JSONArray resultArray = poiList.optJSONArray(StringFog.decrypt(""));
        if (resultArray == null || resultArray.length() <= 0) {
            poiResult.error = ERRORNO.RESULT_NOT_FOUND;
            return false;
        }

        int poiNum = poiList.optInt(StringFog.decrypt(""));
        poiResult.setTotalPoiNum(poiNum);

        int curSize = resultArray.length();
        poiResult.setCurrentPageCapacity(curSize);

        poiResult.setCurrentPageNum(pageNum);

        // 计算总页数
        if (curSize != 0) {
            int totalPage;
            totalPage = poiNum / pageCapacity
                    + (poiNum % pageCapacity > 0 ? 1 : 0);
            poiResult.setTotalPageNum(totalPage);
        }

        List<PoiInfo> poiInfos = new ArrayList<PoiInfo>();
        for (int i = 0; i < resultArray.length(); i++) {
            JSONObject poiJson = (JSONObject) resultArray.opt(i);
            if (poiJson == null || poiJson.length() == 0) {
                continue;
            }
            PoiInfo info = new PoiInfo();
            info.setName(poiJson.optString(StringFog.decrypt("")));
            info.setAddress(poiJson.optString(StringFog.decrypt("")));
            info.setProvince(poiJson.optString(StringFog.decrypt("")));
            info.setCity(poiJson.optString(StringFog.decrypt("")));
            info.setArea(poiJson.optString(StringFog.decrypt("")));
            info.setStreetId(poiJson.optString(StringFog.decrypt("")));
            info.setUid(poiJson.optString(StringFog.decrypt("")));
            info.setPhoneNum(poiJson.optString(StringFog.decrypt("")));
            info.setDetail(poiJson.optInt(StringFog.decrypt("")));

            LatLng location = parseLocation
                    (poiJson.optJSONObject(StringFog.decrypt("")));
            info.setLocation(location);

            // POI详情
            String poiDetail = poiJson.optString(StringFog.decrypt(""));
            if (poiDetail != null && poiDetail.length() != 0) {
                PoiDetailInfo detailInfo = parseDetailInfo(poiDetail);
                info.setPoiDetailInfo(detailInfo);
            }
            poiInfos.add(info);
        }
        poiResult.setPoiInfo(poiInfos);
        return true;
    }

    /**
     * 解析POI详情
     * @param poiStr POI详细信息的json字符串
     * @return PoiDetailInfo POI详细信息
     */
    private PoiDetailInfo parseDetailInfo(String poiStr) {
        PoiDetailInfo detailInfo = new PoiDetailInfo();
        JSONObject detailObject;
        try {
            detailObject = new JSONObject(poiStr);
        } catch (JSONException e1) {
            StringFog.decrypt("");
            return null;
        }
        if (detailObject.length() == 0) {
            return null;
        }

        detailInfo.setDistance(detailObject.optInt(StringFog.decrypt(""), 0));
        detailInfo.setTag(detailObject.optString(StringFog.decrypt("")));
        detailInfo.setDetailUrl(detailObject.optString(StringFog.decrypt("")));
        detailInfo.setType(detailObject.optString(StringFog.decrypt("")));
        detailInfo.setPrice(detailObject.optDouble(StringFog.decrypt(""), 0));
        detailInfo.setOverallRating(detailObject.optDouble(StringFog.decrypt(""), 0));
        detailInfo.setTasteRating(detailObject.optDouble(StringFog.decrypt(""), 0));
        detailInfo.setServiceRating(detailObject.optDouble(StringFog.decrypt(""), 0));
        detailInfo.setEnvironmentRating(detailObject.optDouble(StringFog.decrypt(""), 0));
        detailInfo.setFacilityRating(detailObject.optDouble(StringFog.decrypt(""), 0));
        detailInfo.setHygieneRating(detailObject.optDouble(StringFog.decrypt(""), 0));
        detailInfo.setTechnologyRating(detailObject.optDouble(StringFog.decrypt(""), 0));

        detailInfo.setImageNum(detailObject.optInt(StringFog.decrypt("")));
        detailInfo.setGrouponNum(detailObject.optInt(StringFog.decrypt("")));
        detailInfo.setCommentNum(detailObject.optInt(StringFog.decrypt("")));
        detailInfo.setDiscountNum(detailObject.optInt(StringFog.decrypt("")));
        detailInfo.setFavoriteNum(detailObject.optInt(StringFog.decrypt("")));
        detailInfo.setCheckinNum(detailObject.optInt(StringFog.decrypt("")));
        detailInfo.setShopHours(detailObject.optString(StringFog.decrypt("")));

        detailInfo.naviLocation = parseLocation
                (detailObject.optJSONObject(StringFog.decrypt("")));

        SearchType searchType = a();
        if(SearchType.b == searchType || SearchType.a == searchType) {
            detailInfo.setPoiChildrenInfoList
                    (parseChildrenInfo(detailObject));
        }
        return detailInfo;
    }

    /**
     * 解析POI子节点信息
     * @param detailObject POI详细信息的json对象
     * @return             POI子节点信息集合
     */
    private List<PoiChildrenInfo> parseChildrenInfo(JSONObject detailObject) {
        JSONArray childrenArray = detailObject
                .optJSONArray(StringFog.decrypt(""));
        if (childrenArray == null || childrenArray.length() == 0) {
            return null;
        }
        List<PoiChildrenInfo> childrenList = new ArrayList<PoiChildrenInfo>();

        for (int i = 0; i < childrenArray.length(); i++) {
            JSONObject childrenObj = childrenArray.optJSONObject(i);
            if (childrenObj == null || childrenObj.length() == 0) {
                continue;
            }
            PoiChildrenInfo childrenInfo = new PoiChildrenInfo();
            childrenInfo.setUid
                    (childrenObj.optString(StringFog.decrypt("")));
            childrenInfo.setName
                    (childrenObj.optString(StringFog.decrypt("")));
            childrenInfo.setShowName
                    (childrenObj.optString(StringFog.decrypt("")));
            childrenInfo.setTag
                    (childrenObj.optString(StringFog.decrypt("")));
            childrenInfo.setLocation(parseLocation
                    (childrenObj.optJSONObject(StringFog.decrypt(""))));
            childrenInfo.setAddress
                    (childrenObj.optString(StringFog.decrypt("")));

            childrenList.add(childrenInfo);
        }
        return childrenList;
    }

    @Override
    public SearchResult a(String res) {
        ERRORNO error = ERRORNO.RESULT_NOT_FOUND;
        PoiResult poiResult = new PoiResult();

        if (res == null || res.equals("") || res.isEmpty()) {
            poiResult.error = error;
            return poiResult;
        }
        JSONObject object;
        try {
            object = new JSONObject(res);
        } catch (JSONException e1) {
            StringFog.decrypt("");
            poiResult.error = error;
            return poiResult;
        }

        // 检查是否有权限错误或请求错误
        if (object.has(StringFog.decrypt(""))) {
            JSONObject permission = object.optJSONObject(StringFog.decrypt(""));
            if (permission.has(StringFog.decrypt(""))) {
                error = ERRORNO.PERMISSION_UNFINISHED;
                poiResult.error = error;
                return poiResult;
            }
            if (permission.has(StringFog.decrypt(""))) {
                String errorMsg = permission.optString(StringFog.decrypt(""));
                if (errorMsg.hashCode() == -879828873
                        && errorMsg.equals(StringFog.decrypt(""))) {
                    error = ERRORNO.NETWORK_ERROR;
                } else if (errorMsg.hashCode() == 1470557208
                        && errorMsg.equals(StringFog.decrypt(""))) {
                    error = ERRORNO.REQUEST_ERROR;
                } else {
                    error = ERRORNO.SEARCH_SERVER_INTERNAL_ERROR;
                }
                poiResult.error = error;
                return poiResult;
            }
        }

        boolean status = super.a(res, poiResult, false);
        if (status) {
            return poiResult;
        }

        if (parseResponseError(res, poiResult)) {
            error = ERRORNO.NO_ERROR;
        } else {
            error = poiResult.error;
        }
        poiResult.error = error;
        return poiResult;
    }

    @Override
    public void a(SearchResult result, Object listener) {
        if (listener == null || !(listener instanceof OnGetPoiSearchResultListener)) {
            return;
        }
        SearchType searchType = a();
        switch (searchType) {
            case a:
            case b:
            case c:
                ((OnGetPoiSearchResultListener) listener).onGetPoiResult
                        ((PoiResult) result);
            default:
        }

    }

}
