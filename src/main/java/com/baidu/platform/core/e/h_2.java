package com.baidu.platform.core.e;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.BusInfo;
import com.baidu.mapapi.search.core.CoachInfo;
import com.baidu.mapapi.search.core.PlaneInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.PriceInfo;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.SearchResult.ERRORNO;
import com.baidu.mapapi.search.core.TaxiInfo;
import com.baidu.mapapi.search.core.TrainInfo;
import com.baidu.mapapi.search.core.TransitResultNode;
import com.baidu.mapapi.search.route.MassTransitRouteLine;
import com.baidu.mapapi.search.route.MassTransitRouteLine.TransitStep.TrafficCondition;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.SuggestAddrInfo;
import com.baidu.mapsdkplatform.comapi.util.CoordTrans;
import com.taltevo.android.app.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class h_2 extends com.baidu.platform.base.d_2 {
    private TransitResultNode a(int resultType, JSONObject jsonNode) {
        if (jsonNode == null) {
            return null;
        } else {
            String poiUID = jsonNode.optString(StringFog.decrypt(""));
            String name = jsonNode.optString(StringFog.decrypt(""));
            int stationType;
            if (resultType == 1) {
                stationType = jsonNode.optInt(StringFog.decrypt(""));
            } else {
                stationType = jsonNode.optInt(StringFog.decrypt(""));
            }

            LatLng pt = null;
            JSONObject jsonPoint = jsonNode.optJSONObject(StringFog.decrypt(""));
            if (jsonPoint != null) {
                double x = jsonPoint.optDouble(StringFog.decrypt(""));
                double y = jsonPoint.optDouble(StringFog.decrypt(""));
                pt = new LatLng(x, y);
                if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
                    pt = CoordTrans.baiduToGcj(pt);
                }
            }

            TransitResultNode transitNode = new TransitResultNode(stationType, name, pt, poiUID);
            return transitNode;
        }
    }

    private MassTransitRouteLine.TransitStep a(JSONObject jsonStep) {
        if (jsonStep == null) {
            return null;
        } else {
            MassTransitRouteLine.TransitStep step = new MassTransitRouteLine.TransitStep();
            step.setDistance((int) jsonStep.optDouble(StringFog.decrypt("")));
            step.setDuration((int) jsonStep.optDouble(StringFog.decrypt("")));
            step.setInstructions(jsonStep.optString(StringFog.decrypt("")));
            step.setPathString(jsonStep.optString(StringFog.decrypt("")));
            step.setTrafficConditions(this.b(jsonStep.optJSONArray(StringFog.decrypt(""))));
            JSONObject jsonPoint = jsonStep.optJSONObject(StringFog.decrypt(""));
            double x;
            double y;
            if (jsonPoint != null) {
                x = jsonPoint.optDouble(StringFog.decrypt(""));
                y = jsonPoint.optDouble(StringFog.decrypt(""));
                LatLng pt = new LatLng(x, y);
                if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
                    pt = CoordTrans.baiduToGcj(pt);
                }

                step.setStartLocation(pt);
            }

            jsonPoint = jsonStep.optJSONObject(StringFog.decrypt(""));
            if (jsonPoint != null) {
                x = jsonPoint.optDouble(StringFog.decrypt(""));
                y = jsonPoint.optDouble(StringFog.decrypt(""));
                LatLng pt = new LatLng(x, y);
                if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
                    pt = CoordTrans.baiduToGcj(pt);
                }

                step.setEndLocation(pt);
            }

            JSONObject jsonVehicleInfo = jsonStep.optJSONObject(StringFog.decrypt(""));
            if (jsonVehicleInfo != null) {
                int vType = jsonVehicleInfo.optInt(StringFog.decrypt(""));
                JSONObject jsonDetailInfo = jsonVehicleInfo.optJSONObject(StringFog.decrypt(""));
                if (vType != 5) {
                    if (vType != 4) {
                        if (vType == 3) {
                            step.setVehileType(MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_BUS);
                            if (jsonDetailInfo == null) {
                                return step;
                            } else {
                                BusInfo busInfo = new BusInfo();
                                busInfo.setName(jsonDetailInfo.optString(StringFog.decrypt("")));
                                busInfo.setType(jsonDetailInfo.optInt(StringFog.decrypt("")));
                                busInfo.setStopNum(jsonDetailInfo.optInt(StringFog.decrypt("")));
                                busInfo.setDepartureStation(jsonDetailInfo.optString(StringFog.decrypt("")));
                                busInfo.setArriveStation(jsonDetailInfo.optString(StringFog.decrypt("")));
                                busInfo.setDepartureTime(jsonDetailInfo.optString(StringFog.decrypt("")));
                                busInfo.setArriveTime(jsonDetailInfo.optString(StringFog.decrypt("")));
                                step.setBusInfo(busInfo);
                                return step;
                            }
                        } else if (vType == 2) {
                            step.setVehileType(MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_PLANE);
                            if (jsonDetailInfo == null) {
                                return step;
                            } else {
                                PlaneInfo planeInfo = new PlaneInfo();
                                planeInfo.setName(jsonDetailInfo.optString(StringFog.decrypt("")));
                                planeInfo.setPrice(jsonDetailInfo.optDouble(StringFog.decrypt("")));
                                planeInfo.setDiscount(jsonDetailInfo.optDouble(StringFog.decrypt("")));
                                planeInfo.setAirlines(jsonDetailInfo.optString(StringFog.decrypt("")));
                                planeInfo.setBooking(jsonDetailInfo.optString(StringFog.decrypt("")));
                                planeInfo.setDepartureStation(jsonDetailInfo.optString(StringFog.decrypt("")));
                                planeInfo.setArriveStation(jsonDetailInfo.optString(StringFog.decrypt("")));
                                planeInfo.setDepartureTime(jsonDetailInfo.optString(StringFog.decrypt("")));
                                planeInfo.setArriveTime(jsonDetailInfo.optString(StringFog.decrypt("")));
                                step.setPlaneInfo(planeInfo);
                                return step;
                            }
                        } else if (vType == 6) {
                            step.setVehileType(MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_COACH);
                            if (jsonDetailInfo == null) {
                                return step;
                            } else {
                                CoachInfo coachInfo = new CoachInfo();
                                coachInfo.setName(jsonDetailInfo.optString(StringFog.decrypt("")));
                                coachInfo.setPrice(jsonDetailInfo.optDouble(StringFog.decrypt("")));
                                coachInfo.setBooking(jsonDetailInfo.optString(StringFog.decrypt("")));
                                coachInfo.setProviderName(jsonDetailInfo.optString(StringFog.decrypt("")));
                                coachInfo.setProviderUrl(jsonDetailInfo.optString(StringFog.decrypt("")));
                                coachInfo.setDepartureStation(jsonDetailInfo.optString(StringFog.decrypt("")));
                                coachInfo.setArriveStation(jsonDetailInfo.optString(StringFog.decrypt("")));
                                coachInfo.setDepartureTime(jsonDetailInfo.optString(StringFog.decrypt("")));
                                coachInfo.setArriveTime(jsonDetailInfo.optString(StringFog.decrypt("")));
                                step.setCoachInfo(coachInfo);
                                return step;
                            }
                        } else if (vType == 1) {
                            step.setVehileType(MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_TRAIN);
                            if (jsonDetailInfo == null) {
                                return step;
                            } else {
                                TrainInfo trainInfo = new TrainInfo();
                                trainInfo.setName(jsonDetailInfo.optString(StringFog.decrypt("")));
                                trainInfo.setPrice(jsonDetailInfo.optDouble(StringFog.decrypt("")));
                                trainInfo.setBooking(jsonDetailInfo.optString(StringFog.decrypt("")));
                                trainInfo.setDepartureStation(jsonDetailInfo.optString(StringFog.decrypt("")));
                                trainInfo.setArriveStation(jsonDetailInfo.optString(StringFog.decrypt("")));
                                trainInfo.setDepartureTime(jsonDetailInfo.optString(StringFog.decrypt("")));
                                trainInfo.setArriveTime(jsonDetailInfo.optString(StringFog.decrypt("")));
                                step.setTrainInfo(trainInfo);
                                return step;
                            }
                        }
                    } else {
                        step.setVehileType(MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_DRIVING);
                    }
                } else {
                    step.setVehileType(MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_WALK);
                }

                return step;
            } else {
                return step;
            }
        }
    }

    private List<List<MassTransitRouteLine.TransitStep>> a(JSONArray jsonStepLists) {
        ArrayList lists = new ArrayList();
        if (jsonStepLists != null && jsonStepLists.length() >= 0) {
            for(int i = 0; i < jsonStepLists.length(); ++i) {
                JSONArray jsonSteps = jsonStepLists.optJSONArray(i);
                if (jsonSteps != null && jsonSteps.length() > 0) {
                    ArrayList steps = new ArrayList();
                    int j = 0;

                    while(true) {
                        if (j >= jsonSteps.length()) {
                            lists.add(steps);
                            break;
                        }

                        JSONObject jsonStep = jsonSteps.optJSONObject(j);
                        if (jsonStep != null) {
                            steps.add(this.a(jsonStep));
                        }

                        ++j;
                    }
                }
            }

            return lists;
        } else {
            return null;
        }
    }

    private TaxiInfo b(String strTaxiInfo) {
        if (strTaxiInfo != null && strTaxiInfo.length() != 0) {
            if (StringFog.decrypt("").equals(strTaxiInfo)) {
                return null;
            } else {
                JSONObject taxiObj = null;

                try {
                    taxiObj = new JSONObject(strTaxiInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (taxiObj == null) {
                    return null;
                } else {
                    TaxiInfo taxiInfo = new TaxiInfo();
                    taxiInfo.setDesc(taxiObj.optString(StringFog.decrypt("")));
                    taxiInfo.setDistance(taxiObj.optInt(StringFog.decrypt("")));
                    taxiInfo.setDuration(taxiObj.optInt(StringFog.decrypt("")));
                    taxiInfo.setTotalPrice((float)taxiObj.optDouble(StringFog.decrypt("")));
                    taxiInfo.setStartPrice((float)taxiObj.optDouble(StringFog.decrypt(""))) ;
                    taxiInfo.setPerKMPrice((float)taxiObj.optDouble(StringFog.decrypt("")));
                    return taxiInfo;
                }
            }
        } else {
            return null;
        }
    }

    private SuggestAddrInfo b(JSONObject jsonResJsonObject) {
        SuggestAddrInfo result = new SuggestAddrInfo();
        JSONArray jsonArray = jsonResJsonObject.optJSONArray(StringFog.decrypt(""));
        result.setSuggestStartNode(this.d(jsonArray));
        jsonArray = jsonResJsonObject.optJSONArray(StringFog.decrypt(""));
        result.setSuggestEndNode(this.d(jsonArray));
        return result;
    }

    private List<TrafficCondition> b(JSONArray jsobArray) {
        if (jsobArray != null && jsobArray.length() >= 0) {
            ArrayList<TrafficCondition> trafficConditions = new ArrayList();

            for(int i = 0; i < jsobArray.length(); ++i) {
                JSONObject JTrafficCondition = jsobArray.optJSONObject(i);
                if (JTrafficCondition != null) {
                    TrafficCondition trafficCondition = new TrafficCondition();
                    trafficCondition.setTrafficStatus(JTrafficCondition.optInt(StringFog.decrypt("")));
                    trafficCondition.setTrafficGeoCnt(JTrafficCondition.optInt(StringFog.decrypt("")));
                    trafficConditions.add(trafficCondition);
                }
            }

            return trafficConditions;
        } else {
            return null;
        }
    }

    private List<PriceInfo> c(JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        } else {
            ArrayList result = new ArrayList();

            for(int i = 0; i < jsonArray.length(); ++i) {
                PriceInfo info = new PriceInfo();
                JSONObject jsonInfo = jsonArray.optJSONObject(i);
                if (jsonInfo != null) {
                    info.setTicketType(jsonInfo.optInt(StringFog.decrypt("")));
                    info.setTicketPrice(jsonInfo.optDouble(StringFog.decrypt("")));
                }

                result.add(info);
            }

            return result;
        }
    }

    private List<PoiInfo> d(JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        } else {
            ArrayList result = new ArrayList();

            for(int i = 0; i < jsonArray.length(); ++i) {
                JSONObject jsonStartPoiInfo = (JSONObject)jsonArray.opt(i);
                if (jsonStartPoiInfo != null) {
                    PoiInfo startInfo = new PoiInfo();
                    startInfo.address = jsonStartPoiInfo.optString(StringFog.decrypt(""));
                    startInfo.uid = jsonStartPoiInfo.optString(StringFog.decrypt(""));
                    startInfo.name = jsonStartPoiInfo.optString(StringFog.decrypt(""));
                    JSONObject locationInfo = jsonStartPoiInfo.optJSONObject(StringFog.decrypt(""));
                    if (locationInfo != null) {
                        LatLng latlng = new LatLng(locationInfo.optDouble(StringFog.decrypt("")), locationInfo.optDouble(StringFog.decrypt("")));
                        startInfo.location = latlng;
                        if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
                            startInfo.location = CoordTrans.baiduToGcj(startInfo.location);
                        }
                    }

                    result.add(startInfo);
                }
            }

            if (result.isEmpty()) {
                return null;
            } else {
                return result;
            }
        }
    }

    @Override
    public SearchResult a(String res) {
        MassTransitRouteResult result = new MassTransitRouteResult();
        if (res != null && !res.equals("")) {
            try {
                JSONObject object = new JSONObject(res);
                if (object.has(StringFog.decrypt(""))) {
                    JSONObject jsonError = object.optJSONObject(StringFog.decrypt(""));
                    String statusMessage;
                    if (jsonError.has(StringFog.decrypt(""))) {
                        result.error = ERRORNO.PERMISSION_UNFINISHED;
                        return result;
                    }

                    if (jsonError.has(StringFog.decrypt(""))) {
                        statusMessage = jsonError.optString(StringFog.decrypt(""));
                        if (statusMessage.equals(StringFog.decrypt(""))) {
                            result.error = ERRORNO.NETWORK_ERROR;
                        } else if (statusMessage.equals(StringFog.decrypt(""))) {
                            result.error = ERRORNO.REQUEST_ERROR;
                        } else {
                            result.error = ERRORNO.SEARCH_SERVER_INTERNAL_ERROR;
                        }

                        return result;
                    }
                }
            } catch (Exception e) {
                result.error = ERRORNO.RESULT_NOT_FOUND;
                return result;
            }

            if (!this.a(res, result, false) && !this.a(res, result)) {
                result.error = ERRORNO.RESULT_NOT_FOUND;
            }

            return result;
        } else {
            result.error = ERRORNO.RESULT_NOT_FOUND;
            return result;
        }

    }

    @Override
    public void a(SearchResult searchResult, Object obj) {
        if (obj != null && obj instanceof OnGetRoutePlanResultListener) {
            OnGetRoutePlanResultListener listener = (OnGetRoutePlanResultListener)obj;
            listener.onGetMassTransitRouteResult((MassTransitRouteResult)searchResult);
        }

    }

    public boolean a(String res, MassTransitRouteResult routeResult) {
        if (res != null && res.length() > 0) {
            JSONObject resJsonObject = null;

            try {
                resJsonObject = new JSONObject(res);
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }

            int errno = resJsonObject.optInt(StringFog.decrypt(""));
            switch(errno) {
                case 0:
                    break;
                case 1:
                    routeResult.error = ERRORNO.MASS_TRANSIT_SERVER_ERROR;
                    return true;
                case 2:
                    routeResult.error = ERRORNO.MASS_TRANSIT_OPTION_ERROR;
                    return true;
                default:
                    if (errno != 1002) {
                        return false;
                    }

                    routeResult.error = ERRORNO.MASS_TRANSIT_NO_POI_ERROR;
                    return true;
            }

            int resultType = resJsonObject.optInt(StringFog.decrypt(""));
            JSONObject jsonResult = resJsonObject.optJSONObject(StringFog.decrypt(""));
            if (jsonResult == null) {
                return false;
            } else {
                TransitResultNode origin;
                // 2: routes were found, 1: start or end address is ambiguous
                if (resultType == 2) {
                    JSONObject jsonOrin = jsonResult.optJSONObject(StringFog.decrypt(""));
                    origin = this.a(resultType, jsonOrin);
                    routeResult.setOrigin(origin);
                    JSONObject jsonDest = jsonResult.optJSONObject(StringFog.decrypt(""));
                    TransitResultNode destination = this.a(resultType, jsonDest);
                    routeResult.setDestination(destination);
                    int total = jsonResult.optInt(StringFog.decrypt(""));
                    routeResult.setTotal(total);
                    TaxiInfo taxiInfo = this.b(jsonResult.optString(StringFog.decrypt("")));
                    routeResult.setTaxiInfo(taxiInfo);
                    JSONArray jsonArray = jsonResult.optJSONArray(StringFog.decrypt(""));
                    if (jsonArray != null && jsonArray.length() > 0) {
                        ArrayList lines = new ArrayList();

                        for(int i = 0; i < jsonArray.length(); ++i) {
                            JSONObject jsonRouteLineObject = jsonArray.optJSONObject(i);
                            if (jsonRouteLineObject != null) {
                                MassTransitRouteLine lineObject = new MassTransitRouteLine();
                                lineObject.setDistance(jsonRouteLineObject.optInt(StringFog.decrypt("")));
                                lineObject.setDuration(jsonRouteLineObject.optInt(StringFog.decrypt("")));
                                lineObject.setArriveTime(jsonRouteLineObject.optString(StringFog.decrypt("")));
                                lineObject.setPrice(jsonRouteLineObject.optDouble(StringFog.decrypt("")));
                                lineObject.setPriceInfo(this.c(jsonRouteLineObject.optJSONArray(StringFog.decrypt(""))));
                                RouteNode startPlace = null;
                                if (origin != null) {
                                    startPlace = new RouteNode();
                                    startPlace.setLocation(origin.getLocation());
                                    lineObject.setStarting(startPlace);
                                }

                                RouteNode endPlace = null;
                                if (destination != null) {
                                    endPlace = new RouteNode();
                                    endPlace.setLocation(destination.getLocation());
                                    lineObject.setTerminal(endPlace);
                                }

                                JSONArray jsonSteps = jsonRouteLineObject.optJSONArray(StringFog.decrypt(""));
                                if (jsonSteps != null && jsonSteps.length() > 0) {
                                    List<List<MassTransitRouteLine.TransitStep>> newSteps = this.a(jsonSteps);
                                    lineObject.setNewSteps(newSteps);
                                    lines.add(lineObject);
                                }
                            }
                        }

                        routeResult.setRoutelines(lines);
                        routeResult.error = ERRORNO.NO_ERROR;
                    } else {
                        return false;
                    }
                } else if (resultType == 1) {
                    routeResult.setOrigin(this.a(resultType, jsonResult.optJSONObject(StringFog.decrypt(""))));
                    routeResult.setDestination(this.a(resultType, jsonResult.optJSONObject(StringFog.decrypt(""))));
                    routeResult.setSuggestAddrInfo(this.b(jsonResult));
                    routeResult.error = ERRORNO.AMBIGUOUS_ROURE_ADDR;
                }
                return true;

            }
        } else {
            return false;
        }
    }
}
