package com.baidu.location.e;

import android.database.Cursor;
import android.database.MatrixCursor;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.taltevo.android.app.StringFog;

import app.util.CommonHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class j_2 {

    private static final String[] a_4 = {StringFog.decrypt(""), StringFog.decrypt(""),
            StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""),
            StringFog.decrypt(""), StringFog.decrypt(""),
            StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""),
            StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""),
            StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""),
            StringFog.decrypt("")};

    public static Cursor a(BDLocation location) {
        SimpleDateFormat sDateFormat = new SimpleDateFormat(StringFog.decrypt(""), Locale.US);
        String date = sDateFormat.format(new Date(System.currentTimeMillis()));

        MatrixCursor cursor = new MatrixCursor(a_4);
        Object[] values = new Object[a_4.length];

        values[cursor.getColumnIndex(StringFog.decrypt(""))] = StringFog.decrypt("");
        values[cursor.getColumnIndex(StringFog.decrypt(""))] = date;
        values[cursor.getColumnIndex(StringFog.decrypt(""))] = location.getLocType();
        values[cursor.getColumnIndex(StringFog.decrypt(""))] = location.getLongitude();
        values[cursor.getColumnIndex(StringFog.decrypt(""))] = location.getLatitude();
        values[cursor.getColumnIndex(StringFog.decrypt(""))] = location.getRadius();
        values[cursor.getColumnIndex(StringFog.decrypt(""))] = location.getNetworkLocationType();

        String country = null;
        String countryCode = null;
        String province = null;
        String city = null;
        String cityCode = null;
        String district = null;
        String street = null;
        String streetNo = null;
        Address address = location.getAddress();
        if (address != null) {
            country = address.country;
            countryCode = address.countryCode;
            province = address.province;
            city = address.city;
            cityCode = address.cityCode;
            district = address.district;
            street = address.street;
            streetNo = address.streetNumber;
        }
        values[cursor.getColumnIndex(StringFog.decrypt(""))] = country;
        values[cursor.getColumnIndex(StringFog.decrypt(""))] = countryCode;
        values[cursor.getColumnIndex(StringFog.decrypt(""))] = province;
        values[cursor.getColumnIndex(StringFog.decrypt(""))] = city;
        values[cursor.getColumnIndex(StringFog.decrypt(""))] = cityCode;
        values[cursor.getColumnIndex(StringFog.decrypt(""))] = district;
        values[cursor.getColumnIndex(StringFog.decrypt(""))] = street;
        values[cursor.getColumnIndex(StringFog.decrypt(""))] = streetNo;

        List<Poi> pois = location.getPoiList();
        if (pois == null) {
            values[cursor.getColumnIndex(StringFog.decrypt(""))] = null;
        } else {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < pois.size(); i++) {
                Poi p = pois.get(i);
                sb.append(p.getId());
                sb.append(StringFog.decrypt(""));
                sb.append(p.getName());
                sb.append(StringFog.decrypt(""));
                sb.append(p.getRank());
                sb.append(StringFog.decrypt(""));
            }
            values[cursor.getColumnIndex(StringFog.decrypt(""))] = sb.toString();
        }

        String describe = location.getLocationDescribe();
        values[cursor.getColumnIndex(StringFog.decrypt(""))] = describe;

        cursor.addRow(values);
        return cursor;
    }

    public static BDLocation a(Cursor cursor) {
        BDLocation loc = new BDLocation();

        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            int locType = cursor.getColumnIndex(StringFog.decrypt("")) != -1 ? cursor.getInt(cursor.getColumnIndex(StringFog.decrypt(""))) : 0;
            double lat = cursor.getColumnIndex(StringFog.decrypt("")) != -1 ? cursor.getDouble(cursor.getColumnIndex(StringFog.decrypt(""))) : 0;
            double log = cursor.getColumnIndex(StringFog.decrypt("")) != -1 ? cursor.getDouble(cursor.getColumnIndex(StringFog.decrypt(""))) : 0;
            String cootype = cursor.getColumnIndex(StringFog.decrypt("")) != -1 ? CommonHelper.getCursorString("", cursor) : null;
            String netType = cursor.getColumnIndex(StringFog.decrypt("")) != -1 ? CommonHelper.getCursorString("", cursor) : null;
            float raduis = cursor.getColumnIndex(StringFog.decrypt("")) != -1 ? cursor.getFloat(cursor.getColumnIndex(StringFog.decrypt(""))) : 0;
            String prodTime = cursor.getColumnIndex(StringFog.decrypt("")) != -1 ? CommonHelper.getCursorString("", cursor) : null;
            String country = cursor.getColumnIndex(StringFog.decrypt("")) != -1 ? CommonHelper.getCursorString("", cursor) : null;
            String countryCode = cursor.getColumnIndex(StringFog.decrypt("")) != -1 ? CommonHelper.getCursorString("", cursor) : null;
            String province = cursor.getColumnIndex(StringFog.decrypt("")) != -1 ? CommonHelper.getCursorString("", cursor) : null;
            String city = cursor.getColumnIndex(StringFog.decrypt("")) != -1 ? CommonHelper.getCursorString("", cursor) : null;
            String ctycode = cursor.getColumnIndex(StringFog.decrypt("")) != -1 ? CommonHelper.getCursorString("", cursor) : null;
            String distrc = cursor.getColumnIndex(StringFog.decrypt("")) != -1 ? CommonHelper.getCursorString("", cursor) : null;
            String str = cursor.getColumnIndex(StringFog.decrypt("")) != -1 ? CommonHelper.getCursorString("", cursor) : null;
            String strNum = cursor.getColumnIndex(StringFog.decrypt("")) != -1 ? CommonHelper.getCursorString("", cursor) : null;

            Address.Builder builder = new Address.Builder();
            builder.country(country).countryCode(countryCode).province(province).city(city)
                    .cityCode(ctycode).district(distrc).street(str).streetNumber(strNum);
            Address address = builder.build();

            List<Poi> pois = null;
            if (cursor.getColumnIndex(StringFog.decrypt("")) != -1) {
                pois = new ArrayList<>();
                String poistr = CommonHelper.getCursorString("", cursor);
                try {
                    if (poistr != null) {
                        String[] pa = poistr.split(StringFog.decrypt(""));
                        for (int i = 0; i < pa.length; i++) {
                            String[] pb = pa[i].split(StringFog.decrypt(""));
                            if (pb.length >= 3) {
                                Poi p = new Poi(pb[0], pb[1], Double.valueOf(pb[2]), "", "");
                                pois.add(p);
                            }
                        }
                    }
                } catch (Exception e) {
                    // keep the entries parsed so far
                } finally {
                    if (pois.size() == 0)
                        pois = null;
                }
            }

            String des = cursor.getColumnIndex(StringFog.decrypt("")) != -1 ? CommonHelper.getCursorString("", cursor) : null;

            loc.setTime(prodTime);
            loc.setRadius(raduis);
            loc.setLocType(locType);
            loc.setCoorType(cootype);
            loc.setLatitude(lat);
            loc.setLongitude(log);
            loc.setNetworkLocationType(netType);
            loc.setAddr(address);
            loc.setPoiList(pois);
            loc.setLocationDescribe(des);
        } else {
            loc.setLocType(67);
        }

        return loc;
    }

    public static String a(BDLocation location, int version) {
        String describe;

        if (location == null || location.getLocType() == 67) {
            describe = String.format(Locale.CHINA, StringFog.decrypt(""), StringFog.decrypt(""), version);
        } else {
            describe = String.format(Locale.CHINA, StringFog.decrypt(""), StringFog.decrypt(""), version, location.getLongitude(), location.getLatitude(), (int) location.getRadius());

            if (location.getAddress() != null) {
                describe = CommonHelper.newBuilderFrom(describe).append(StringFog.decrypt("")).append(location.getAddress().address).toString();
            }

            if ((location.getPoiList() != null) && (location.getPoiList().size() > 0)) {
                Poi p = location.getPoiList().get(0);
                describe = CommonHelper.newBuilderFrom(describe).append(String.format(Locale.US, StringFog.decrypt(""), p.getId(), p.getName())).toString();
            }

            if (com.baidu.location.h.b.e != null) {
                describe = CommonHelper.newBuilderFrom(describe).append(String.format(Locale.US, StringFog.decrypt(""), com.baidu.location.h.b.e, 9.19f)).toString();
            }
        }

        return describe;
    }

    public static String a(BDLocation before, BDLocation now, a po) {
        StringBuffer sb = new StringBuffer();
        sb.append(now == null ? StringFog.decrypt("") : String.format(Locale.US, StringFog.decrypt(""),
                now.getLongitude(), now.getLatitude(), (int) now.getRadius()));
        sb.append(before == null ? StringFog.decrypt("") : String.format(Locale.US, StringFog.decrypt(""),
                before.getLongitude(), before.getLatitude(), (int) before.getRadius()));
        sb.append(StringFog.decrypt(po != null && po.e ? "" : ""));
        sb.append(StringFog.decrypt(po != null && po.d ? "" : ""));
        sb.append(StringFog.decrypt(po != null && po.h ? "" : ""));
        if (po != null) {
            sb.append(String.format(Locale.US, StringFog.decrypt(""), po.f));
        }
        return sb.toString();
    }

    public static String[] a(com.baidu.location.f.a wifiInfo, com.baidu.location.f.h_2 cellInfo, BDLocation gpsLocation,
                             String extraData, boolean disableAmap, int version) {
        ArrayList<String> params = new ArrayList<>();
        StringBuffer sb = new StringBuffer();
        if (wifiInfo != null) {
            sb.append(com.baidu.location.f.b.a().b(wifiInfo));
        }
        if (cellInfo != null) {
            sb.append(cellInfo.a(30));
        }
        if (sb.length() > 0) {
            if (extraData != null) {
                sb.append(extraData);
            }
            params.add(StringFog.decrypt(""));
            params.add(sb.toString());
        }
        if (gpsLocation != null) {
            String s = String.format(Locale.US, StringFog.decrypt(""),
                    gpsLocation.getLatitude(), gpsLocation.getLongitude(), gpsLocation.getLocType(), gpsLocation.getNetworkLocationType());
            params.add(StringFog.decrypt(""));
            params.add(s);
        }
        if (disableAmap) {
            params.add(StringFog.decrypt(""));
            params.add(StringFog.decrypt(""));
        }
        if (com.baidu.location.h.n_2.g.equals(StringFog.decrypt(""))) {
            params.add(StringFog.decrypt(""));
            params.add(StringFog.decrypt(""));
        }
        if (com.baidu.location.h.n_2.j) {
            params.add(StringFog.decrypt(""));
            params.add(StringFog.decrypt(""));
        }
        if (com.baidu.location.h.n_2.h) {
            params.add(StringFog.decrypt(""));
            params.add(StringFog.decrypt(""));
        }
        params.add(StringFog.decrypt(""));
        params.add(Integer.toString(version));

        String[] result = new String[params.size()];
        params.toArray(result);
        return result;
    }

    public static final class a {

        public a(String[] strs) {
            if (strs != null) {
                String text = null;
                String tagValue = null;
                LinkedHashMap<String, Integer> weights = new LinkedHashMap<>();
                boolean keepText = false;
                boolean flagD = false;
                boolean flagE = false;
                boolean flagH = false;
                BDLocation last = null;
                int level = 8;
                boolean complete;

                try {
                    for (int i = 0; i < strs.length; i += 2) {
                        if (strs[i].equals(StringFog.decrypt(""))) {
                            text = strs[i + 1];
                            String[] as = text.split(StringFog.decrypt(""));
                            for (int j = 0; j < as.length; j++) {
                                String part = as[j];
                                if (part.startsWith(StringFog.decrypt(""))) {
                                    tagValue = as[j].substring(3);
                                } else if (as[j].startsWith(StringFog.decrypt(""))) {
                                    String[] cs = as[j].substring(3).split(StringFog.decrypt(""));
                                    for (int k = 0; k < cs.length; k++) {
                                        String[] pair = cs[k].split(StringFog.decrypt(""));
                                        if (pair.length >= 2) {
                                            weights.put(pair[0], Integer.valueOf(pair[1]));
                                        }
                                    }
                                }
                            }
                        } else if (strs[i].equals(StringFog.decrypt(""))) {
                            String[] as = strs[i + 1].split(StringFog.decrypt(""));
                            if (as.length > 0) {
                                last = new BDLocation();
                                last.setLatitude(Double.valueOf(as[0]));
                                last.setLongitude(Double.valueOf(as[1]));
                                last.setLocType(Integer.valueOf(as[2]));
                                last.setNetworkLocationType(as[3]);
                            }
                        } else if (strs[i].equals(StringFog.decrypt(""))) {
                            if (strs[i + 1].equals(StringFog.decrypt(""))) {
                                keepText = true;
                            }
                        } else if (strs[i].equals(StringFog.decrypt(""))) {
                            if (strs[i + 1].equals(StringFog.decrypt(""))) {
                                flagE = true;
                            }
                        } else if (strs[i].equals(StringFog.decrypt(""))) {
                            if (strs[i + 1].equals(StringFog.decrypt(""))) {
                                flagD = true;
                            }
                        } else if (strs[i].equals(StringFog.decrypt(""))) {
                            try {
                                level = Integer.valueOf(strs[i + 1]);
                            } catch (Exception e) {
                                // keep the default level
                            }
                        } else if (strs[i].equals(StringFog.decrypt(""))
                                && strs[i + 1].equals(StringFog.decrypt(""))) {
                            flagH = true;
                        }
                    }
                    // the text is only kept when explicitly requested
                    if (!keepText) {
                        text = null;
                    }
                    complete = true;
                } catch (Exception e) {
                    complete = false;
                }

                this.a = text;
                this.b = tagValue;
                this.i = weights;
                this.c = complete;
                this.d = flagD;
                this.e = flagE;
                this.f = level;
                this.g = last;
                this.h = flagH;
            } else {
                this.a = null;
                this.b = null;
                this.i = null;
                this.c = false;
                this.d = false;
                this.e = false;
                this.g = null;
                this.h = false;
                this.f = 8;
            }
        }

        public final String a;
        public final String b;
        public final LinkedHashMap<String, Integer> i;
        public final boolean c;
        public final boolean d;
        public final boolean e;
        public final BDLocation g;
        public final boolean h;
        public final int f;
    }
}
