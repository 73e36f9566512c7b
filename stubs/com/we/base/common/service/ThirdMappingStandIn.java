// Part of the stand-ins for the platform's third-party mapping services: mappings kept in memory by third-party app and id.
package com.we.base.common.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.LongFunction;

public abstract class ThirdMappingStandIn<D> {
    private final AtomicLong ids = new AtomicLong();
    private final Map<String, D> byThirdId = new ConcurrentHashMap<>();

    /** The mapping added for that pair, or null. */
    public D getByThirdCondition(long thirdAppId, String thirdId) {
        return byThirdId.get(thirdAppId + "/" + thirdId);
    }

    /** Stores and returns the mapping that newMapping builds from a new id. */
    protected D add(long thirdAppId, String thirdId, LongFunction<D> newMapping) {
        D mapping = newMapping.apply(ids.incrementAndGet());
        byThirdId.put(thirdAppId + "/" + thirdId, mapping);
        return mapping;
    }
}
