package com.taltevo.android.user;

/**
 * 用户信息缓存有变化时发出的事件
 */
public class UpdateUserCacheEvent {
}
