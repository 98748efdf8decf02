/*
 * Stand-in: Baidu map SDK's native base map (com.baidu.platform.comjni.map.basemap.NABaseMap), not
 * served. Only what the app calls: the obfuscated static accessor a(NABaseMap) of the map's
 * read/write lock, which guards the native map handle.
 */
package com.baidu.platform.comjni.map.basemap;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class NABaseMap {

    private final ReadWriteLock lock = new ReentrantReadWriteLock(true);

    /** The lock of the given map. */
    public static ReadWriteLock a(NABaseMap nABaseMap) {
        return nABaseMap.lock;
    }
}
