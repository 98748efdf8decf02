/*
 * Stand-in: Baidu map SDK's coordinate types (com.baidu.mapapi.CoordType, not served): Baidu's own (BD09LL) or
 * China's national one (GCJ02).
 */
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
