package com.bx.frame.http;

/**
 * Settings of one BxHttp. cacheTime is in minutes: a reply to the same url and params that is
 * younger than it is answered from memory; 0 never reads the cache.
 */
public class HttpConfig {
    public int cacheTime = 0;
}
