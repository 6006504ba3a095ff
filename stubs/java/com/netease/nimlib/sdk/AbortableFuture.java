// Stand-in for the NetEase IM SDK: a pending request that can be abandoned.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> {
    boolean abort();
}
