/*
 * Stand-in: Baidu location SDK's Wi-Fi scan (com.baidu.location.f.a, not served). There is no Wi-Fi radio
 * here: a scan holds no access point.
 */
package com.baidu.location.f;

public class a {
}
