/*
 * Stand-in: Baidu location SDK's cell information (com.baidu.location.f.h, not served). There is no cell
 * radio here: no cell is known, so it gives no request parameter.
 */
package com.baidu.location.f;

public class h_2 {

    public String a(int maxCells) {
        return "";
    }
}
