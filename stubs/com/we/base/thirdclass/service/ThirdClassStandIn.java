// Stand-in for the platform's third-party class mapping services, remote services in production: mappings kept in memory.
package com.we.base.thirdclass.service;

import com.we.base.common.service.ThirdMappings;
import com.we.base.thirdclass.dto.ThirdClassContrastDto;
import com.we.base.thirdclass.param.ThirdClassContrastAddParam;

import org.springframework.stereotype.Service;

@Service
public class ThirdClassStandIn implements IThirdClassDubboService, IThirdClassContrastBaseService {
    private final ThirdMappings<ThirdClassContrastDto> mappings = new ThirdMappings<>();

    @Override
    public ThirdClassContrastDto getByThirdCondition(long thirdAppId, String thirdClassId) {
        return mappings.get(thirdAppId, thirdClassId);
    }

    @Override
    public Object addOne(ThirdClassContrastAddParam param) {
        return mappings.add(param.getThirdAppId(), param.getThirdClassId(), id -> new ThirdClassContrastDto(id,
                param.getThirdAppId(), param.getThirdClassId(), param.getZhlClassId()));
    }
}
